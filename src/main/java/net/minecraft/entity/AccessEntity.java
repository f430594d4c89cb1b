/*
 * Static helpers set a player's width, height and eye height. resetEntityHeight does nothing while
 * func_70608_bn is true; otherwise it restores the player's default eye height along with the
 * given size.
 */
package net.minecraft.entity;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Resizes players from outside the entity. It sits in this package because Entity.setSize is
 * protected.
 */
public class AccessEntity
{
	public static void setEntitySize(EntityPlayer player, float width, float height, float eyeHeight)
	{
		// func_70105_a is skipped when width and height already match; the eye height is set
		// either way.
		if(player.field_70130_N != width || player.field_70131_O != height)
		{
			player.func_70105_a(width, height);
		}
		player.eyeHeight = eyeHeight;
	}

	public static void resetEntityHeight(EntityPlayer player, float width, float height)
	{
		if(player.func_70608_bn())
		{
			return;
		}
		setEntitySize(player, width, height, player.getDefaultEyeHeight());
	}
}
