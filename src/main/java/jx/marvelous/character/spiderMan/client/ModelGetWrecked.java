/*
 * Holds the suit model in one fixed pose. func_78087_a ignores its arguments, clears field_78091_s
 * and writes constant angles, equal and opposite between field_78112_f and field_78113_g and
 * between field_78123_h and field_78124_i.
 */
package jx.marvelous.character.spiderMan.client;

import net.minecraft.entity.Entity;

public class ModelGetWrecked extends ModelSpiderManSuit {

	public ModelGetWrecked() {
		field_78090_t = 128;
		field_78089_u = 64;
	}

	/**
	 * This does not call the superclass version, so the same values are written on every frame.
	 */
	@Override
	public void func_78087_a(float limbSwing,
							 float limbSwingAmount,
							 float ageInTicks,
							 float netHeadYaw,
							 float headPitch,
							 float scale,
							 Entity entity) {
		field_78091_s = false;

		field_78115_e.field_78796_g = -0.1F;

		field_78112_f.field_78808_h = 1.7F;
		field_78113_g.field_78808_h = -1.7F;

		field_78123_h.field_78795_f = 0.2F;
		field_78124_i.field_78795_f = -0.2F;

		field_78123_h.field_78796_g = 0.2F;
		field_78124_i.field_78796_g = -0.2F;

		field_78123_h.field_78808_h = -0.2F;
		field_78124_i.field_78808_h = 0.2F;
	}
}
