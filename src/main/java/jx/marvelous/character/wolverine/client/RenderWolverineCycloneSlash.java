/*
 * Supplies only the pose step that RenderOwnerSuit calls: where the suit goes and how it is turned
 * before it is drawn.
 */
package jx.marvelous.character.wolverine.client;

import jx.marvelous.client.render.entity.ability.RenderOwnerSuit;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

import org.lwjgl.opengl.GL11;

/**
 * Draws the owner's suit spinning upright at 32 degrees per tick while the owner rides the slash
 * (the suit itself is made invisible meanwhile), as RenderOwnerSuit draws it.
 */
public class RenderWolverineCycloneSlash extends RenderOwnerSuit
{
	@Override
	protected void pose(Entity entity, EntityPlayer player, double x, double y, double z, float height)
	{
		// The neck of the model sits 1.5 blocks (24 units) above its feet.
		GL11.glTranslatef((float) x, (float) y + 1.5F * height, (float) z);
		// Uses whole ticks with no partialTicks, so the spin jumps 32 degrees each tick, one turn
		// every 11.25 ticks.
		GL11.glRotatef(entity.field_70173_aa * 32.0F, 0.0F, 1.0F, 0.0F);
	}
}
