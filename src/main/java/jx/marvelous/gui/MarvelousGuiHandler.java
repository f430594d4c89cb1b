/*
 * The server method builds the container for an id and the client method builds the matching
 * screen. An unknown id gives null on either side.
 */
package jx.marvelous.gui;

import cpw.mods.fml.common.network.IGuiHandler;

import jx.marvelous.Marvelous;
import jx.marvelous.player.ContainerGear;
import jx.marvelous.player.ExtendedPlayer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Gives the server's container and the client's screen for each GUI id of Marvelous.
 */
public class MarvelousGuiHandler implements IGuiHandler {

	@Override
	public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		if (id == Marvelous.marvelousInvGuiId) {
			return new ContainerGear(player, player.field_71071_by, ExtendedPlayer.get(player).inventory);
		}
		return null;
	}

	@Override
	public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		if (id == Marvelous.marvelousInvGuiId) {
			// The client builds its own ContainerGear over the same player's inventories, so its
			// slots line up with the server's container.
			return new GuiGear(new ContainerGear(player, player.field_71071_by, ExtendedPlayer.get(player).inventory));
		}
		if (id == Marvelous.handbookGuiId) {
			// The handbook and the selector have no server part, so the server method returns null
			// for their ids.
			return new GuiHandbook(player);
		}
		if (id == Marvelous.selectorGuiId) {
			return new GuiSelector(player, "selector");
		}
		return null;
	}
}
