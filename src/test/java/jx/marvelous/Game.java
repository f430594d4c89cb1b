package jx.marvelous;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import net.minecraft.client.main.Main;
import net.minecraft.entity.player.EntityPlayerMP;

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
