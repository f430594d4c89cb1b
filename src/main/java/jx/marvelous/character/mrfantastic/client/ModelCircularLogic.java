/*
 * Gives ModelMrFantasticSuit a fixed pose. Its pose method writes constant angles to the shared
 * body parts and does not call the parent version, so the parent's extended-arm adjustment never
 * applies to this model.
 */
package jx.marvelous.character.mrfantastic.client;

import net.minecraft.entity.Entity;

public class ModelCircularLogic extends ModelMrFantasticSuit
{
	public ModelCircularLogic()
	{
		this.field_78090_t = 128;
		this.field_78089_u = 64;
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
	{
		// The two sides are mirrored: each paired part gets the same number with the opposite
		// sign, such as 0.2 and -0.2 or 1.7 and -1.7, on the same field.
		this.field_78091_s = false;
		this.field_78115_e.field_78796_g = -0.1f;
		this.field_78112_f.field_78796_g = -0.2f;
		this.field_78113_g.field_78796_g = 0.2f;
		this.field_78112_f.field_78808_h = 1.7f;
		this.field_78113_g.field_78808_h = -1.7f;
		this.field_78123_h.field_78795_f = 0.2f;
		this.field_78124_i.field_78795_f = -0.2f;
		this.field_78123_h.field_78796_g = 0.2f;
		this.field_78124_i.field_78796_g = -0.2f;
		this.field_78123_h.field_78808_h = -0.2f;
		this.field_78124_i.field_78808_h = 0.2f;
	}
}
