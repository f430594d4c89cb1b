/*
 * Poses the suit model each frame with the two parts field_78112_f and field_78113_g swinging in
 * opposite phase, driven by the entity's field_70173_aa counter, while field_78123_h and
 * field_78124_i get fixed positions and angles.
 */
package jx.marvelous.character.spiderMan.client;

import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

public class ModelSpiderManSpin extends ModelSpiderManSuit {

	public ModelSpiderManSpin() {
		field_78090_t = 128;
		field_78089_u = 64;
	}

	@Override
	public void func_78087_a(float limbSwing,
							 float limbSwingAmount,
							 float ageInTicks,
							 float netHeadYaw,
							 float headPitch,
							 float scale,
							 Entity entity) {
		float speed = 1.8F;
		float range = 0.4F;

		// The right X angle is 0.4·func_76126_a(field_70173_aa·1.8) − 1.4, and the left one
		// negates the term, so a term of 0.4 gives −1.0 and −1.8. The value is read from entity
		// rather than ageInTicks, so entity must not be null.
		field_78112_f.field_78795_f = range * MathHelper.func_76126_a(entity.field_70173_aa * speed) - 1.4F;
		field_78112_f.field_78796_g = 0.1F;

		field_78113_g.field_78795_f = -(range * MathHelper.func_76126_a(entity.field_70173_aa * speed)) - 1.4F;
		field_78113_g.field_78796_g = -0.1F;

		field_78123_h.func_78793_a(-2.0F, 11.0F, 0.0F);
		field_78124_i.func_78793_a(6.0F, 12.0F, 0.0F);

		field_78123_h.field_78795_f = -1.3F;
		field_78123_h.field_78796_g = -0.2F;

		field_78124_i.field_78795_f = -0.4F;
		field_78124_i.field_78808_h = 1.2F;
	}
}
