/*
 * Draws a web line as a strand of points from the hook's render position toward its shooting
 * player, with both positions blended between the previous and current tick by partialTicks. The
 * strand is drawn untextured and unlit as three rows of 106 points: one on the curve raised by
 * 0.15, then four-point rings at 0.1 above and 0.1 below it. Nothing is drawn when the hook has no
 * shooting entity. func_76986_a casts and forwards to doRender, and getEntityTexture gives null
 * because no texture is used.
 */
package jx.marvelous.character.spiderMan.client;

import jx.marvelous.character.spiderMan.EntityWebLine;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class RenderWebLine extends Render
{
	public void doRender(EntityWebLine hook, double x, double y, double z, float yaw, float partialTicks)
	{
		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		GL11.glPushMatrix();
		Vec3 offset = Vec3.func_72443_a(0.0D, -0.2D, 0.0D);
		EntityPlayer shootingEntity = hook.getShootingEntity();
		
		if (shootingEntity != null)
		{
			// Each coordinate is prev + (current - prev) * partialTicks, so the end moves smoothly
			// between ticks; the offset lowers the player end by 0.2.
			double playerX = shootingEntity.field_70169_q + (shootingEntity.field_70165_t - shootingEntity.field_70169_q) * partialTicks + offset.field_72450_a;
			double playerY = shootingEntity.field_70167_r + (shootingEntity.field_70163_u - shootingEntity.field_70167_r) * partialTicks + offset.field_72448_b;
			double playerZ = shootingEntity.field_70166_s + (shootingEntity.field_70161_v - shootingEntity.field_70166_s) * partialTicks + offset.field_72449_c;
			
			Tessellator tessellator = Tessellator.field_78398_a;
			GL11.glDisable(GL11.GL_TEXTURE_2D);
			GL11.glDisable(GL11.GL_LIGHTING);
			tessellator.func_78371_b(3);
			
			double hookX = hook.field_70169_q + (hook.field_70165_t - hook.field_70169_q) * partialTicks;
			// The hook end is raised by 0.25. The line vector below is player minus hook, so
			// progress 0 is the hook and progress 1 is the player.
			double hookY = hook.field_70167_r + (hook.field_70163_u - hook.field_70167_r) * partialTicks + 0.25D;
			double hookZ = hook.field_70166_s + (hook.field_70161_v - hook.field_70166_s) * partialTicks;
			
			// The cast to float means the vector keeps only float precision.
			double lineX = (float) (playerX - hookX);
			double lineY = (float) (playerY - hookY);
			double lineZ = (float) (playerZ - hookZ);
			
			tessellator.func_78372_c(0.0F, -0.2F, 0.0F);
			tessellator.func_78386_a(0.796078431372549F, 0.796078431372549F, 0.7529411764705882F);
			
			// i runs from 0 to 105 inclusive, giving 106 points per loop in steps of 1/105.
			byte segments = 105;
			for (int i = 0; i <= segments; i++)
			{
				float progress = (float) i / segments;
				// X and Z move linearly, but Y uses (p² + p) / 2, which is 0 at p=0 and 1 at p=1
				// but only 0.375 at p=0.5, so the strand bows. With lineY = 4, the midpoint rises
				// 1.5 instead of 2.
				tessellator.func_78377_a(x + lineX * progress, y + lineY * (progress * progress + progress) * 0.5D + 0.15D, z + lineZ * progress);
			}
			for (int i = 0; i <= segments; i++)
			{
				float progress = (float) i / segments;
				// At each step, four points 0.01 out along +X, +Z, -X and -Z trace a thin ring
				// around the curve 0.1 above it; the next loop repeats this 0.1 below.
				tessellator.func_78377_a(x + lineX * progress + 0.01D, y + lineY * (progress * progress + progress) * 0.5D + 0.1D, z + lineZ * progress);
				tessellator.func_78377_a(x + lineX * progress, y + lineY * (progress * progress + progress) * 0.5D + 0.1D, z + lineZ * progress + 0.01D);
				tessellator.func_78377_a(x + lineX * progress - 0.01D, y + lineY * (progress * progress + progress) * 0.5D + 0.1D, z + lineZ * progress);
				tessellator.func_78377_a(x + lineX * progress, y + lineY * (progress * progress + progress) * 0.5D + 0.1D, z + lineZ * progress - 0.01D);
			}
			for (int i = 0; i <= segments; i++)
			{
				float progress = (float) i / segments;
				tessellator.func_78377_a(x + lineX * progress + 0.01D, y + lineY * (progress * progress + progress) * 0.5D - 0.1D, z + lineZ * progress);
				tessellator.func_78377_a(x + lineX * progress, y + lineY * (progress * progress + progress) * 0.5D - 0.1D, z + lineZ * progress + 0.01D);
				tessellator.func_78377_a(x + lineX * progress - 0.01D, y + lineY * (progress * progress + progress) * 0.5D - 0.1D, z + lineZ * progress);
				tessellator.func_78377_a(x + lineX * progress, y + lineY * (progress * progress + progress) * 0.5D - 0.1D, z + lineZ * progress - 0.01D);
			}
			
			// All three loops are submitted in this single draw, begun with func_78371_b, in the
			// order the loops emit them.
			tessellator.func_78381_a();
			tessellator.func_78373_b(0, 0, 0);
			
			// Lighting and texturing are restored only inside this branch, matching where they
			// were turned off.
			GL11.glEnable(GL11.GL_LIGHTING);
			GL11.glEnable(GL11.GL_TEXTURE_2D);
		}
		
		GL11.glTranslatef((float) x, (float) y, (float) z);
		GL11.glRotatef(hook.field_70126_B + (hook.field_70177_z - hook.field_70126_B) * partialTicks - 90.0F, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(hook.field_70127_C + (hook.field_70125_A - hook.field_70127_C) * partialTicks - 180.0F, 0.0F, 0.0F, 1.0F);
		GL11.glRotatef(hook.prevRotationRoll + (hook.rotationRoll - hook.prevRotationRoll) * partialTicks, 1.0F, 0.0F, 0.0F);
		
		GL11.glPopMatrix();
	}

	protected ResourceLocation getEntityTexture(EntityWebLine grapple)
	{
		return null;
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		// Any entity that is not an EntityWebLine makes this cast throw ClassCastException.
		return getEntityTexture((EntityWebLine) entity);
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
		doRender((EntityWebLine) entity, x, y, z, yaw, partialTicks);
	}
}
