/*
 * Draws the boulder entity on the client. It places, turns and scales a ModelBoulder at the given
 * render offset and binds one fixed texture. When the boulder reports isWebSling and has an owner,
 * it also draws a sagging line from the boulder toward that owner. The engine enters through
 * func_76986_a, which casts to EntityBoulder and forwards to doRender, and func_110775_a forwards
 * to getEntityTexture the same way. The model and the line each sit inside their own push/pop
 * pair, so neither leaves transforms on the shared GL matrix stack.
 */
package jx.marvelous.character.hulk.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import jx.marvelous.character.hulk.EntityBoulder;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

@SideOnly(Side.CLIENT)
public class RenderBoulder extends Render {
	
	/** The model to be used during the render passes. */
	protected ModelBase model;
	private static final ResourceLocation texture = new ResourceLocation("marvelous", "textures/entity/boulder.png");
    
	/**
	 * Sets the models and shadow size in the constructor.
	 */
	public RenderBoulder() {
		this.field_76989_e = 0.0F;
		this.model = new ModelBoulder();
	}
	
	public void doRender(EntityBoulder boulder, double d, double d1, double d2, float par8, float particleTicks) {
		GL11.glPushMatrix();
		GL11.glTranslatef((float) d, (float) d1, (float) d2);
		
		// Both angles are blended linearly by particleTicks, the fraction of the current tick. For
		// example, values 10 and 30 at 0.5 give 20, which keeps the turn smooth between ticks.
		float f2 = boulder.field_70126_B + (boulder.field_70177_z - boulder.field_70126_B) * particleTicks;
        float f3 = boulder.field_70127_C + (boulder.field_70125_A - boulder.field_70127_C) * particleTicks;
		
		GL11.glRotatef(f2-90F, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(f3, 0.0F, 0.0F, 1.0F);
		
        // The spin grows by 2 degrees per unit of field_70173_aa around the tilted axis (1, 0.2,
        // 0.4), so the boulder tumbles instead of turning flat.
        float f5 = boulder.field_70173_aa * 2.0F;
        GL11.glRotatef( -f5, 1.0F, 0.2F, 0.4F);
		
		float scale = 1.2F;
		GL11.glScalef(scale, scale, scale);
		
		this.func_110777_b(boulder);
		// 0.0625 is 1/16, the per-pixel unit scale the model parts are built in.
		this.model.func_78088_a(boulder, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
		GL11.glPopMatrix();
		
		// The line is built in render space. It starts at the render offset (d, d1, d2) and
		// extends by the owner-minus-boulder difference, so no matrix translate is needed for it.
		if (boulder.isWebSling()) {
			GL11.glDisable(GL12.GL_RESCALE_NORMAL);
			GL11.glPushMatrix();
			Vec3 vec3 = Vec3.func_72443_a(0, -0.2D, 0);
			EntityLivingBase entityliving = boulder.getOwner();
			if (entityliving != null) {
				// The owner's position is blended by particleTicks in the same way as the
				// boulder's, then shifted by vec3, which moves it 0.2 down on y.
				double d5 = entityliving.field_70169_q + (entityliving.field_70165_t - entityliving.field_70169_q) * (double) particleTicks + vec3.field_72450_a;
				double d6 = entityliving.field_70167_r + (entityliving.field_70163_u - entityliving.field_70167_r) * (double) particleTicks + vec3.field_72448_b;
				double d7 = entityliving.field_70166_s + (entityliving.field_70161_v - entityliving.field_70166_s) * (double) particleTicks + vec3.field_72449_c;
				Tessellator tessellator = Tessellator.field_78398_a;
				GL11.glDisable(GL11.GL_TEXTURE_2D);
				GL11.glDisable(GL11.GL_LIGHTING);
				tessellator.func_78371_b(GL11.GL_LINE_STRIP);
				double d8 = boulder.field_70169_q + (boulder.field_70165_t - boulder.field_70169_q) * (double) particleTicks;
				// The boulder end is raised 0.25. d12..d14 then hold the owner-minus-boulder
				// offset, narrowed through float.
				double d9 = boulder.field_70167_r + (boulder.field_70163_u - boulder.field_70167_r) * (double) particleTicks + 0.25D;
				double d10 = boulder.field_70166_s + (boulder.field_70161_v - boulder.field_70166_s) * (double) particleTicks;
				double d12 = (float) (d5 - d8);
				double d13 = (float) (d6 - d9);
				double d14 = (float) (d7 - d10);
				
				tessellator.func_78372_c(0F, -0.2F, 0F);
				tessellator.func_78386_a(0.79607844F, 0.79607844F, 0.7529412F);
				
				// Each pass emits 106 points, because i runs from 0 to 105 inclusive. l goes from
				// 0 to 1, so the horizontal position is linear while the height follows (l*l +
				// l)/2. That height is 0 at l=0, 0.375 at l=0.5 and 1 at l=1, which gives a curve
				// that reaches the owner's height at the far end.
				byte length = 105;
				float l;
				for (int i = 0; i <= length; i++) {
					l = i / (float) length;
					tessellator.func_78377_a(d+ d12 * l, d1 + d13 * (l*l + l) * 0.5D + 0.15D, d2+ d14 * l);
				}
				// The next two passes trace the same curve 0.1 above and 0.1 below, placing four
				// points 0.01 off the centre at each sample. All three passes feed one line strip,
				// so the end of one pass joins the start of the next.
				for (int i = 0; i <= length; i++) {
					l = i / (float) length;
					double a = d13 * (l*l + l) * 0.5D;
					tessellator.func_78377_a(d+ d12 * l + 0.01D, d1 + a + 0.1D, d2+ d14 * l);
					tessellator.func_78377_a(d+ d12 * l, d1 + a + 0.1D, d2+ d14 * l + 0.01D);
					tessellator.func_78377_a(d+ d12 * l - 0.01D, d1 + a + 0.1D, d2+ d14 * l);
					tessellator.func_78377_a(d+ d12 * l , d1 + a + 0.1D, d2+ d14 * l - 0.01D);
				}
				for (int i = 0; i <= length; i++) {
					l = i / (float) length;
					double a = d13 * (l*l + l) * 0.5D;
					tessellator.func_78377_a(d+ d12 * l + 0.01D, d1 + a - 0.1D, d2+ d14 * l);
					tessellator.func_78377_a(d+ d12 * l, d1 + a - 0.1D, d2+ d14 * l + 0.01D);
					tessellator.func_78377_a(d+ d12 * l - 0.01D, d1 + a - 0.1D, d2+ d14 * l);
					tessellator.func_78377_a(d+ d12 * l , d1 + a - 0.1D, d2+ d14 * l - 0.01D);
				}
				// This call flushes the strip. Texturing and lighting are switched back on
				// afterwards so later renders are not drawn untextured or unlit.
				tessellator.func_78381_a();
				
				tessellator.func_78373_b(0.0D, 0.0D, 0.0D);
				GL11.glEnable(GL11.GL_LIGHTING);
				GL11.glEnable(GL11.GL_TEXTURE_2D);
			}
			GL11.glTranslatef((float) d, (float) d1, (float) d2);
			GL11.glRotatef(boulder.field_70126_B + (boulder.field_70177_z - boulder.field_70126_B) * particleTicks - 90F, 0.0F, 1.0F, 0.0F);
			GL11.glRotatef(boulder.field_70127_C + (boulder.field_70125_A - boulder.field_70127_C) * particleTicks - 180F, 0.0F, 0.0F, 1.0F);
			GL11.glPopMatrix();
		}
	}
	
	/**
	 * Returns the location of an entity's texture. Doesn't seem to be called unless you call Render.bindEntityTexture.
	 */
	protected ResourceLocation getEntityTexture(EntityBoulder par1Entity) {
		return texture;
	}
	
	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return this.getEntityTexture((EntityBoulder) entity);
	}
	
	@Override
	public void func_76986_a(Entity entity, double d, double d1, double d2, float par8, float particleTicks) {
		this.doRender((EntityBoulder) entity, d, d1, d2, par8, particleTicks);
	}
}
