/*
 * A fixed-pose variant of ModelMrFantasticSuit that RenderInflatedEgo draws. Its pose method
 * writes constants and skips the parent version, so the parent's extended-arm adjustment is never
 * applied here.
 */
package jx.marvelous.character.mrfantastic.client;

import net.minecraft.entity.Entity;

public class ModelInflatedEgo extends ModelMrFantasticSuit
{
	public ModelInflatedEgo()
	{
		this.field_78090_t = 128;
		this.field_78089_u = 64;
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
	{
		this.field_78091_s = false;
		// Both parts get the same field_78795_f, while field_78808_h is mirrored as 0.4 and -0.4,
		// then 0.1 and -0.1 on the other pair.
		this.field_78112_f.field_78795_f = -0.2f;
		this.field_78113_g.field_78795_f = -0.2f;
		this.field_78112_f.field_78808_h = 0.4f;
		this.field_78113_g.field_78808_h = -0.4f;
		this.field_78123_h.field_78808_h = 0.1f;
		this.field_78124_i.field_78808_h = -0.1f;
	}
}
