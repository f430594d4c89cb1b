/*
 * Draws the thrown hammer in RenderProjectile's renderProjectile hook. It lifts to the middle of
 * the entity, turns to the smoothed yaw, tumbles by age, draws the model and, if imbued, adds a
 * glow sphere. The imbued lookup is its own method, so a subclass with another entity type can
 * reuse the rest.
 */
package jx.marvelous.character.thor.client;

import jx.marvelous.character.ironman.client.RenderPulseBolt;
import jx.marvelous.character.thor.EntityMjolnir;
import jx.marvelous.client.render.entity.RenderProjectile;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * The thrown hammer, turned to its heading and tumbling end over end at 36 degrees per tick. An
 * imbued hammer is wrapped in a pale blue additive glow.
 */
public class RenderMjolnir extends RenderProjectile
{
	/**
	 * Public so the item renderer binds the same texture.
	 */
	public static final ResourceLocation texture = new ResourceLocation("marvelous", "textures/items/model/mjolnir.png");
	protected ModelMjolnir model;

	public RenderMjolnir()
	{
		super(texture);
		this.model = new ModelMjolnir();
	}

	/**
	 * RenderMjolnirOrbiting reads its own entity's flag.
	 */
	protected boolean isImbued(Entity entity)
	{
		return ((EntityMjolnir) entity).isImbued();
	}

	@Override
	protected void renderProjectile(Entity entity, float partialTicks)
	{
		// Raised by half of the entity's field_70131_O, so the tumble turns about the middle of
		// its box.
		GL11.glTranslatef(0.0F, entity.field_70131_O / 2.0F, 0.0F);
		// Blends the previous and the current yaw by partialTicks, so turning looks smooth between
		// ticks.
		GL11.glRotatef(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks, 0.0F, -1.0F, 0.0F);
		// 36 degrees per tick is one full tumble every 10 ticks.
		GL11.glRotatef((entity.field_70173_aa + partialTicks) * 36.0F, 1.0F, 0.0F, 0.0F);
		// The model spans y -15.2 to 2 units; moving it by 0.4125 blocks puts its middle on the
		// centre of the spin.
		GL11.glTranslatef(0.0F, 0.4125F, 0.0F);
		this.model.render(0.0625F);

		if (this.isImbued(entity))
		{
			// Moves 0.8 blocks, or 12.8 units, along the model's y towards its -15.2 end, which
			// the item renderer's note puts at the head.
			GL11.glTranslatef(0.0F, -0.8F, 0.0F);
			GL11.glDisable(GL11.GL_TEXTURE_2D);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
			// The electric bolt's pale blue at 0.3 alpha, added on top of the hammer.
			GL11.glColor4f(0.8F, 1.0F, 1.0F, 0.3F);
			RenderPulseBolt.renderSphere(0.35F, 12);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			GL11.glDisable(GL11.GL_BLEND);
			GL11.glEnable(GL11.GL_TEXTURE_2D);
		}
	}
}
