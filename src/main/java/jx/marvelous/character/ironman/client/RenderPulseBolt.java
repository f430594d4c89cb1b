/*
 * Draws the entity as an untextured, additively blended gold sphere wrapped in two pairs of thin
 * rings, spun by angles derived from ent.field_70173_aa. renderSphere and renderRing share static
 * Sphere and Cylinder objects and leave a (-1, -1, 1) scale on the matrix, which only the
 * glPopMatrix in func_76986_a undoes.
 */
package jx.marvelous.character.ironman.client;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.Cylinder;
import org.lwjgl.util.glu.Sphere;

public class RenderPulseBolt extends Render
{
	static Sphere sphere = new Sphere();
	static Cylinder ring = new Cylinder();
	
	@Override
	public void func_76986_a(Entity ent, double x, double y, double z,
			float entityYaw, float partialTicks)
	{
		GL11.glPushMatrix();
		
		GL11.glTranslatef((float)x,(float)y,(float)z);
		GL11.glTranslatef(0, ent.field_70131_O/2, 0);
		
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_BLEND);
		// With GL_ONE as the destination factor, the colour is added to what lies behind, so the
		// bolt brightens the scene.
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
		//animate a bit
		float sphereSize = ent.field_70173_aa%10==0?0.25f:0.2f;
		
		
		float r = 205f/255f;
		float g = 175f/255f;
		float b = 70f/255f;
		
		GL11.glRotatef(-(ent.field_70173_aa*4f), 0.4f, 1f, 0.8f);
		GL11.glColor4f(r,g,b,0.95f);
		renderSphere(sphereSize, 24);
		GL11.glRotatef(ent.field_70173_aa/2f, 0.5f, 1f, 2f);
		
		for(float i=0f;i<2;i++)
		{	
			GL11.glRotatef(i*20f, 0, 1, 0);
			GL11.glColor4f(r,g,b,0.8f);
			// Ring radius is sphereSize + 0.05: 0.3 when field_70173_aa is a multiple of 10 (e.g.
			// 20), 0.25 otherwise.
			renderRing(sphereSize+0.05f, 0.01f, 24);
		}
		
		GL11.glRotatef(90f, 1, 0, 0);
		// Rotations accumulate, so after the 90-degree tilt the two rings differ by 4 degrees,
		// against 20 in the first pair.
		for(float i=0f;i<2;i++)
		{	
			GL11.glRotatef(i*4f, 0, 1, 0);
			GL11.glColor4f(r,g,b,0.8f);
			renderRing(sphereSize+0.05f, 0.01f, 24);
		}
		
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glPopMatrix();
	}
	
	public static void renderSphere(float width, int subdivide)
	{	
		GL11.glDisable(GL11.GL_CULL_FACE);
		// Depth writes are off so the translucent sphere does not hide the rings drawn after it.
		GL11.glDepthMask(false);
		GL11.glScalef(-1.0F, -1.0F, 1.0F);

		sphere.draw(width, subdivide, subdivide);

		GL11.glDepthMask(true);
		GL11.glEnable(GL11.GL_CULL_FACE);
	}
	
	public static void renderRing(float width, float height, int subdivide)
	{	
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glDepthMask(false);
		// This scale is never undone inside the method, so each call flips the x and y axes for
		// everything drawn afterwards.
		GL11.glScalef(-1.0F, -1.0F, 1.0F);
		
		ring.draw(width, width, height, subdivide, subdivide);

		GL11.glDepthMask(true);
		GL11.glEnable(GL11.GL_CULL_FACE);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity par1Entity)
	{
		return null;
	}
}
