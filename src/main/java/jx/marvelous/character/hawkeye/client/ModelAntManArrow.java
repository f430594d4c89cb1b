/*
 * Subclasses ModelGiantManSuit and overrides func_78087_a so it writes fixed values into five
 * inherited parts, giving the same pose on every call.
 */
package jx.marvelous.character.hawkeye.client;

import jx.marvelous.client.model.suit.ModelGiantManSuit;

import net.minecraft.entity.Entity;

/**
 * ModelAntManArrow
 * <p>
 * 3D model of miniature antman
 */
public class ModelAntManArrow extends ModelGiantManSuit {

	public ModelAntManArrow() {
		this.field_78090_t = 128;
		this.field_78089_u = 64;
	}

	/**
	 * All seven arguments are ignored and super is not called. field_78112_f and field_78113_g
	 * share -2.8 as first value but take 1.0 and -1.0 as second, and field_78123_h and
	 * field_78124_i get opposite values.
	 */
	@Override
	public void func_78087_a(float par1, float par2, float par3, float par4, float par5, float par6, Entity entity) {
		this.field_78116_c.field_78795_f = -1.5F;
		this.field_78112_f.field_78795_f = -2.8F;
		this.field_78112_f.field_78796_g = 1.0F;
		this.field_78113_g.field_78795_f = -2.8F;
		this.field_78113_g.field_78796_g = -1.0F;
		this.field_78123_h.field_78808_h = 0.1F;
		this.field_78124_i.field_78808_h = -0.1F;
	}

}
