/*
 * Turns the dagger model to the entity's interpolated yaw and pitch, with the texture already
 * bound by RenderProjectile. It then draws the model at a sixteenth of a block per model unit.
 */
package jx.marvelous.client.render.entity.ability;

import jx.marvelous.client.model.ability.ModelVibraniumDagger;
import jx.marvelous.client.render.entity.RenderProjectile;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * The thrown dagger, blade first along its heading, turned like RenderHawkeyeArrow turns an arrow.
 */
public class RenderVibraniumDagger extends RenderProjectile
{
	private static final ResourceLocation texture = new ResourceLocation("marvelous", "textures/entity/vibranium_dagger.png");
	/**
	 * One model instance is made per renderer and is shared by every dagger it draws.
	 */
	protected ModelVibraniumDagger model;

	public RenderVibraniumDagger()
	{
		super(texture);
		this.model = new ModelVibraniumDagger();
	}

	@Override
	protected void renderProjectile(Entity entity, float partialTicks)
	{
		// Same as the star: yaw is blended by partialTicks, 90 is subtracted, and it is applied
		// about y, then pitch is applied about z.
		GL11.glRotatef(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks - 90.0F, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks, 0.0F, 0.0F, 1.0F);
		// The blade is built along -x; the flip points it along the heading, as for the arrow.
		GL11.glScalef(-1.0F, -1.0F, 1.0F);
		this.model.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
	}
}
