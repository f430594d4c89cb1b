/*
 * Draws the line for an EntityWidowsLine as one strip from the hook toward its shooter, using
 * positions blended between the previous and current tick by partialTicks. The strip is drawn only
 * when getShootingEntity returns non-null.
 */
package jx.marvelous.character.blackwidow.client;

import jx.marvelous.character.blackwidow.EntityWidowsLine;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;

import org.lwjgl.opengl.GL11;

public class RenderWidowsLine extends Render
{
	public void doRender(EntityWidowsLine hook, double x, double y, double z, float yaw, float partialTicks)
	{
		GL11.glDisable(32826);
		GL11.glPushMatrix();
		// Offset added to the shooter end, lowering it by 0.2.
		Vec3 vec3 = Vec3.func_72443_a(0.0D, -0.2D, 0.0D);
		EntityPlayer shootingEntity = hook.getShootingEntity();

		if (shootingEntity != null)
		{
			double px = shootingEntity.field_70169_q + (shootingEntity.field_70165_t - shootingEntity.field_70169_q) * partialTicks + vec3.field_72450_a;
			double py = shootingEntity.field_70167_r + (shootingEntity.field_70163_u - shootingEntity.field_70167_r) * partialTicks + vec3.field_72448_b;
			double pz = shootingEntity.field_70166_s + (shootingEntity.field_70161_v - shootingEntity.field_70166_s) * partialTicks + vec3.field_72449_c;
			Tessellator tessellator = Tessellator.field_78398_a;
			// Capabilities 3553 and 2896 stay off only while the strip is built and drawn; both
			// are enabled again before the block ends.
			GL11.glDisable(3553);
			GL11.glDisable(2896);
			tessellator.func_78371_b(3);
			double hx = hook.field_70169_q + (hook.field_70165_t - hook.field_70169_q) * partialTicks;
			// The hook end is raised 0.25, so with the shooter lowered 0.2 the vertical gap
			// shrinks by 0.45 compared with the raw positions.
			double hy = hook.field_70167_r + (hook.field_70163_u - hook.field_70167_r) * partialTicks + 0.25D;
			double hz = hook.field_70166_s + (hook.field_70161_v - hook.field_70166_s) * partialTicks;
			double dx = (float) (px - hx);
			double dy = (float) (py - hy);
			double dz = (float) (pz - hz);
			tessellator.func_78372_c(0.0F, -0.2F, 0.0F);
			tessellator.func_78386_a(0.0F, 0.0F, 0.0F);
			// 16 segments give 17 vertices because the loop includes i equal to segments.
			byte segments = 16;

			// Sagging line from the hook towards the shooter
			for (int i = 0; i <= segments; i++)
			{
				float fraction = i / (float) segments;
				// Vertices start at the hook's render position x, y, z; x and z move linearly, but
				// y uses (f*f + f)/2, which is 0 at the hook, 0.375 rather than 0.5 at f = 0.5,
				// and 1 at the shooter, so the line curves instead of running straight; every
				// point is lifted 0.15.
				tessellator.func_78377_a(x + dx * fraction, y + dy * (fraction * fraction + fraction) * 0.5D + 0.15D, z + dz * fraction);
			}

			tessellator.func_78381_a();
			tessellator.func_78373_b(0.0D, 0.0D, 0.0D);
			GL11.glEnable(2896);
			GL11.glEnable(3553);
		}

		GL11.glTranslatef((float) x, (float) y, (float) z);
		GL11.glRotatef(hook.field_70126_B + (hook.field_70177_z - hook.field_70126_B) * partialTicks - 90.0F, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(hook.field_70127_C + (hook.field_70125_A - hook.field_70127_C) * partialTicks - 180.0F, 0.0F, 0.0F, 1.0F);
		GL11.glRotatef(hook.prevRotationRoll + (hook.rotationRoll - hook.prevRotationRoll) * partialTicks, 1.0F, 0.0F, 0.0F);
		GL11.glPopMatrix();
	}

	protected ResourceLocation getEntityTexture(EntityWidowsLine grapple)
	{
		// doRender never binds a texture, so null is returned.
		return null;
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		return this.getEntityTexture((EntityWidowsLine) entity);
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
		this.doRender((EntityWidowsLine) entity, x, y, z, yaw, partialTicks);
	}
}
