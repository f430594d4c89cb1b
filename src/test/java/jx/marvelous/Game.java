package jx.marvelous;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

import jx.marvelous.player.ExtendedPlayer;

import net.minecraft.client.main.Main;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;

/**
 * The game, started once for all tests as the start does it: the mod loaded on the client side,
 * the server with its worlds, one player logged in.
 */
public final class Game {

	public static File dir;

	public static synchronized void start() {
		if (dir == null) {
			try {
				dir = Files.createTempDirectory("marvelous").toFile();
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
			Main.start(dir);
		}
	}

	/**
	 * A fresh start for a test: the player respawns at the overworld's spawn with nothing, no
	 * credits and no gear; every other entity, open screen and particle is gone, and the blocks
	 * are as generated.
	 */
	public static EntityPlayerMP reset() {
		start();
		EntityPlayerMP player = Main.server.func_71203_ab().respawnPlayer(Main.player(), 0, true);
		ExtendedPlayer.get(player).setCredits(0);
		for (int i = 0; i < ExtendedPlayer.get(player).inventory.func_70302_i_(); i++) {
			ExtendedPlayer.get(player).inventory.func_70299_a(i, null);
		}
		for (WorldServer world : DimensionManager.getWorlds()) {
			for (Object entity : new ArrayList<Object>(world.field_72996_f)) {
				if (entity != player) {
					world.removeEntityDangerously((Entity) entity);
				}
			}
			world.weatherEffects.clear();
			world.unloadAllChunks();
		}
		Main.mc.field_71441_e.unloadAllChunks();
		Main.mc.func_147108_a(null);
		Main.mc.field_71452_i.getParticles().clear();
		tick(1);
		return player;
	}

	public static EntityPlayerMP player() {
		start();
		return Main.player();
	}

	public static void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			Main.tick();
		}
	}

	/** Runs a chat command as the player types it, without the slash. */
	public static void command(String line) {
		Main.server.func_71187_D().func_71556_a(player(), line);
	}
}
