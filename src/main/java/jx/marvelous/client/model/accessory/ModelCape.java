/*
 * Extends the biped model with a cape of 23 parts: two shoulder pieces and three rows of seven
 * strips, each row a center strip with three strips on each side. The constructor fixes every
 * part's geometry and angles. Within a row the side strips turn outward with growing angles, and
 * from row to row the lean on the first axis shrinks. func_78088_a only runs the biped drawing and
 * func_78087_a and never draws the cape, so callers must call renderCape with the same scale to
 * show it. Nothing here changes the cape angles after construction.
 */
package jx.marvelous.client.model.accessory;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelCape extends ModelBiped {
	
	/**
	 * Fields are named by row (1 to 3), then by side and by position outward from the center
	 * strip. renderCape draws them in exactly this order.
	 */
	ModelRenderer capeShoulderRight;
	ModelRenderer capeShoulderLeft;
	ModelRenderer cape1;
	ModelRenderer cape1Right1;
	ModelRenderer cape1Right2;
	ModelRenderer cape1Right3;
	ModelRenderer cape1Left1;
	ModelRenderer cape1Left2;
	ModelRenderer cape1Left3;
	ModelRenderer cape2;
	ModelRenderer cape2Right1;
	ModelRenderer cape2Right2;
	ModelRenderer cape2Right3;
	ModelRenderer cape2Left1;
	ModelRenderer cape2Left2;
	ModelRenderer cape2Left3;
	ModelRenderer cape3;
	ModelRenderer cape3Right1;
	ModelRenderer cape3Right2;
	ModelRenderer cape3Right3;
	ModelRenderer cape3Left1;
	ModelRenderer cape3Left2;
	ModelRenderer cape3Left3;
  
	public ModelCape(final float size) {
		// The base class receives size with a texture sheet of 64 by 64, and the two fields are
		// then set to those same values again.
		super(size, 0.0F, 64, 64);
		field_78090_t = 64;
		field_78089_u = 64;
		
		capeShoulderRight = new ModelRenderer(this, 34, 25);
		capeShoulderRight.func_78789_a(-6.0F, -0.2F, -1.0F, 2, 1, 3);
		capeShoulderRight.func_78793_a(0.0F, 0.0F, 0.0F);
		capeShoulderRight.func_78787_b(64, 64);
		capeShoulderRight.field_78809_i = true;
		// Both shoulder pieces lean 0.2094395 rad (about 12 degrees) on the first axis. They
		// mirror each other in the first float, -6.0 and 4.0, and use texture offsets (34,25) and
		// (0,25).
		setRotation(capeShoulderRight, 0.2094395F, 0.0F, 0.0F);
		
		capeShoulderLeft = new ModelRenderer(this, 0, 25);
		capeShoulderLeft.func_78789_a(4.0F, -0.2F, -1.0F, 2, 1, 3);
		capeShoulderLeft.func_78793_a(0.0F, 0.0F, 0.0F);
		capeShoulderLeft.func_78787_b(64, 64);
		capeShoulderLeft.field_78809_i = true;
		setRotation(capeShoulderLeft, 0.2094395F, 0.0F, 0.0F);
		
		// All seven strips in row 1 lean 0.2617994 rad (15 degrees) on the first axis. Row 2 uses
		// half that, 0.1308997 (7.5 degrees), and row 3 uses 0, so the lean shrinks row by row.
		cape1 = new ModelRenderer(this, 16, 0);
		cape1.func_78789_a(-2.5F, 0.0F, 2.0F, 5, 3, 1);
		cape1.func_78793_a(0.0F, 0.0F, 0.0F);
		cape1.func_78787_b(64, 32);
		cape1.field_78809_i = true;
		setRotation(cape1, 0.2617994F, 0.0F, 0.0F);
		
		// Side strips turn on the second axis, negative on the right and positive on the left by
		// equal amounts: 0.1396263 (8 degrees) at position 1, 0.1570796 (9 degrees) at position 2,
		// and a larger angle at position 3.
		cape1Right1 = new ModelRenderer(this, 28, 0);
		cape1Right1.func_78789_a(-3.5F, 0.0F, 2.1F, 2, 3, 1);
		cape1Right1.func_78793_a(0.0F, 0.0F, 0.0F);
		cape1Right1.func_78787_b(64, 32);
		cape1Right1.field_78809_i = true;
		setRotation(cape1Right1, 0.2617994F, -0.1396263F, 0.0F);
		
		cape1Right2 = new ModelRenderer(this, 34, 0);
		cape1Right2.func_78789_a(-5.4F, 0.0F, 2.0F, 2, 3, 1);
		cape1Right2.func_78793_a(0.0F, 0.0F, 0.0F);
		cape1Right2.func_78787_b(64, 32);
		cape1Right2.field_78809_i = true;
		setRotation(cape1Right2, 0.2617994F, -0.1570796F, 0.0F);
		
		cape1Right3 = new ModelRenderer(this, 40, 0);
		cape1Right3.func_78789_a(-4.9F, 0.8F, 3.0F, 1, 3, 1);
		cape1Right3.func_78793_a(0.0F, 0.0F, 0.0F);
		cape1Right3.func_78787_b(64, 64);
		cape1Right3.field_78809_i = true;
		// Only the outermost strips of row 1 also turn on the third axis, by 0.0872665 rad (5
		// degrees), with the sign flipped between cape1Right3 and cape1Left3.
		setRotation(cape1Right3, 0.2617994F, -0.4363323F, 0.0872665F);
		
		cape1Left1 = new ModelRenderer(this, 10, 0);
		cape1Left1.func_78789_a(1.5F, 0.0F, 2.1F, 2, 3, 1);
		cape1Left1.func_78793_a(0.0F, 0.0F, 0.0F);
		cape1Left1.func_78787_b(64, 32);
		cape1Left1.field_78809_i = true;
		setRotation(cape1Left1, 0.2617994F, 0.1396263F, 0.0F);
		
		cape1Left2 = new ModelRenderer(this, 4, 0);
		cape1Left2.func_78789_a(3.3F, 0.0F, 2.0F, 2, 3, 1);
		cape1Left2.func_78793_a(0.0F, 0.0F, 0.0F);
		cape1Left2.func_78787_b(64, 32);
		cape1Left2.field_78809_i = true;
		setRotation(cape1Left2, 0.2617994F, 0.1570796F, 0.0F);
		
		cape1Left3 = new ModelRenderer(this, 0, 0);
		cape1Left3.func_78789_a(3.8F, 0.8F, 3.0F, 1, 3, 1);
		cape1Left3.func_78793_a(0.0F, 0.0F, 0.0F);
		cape1Left3.func_78787_b(64, 64);
		cape1Left3.field_78809_i = true;
		setRotation(cape1Left3, 0.2617994F, 0.4363323F, -0.0872665F);
		
		// Texture rows step down the sheet by 4, with v at 0, 4 and 8 for rows 1 to 3, while each
		// strip keeps its column: center at 16, right side at 28, 34 and 40, left side at 10, 4
		// and 0.
		cape2 = new ModelRenderer(this, 16, 4);
		cape2.func_78789_a(-2.5F, 2.2F, 2.45F, 5, 3, 1);
		cape2.func_78793_a(0.0F, 0.0F, 0.0F);
		cape2.func_78787_b(64, 32);
		cape2.field_78809_i = true;
		setRotation(cape2, 0.1308997F, 0.0F, 0.0F);
		
		cape2Right1 = new ModelRenderer(this, 28, 4);
		cape2Right1.func_78789_a(-3.5F, 2.2F, 2.6F, 2, 3, 1);
		cape2Right1.func_78793_a(0.0F, 0.0F, 0.0F);
		cape2Right1.func_78787_b(64, 32);
		cape2Right1.field_78809_i = true;
		setRotation(cape2Right1, 0.1308997F, -0.1396263F, 0.0F);
		
		cape2Right2 = new ModelRenderer(this, 34, 4);
		cape2Right2.func_78789_a(-5.4F, 2.2F, 2.5F, 2, 3, 1);
		cape2Right2.func_78793_a(0.0F, 0.0F, 0.0F);
		cape2Right2.func_78787_b(64, 32);
		cape2Right2.field_78809_i = true;
		setRotation(cape2Right2, 0.1308997F, -0.1570796F, 0.0F);
		
		// In rows 2 and 3, position 3 turns by 0.418879 rad (24 degrees) instead of row 1's
		// 0.4363323 (25 degrees), and it has no third-axis turn.
		cape2Right3 = new ModelRenderer(this, 40, 4);
		cape2Right3.func_78789_a(-5.2F, 2.3F, 3.5F, 1, 3, 1);
		cape2Right3.func_78793_a(0.0F, 0.0F, 0.0F);
		cape2Right3.func_78787_b(64, 32);
		cape2Right3.field_78809_i = true;
		setRotation(cape2Right3, 0.1308997F, -0.418879F, 0.0F);
		
		cape2Left1 = new ModelRenderer(this, 10, 4);
		cape2Left1.func_78789_a(1.5F, 2.2F, 2.6F, 2, 3, 1);
		cape2Left1.func_78793_a(0.0F, 0.0F, 0.0F);
		cape2Left1.func_78787_b(64, 32);
		cape2Left1.field_78809_i = true;
		setRotation(cape2Left1, 0.1308997F, 0.1396263F, 0.0F);
		
		cape2Left2 = new ModelRenderer(this, 4, 4);
		cape2Left2.func_78789_a(3.3F, 2.2F, 2.5F, 2, 3, 1);
		cape2Left2.func_78793_a(0.0F, 0.0F, 0.0F);
		cape2Left2.func_78787_b(64, 32);
		cape2Left2.field_78809_i = true;
		setRotation(cape2Left2, 0.1308997F, 0.1570796F, 0.0F);
		
		cape2Left3 = new ModelRenderer(this, 0, 4);
		cape2Left3.func_78789_a(4.1F, 2.3F, 3.5F, 1, 3, 1);
		cape2Left3.func_78793_a(0.0F, 0.0F, 0.0F);
		cape2Left3.func_78787_b(64, 32);
		cape2Left3.field_78809_i = true;
		setRotation(cape2Left3, 0.1308997F, 0.418879F, 0.0F);
		
		// Row 3 uses 16 as its second int where the rows above use 3, and it has no first-axis
		// lean, so its strips are the longest in the cape.
		cape3 = new ModelRenderer(this, 16, 8);
		cape3.func_78789_a(-2.5F, 4.4F, 3.2F, 5, 16, 1);
		cape3.func_78793_a(0.0F, 0.0F, 0.0F);
		cape3.func_78787_b(64, 32);
		cape3.field_78809_i = true;
		setRotation(cape3, 0.0F, 0.0F, 0.0F);
		
		cape3Right1 = new ModelRenderer(this, 28, 8);
		cape3Right1.func_78789_a(-3.5F, 4.2F, 3.3F, 2, 16, 1);
		cape3Right1.func_78793_a(0.0F, 0.0F, 0.0F);
		cape3Right1.func_78787_b(64, 32);
		cape3Right1.field_78809_i = true;
		setRotation(cape3Right1, 0.0F, -0.1396263F, 0.0F);
		
		cape3Right2 = new ModelRenderer(this, 34, 8);
		cape3Right2.func_78789_a(-5.4F, 4.1F, 3.2F, 2, 16, 1);
		cape3Right2.func_78793_a(0.0F, 0.0F, 0.0F);
		cape3Right2.func_78787_b(64, 32);
		cape3Right2.field_78809_i = true;
		setRotation(cape3Right2, 0.0F, -0.1570796F, 0.0F);
		
		cape3Right3 = new ModelRenderer(this, 40, 8);
		cape3Right3.func_78789_a(-5.2F, 4.0F, 4.2F, 1, 16, 1);
		cape3Right3.func_78793_a(0.0F, 0.0F, 0.0F);
		cape3Right3.func_78787_b(64, 32);
		cape3Right3.field_78809_i = true;
		setRotation(cape3Right3, 0.0F, -0.418879F, 0.0F);
		
		cape3Left1 = new ModelRenderer(this, 10, 8);
		cape3Left1.func_78789_a(1.5F, 4.2F, 3.3F, 2, 16, 1);
		cape3Left1.func_78793_a(0.0F, 0.0F, 0.0F);
		cape3Left1.func_78787_b(64, 32);
		cape3Left1.field_78809_i = true;
		setRotation(cape3Left1, 0.0F, 0.1396263F, 0.0F);
		
		cape3Left2 = new ModelRenderer(this, 4, 8);
		cape3Left2.func_78789_a(3.3F, 4.1F, 3.2F, 2, 16, 1);
		cape3Left2.func_78793_a(0.0F, 0.0F, 0.0F);
		cape3Left2.func_78787_b(64, 32);
		cape3Left2.field_78809_i = true;
		setRotation(cape3Left2, 0.0F, 0.1570796F, 0.0F);
		
		cape3Left3 = new ModelRenderer(this, 0, 8);
		cape3Left3.func_78789_a(4.1F, 4.0F, 4.2F, 1, 16, 1);
		cape3Left3.func_78793_a(0.0F, 0.0F, 0.0F);
		cape3Left3.func_78787_b(64, 32);
		cape3Left3.field_78809_i = true;
		setRotation(cape3Left3, 0.0F, 0.418879F, 0.0F);
	}  

	/**
	 * Unlike the ability models, this override draws nothing beyond what the biped base class
	 * draws. The cape parts appear only through renderCape.
	 */
	public void func_78088_a(final Entity entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
	}
	
	/**
	 * Draws all 23 cape parts at the given scale in field order. It sets no rotation, so the
	 * constructor angles apply, and the caller decides when it runs and under which GL state.
	 */
	public void renderCape(final float scale) {
		capeShoulderRight.func_78785_a(scale);
		capeShoulderLeft.func_78785_a(scale);
		cape1.func_78785_a(scale);
		cape1Right1.func_78785_a(scale);
		cape1Right2.func_78785_a(scale);
		cape1Right3.func_78785_a(scale);
		cape1Left1.func_78785_a(scale);
		cape1Left2.func_78785_a(scale);
		cape1Left3.func_78785_a(scale);
		cape2.func_78785_a(scale);
		cape2Right1.func_78785_a(scale);
		cape2Right2.func_78785_a(scale);
		cape2Right3.func_78785_a(scale);
		cape2Left1.func_78785_a(scale);
		cape2Left2.func_78785_a(scale);
		cape2Left3.func_78785_a(scale);
		cape3.func_78785_a(scale);
		cape3Right1.func_78785_a(scale);
		cape3Right2.func_78785_a(scale);
		cape3Right3.func_78785_a(scale);
		cape3Left1.func_78785_a(scale);
		cape3Left2.func_78785_a(scale);
		cape3Left3.func_78785_a(scale);
	}
	  
	/**
	 * Writes the three angle fields directly. It is called once per part, only from the
	 * constructor.
	 */
	private void setRotation(final ModelRenderer model, final float x, final float y, final float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}
}
