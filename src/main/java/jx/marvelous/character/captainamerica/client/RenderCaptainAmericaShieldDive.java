/*
 * Overrides only the pose step of RenderOwnerSuit. It places and turns the figure, then draws the
 * shield with its own model and the thrown shield's texture. The turns made outside the inner push
 * stay in effect for the suit drawn by RenderOwnerSuit.
 */
package jx.marvelous.character.captainamerica.client;

import jx.marvelous.client.render.entity.ability.RenderOwnerSuit;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

import org.lwjgl.opengl.GL11;

/**
 * Draws the owner's suit lying face down on the shield while the dive lasts (the suit itself is
 * made invisible by the dive), as RenderOwnerSuit draws it.
 */
public class RenderCaptainAmericaShieldDive extends RenderOwnerSuit
{
	private final ModelCaptainAmericaShield shieldModel;

	public RenderCaptainAmericaShieldDive()
	{
		this.shieldModel = new ModelCaptainAmericaShield();
	}

	@Override
	protected void pose(Entity entity, EntityPlayer player, double x, double y, double z, float height)
	{
		// Lifted half a block above the entity's position.
		GL11.glTranslatef((float) x, (float) y + 0.5F, (float) z);
		// The same turn about -y by field_70177_z that RenderCircularLogic uses for the owner.
		GL11.glRotatef(player.field_70177_z, 0.0F, -1.0F, 0.0F);
		// Tips the standing figure forward to lie face down, head first along the look direction,
		// then moves the neck 0.5 ahead so the 2-block figure is centred on the entity.
		GL11.glRotatef(90.0F, 1.0F, 0.0F, 0.0F);
		GL11.glTranslatef(0.0F, 0.5F, 0.0F);

		// The shield lies under the chest (0.375 below the neck), flat against the body's front.
		GL11.glPushMatrix();
		// The push and pop keep this offset and the extra turn from reaching the suit.
		GL11.glTranslatef(0.0F, -0.375F, 0.2F);
		// A second 90 degree turn about x lays the flat model against the front of the body.
		GL11.glRotatef(90.0F, 1.0F, 0.0F, 0.0F);
		this.func_110776_a(RenderCaptainAmericaShield.texture);
		// At 0.0625 per unit, the 14-unit shield spans 0.875 blocks.
		this.shieldModel.render(0.0625F);
		GL11.glPopMatrix();
	}
}
