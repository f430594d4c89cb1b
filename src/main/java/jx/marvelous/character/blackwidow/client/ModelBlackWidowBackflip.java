/*
 * Reuses every part and child built by ModelBlackWidowSuit but replaces the per-frame angle step
 * with constants, so the same tuck is shown each frame while RenderBlackWidowBackflip spins the
 * whole model.
 */
package jx.marvelous.character.blackwidow.client;

import net.minecraft.entity.Entity;

public class ModelBlackWidowBackflip extends ModelBlackWidowSuit
{

	public ModelBlackWidowBackflip()
	{
		this.field_78090_t = 128;
		this.field_78089_u = 64;
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
	{
		// Fixed backflip pose, independent of the entity's motion
		this.field_78116_c.field_78795_f = -0.3F;
		this.field_78112_f.field_78795_f = -3.9F;
		this.field_78113_g.field_78795_f = -3.7F;
		this.field_78123_h.field_78795_f = -1.8F;
		this.field_78124_i.field_78795_f = 0.5F;
	}
}
