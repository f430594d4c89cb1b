/*
 * Test harness that boots the client and the integrated server once per JVM, in a new temporary
 * directory, then drives them by hand. tick advances Main.tick; key and command feed input; reset
 * puts the worlds and the single player back in a known state before each test. The helpers go
 * through player(), which calls start() first, so any of them can be the first call. Helpers that
 * need the game to react (wear, key, wearByClick) tick by themselves, while hold, place and
 * readInfiniteManual leave ticking to the caller.
 */
package jx.marvelous;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import jx.marvelous.item.MarvelousItems;
import jx.marvelous.player.ExtendedPlayer;

import net.minecraft.client.main.Main;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;

/**
 * The game, started once for all tests as the start does it: the mod loaded on the client side,
 * the server with its worlds, one player logged in.
 */
public final class Game {

	/**
	 * Null until start() runs, then never cleared. It doubles as the started flag and as the root
	 * where tests read the written config.
	 */
	public static File dir;

	/**
	 * The method is synchronized around the null check, so concurrent callers boot the game only
	 * once.
	 */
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
		// Respawns into dimension 0. Credits and gear are then cleared on this returned player,
		// and callers keep it as their player.
		EntityPlayerMP player = Main.server.func_71203_ab().respawnPlayer(Main.player(), 0, true);
		ExtendedPlayer.get(player).setCredits(0);
		for (int i = 0; i < ExtendedPlayer.get(player).inventory.func_70302_i_(); i++) {
			ExtendedPlayer.get(player).inventory.func_70299_a(i, null);
		}
		for (WorldServer world : DimensionManager.getWorlds()) {
			// Iterates over a copy, because removing entities from field_72996_f while looping
			// over it directly would change the list under the loop.
			for (Object entity : new ArrayList<Object>(world.field_72996_f)) {
				if (entity != player) {
					world.removeEntityDangerously((Entity) entity);
				}
			}
			world.weatherEffects.clear();
			world.unloadAllChunks();
		}
		// Entities are only removed from the server worlds; the client world only has its chunks
		// unloaded here.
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

	/** Presses the key on the client, then ticks once. */
	public static void key(String name) {
		Main.mc.pressKey(name);
		tick(1);
	}

	/** Puts the stack in the player's selected hotbar slot. */
	public static void hold(ItemStack stack) {
		// func_70062_b counts the held slot as 0 and the armour slots from 1, which is why wear
		// uses index 3 for the chest and then reads it back as func_82169_q(2).
		player().func_70062_b(0, stack);
	}

	/** Puts a new suit in the chest slot; the armour tick that follows gives it its tags. Returns the worn stack. */
	public static ItemStack wear(Item suit) {
		player().func_70062_b(3, new ItemStack(suit));
		tick(1);
		return player().func_82169_q(2);
	}

	/** Holds the named suit in hotbar slot 0 for a tick, so that it gets its tags, and puts it on with a right click. */
	public static ItemStack wearByClick(String name) {
		// This writes straight into the inventory array and leaves the selected hotbar index as it
		// is, unlike readInfiniteManual, which selects slot 0 itself.
		player().field_71071_by.field_70462_a[0] = new ItemStack(Item.getItemByName("Marvelous:" + name));
		tick(1);
		player().rightClickAir();
		tick(1);
		return player().func_82169_q(2);
	}

	/** Reads the infinite training manual from hotbar slot 0, then takes it away: the worn suit goes to rank 5. */
	public static void readInfiniteManual() {
		// Slot 0 is selected first, so the click uses the stack that hold puts there.
		player().field_71071_by.field_70461_c = 0;
		hold(new ItemStack(MarvelousItems.itemTrainingManualInfinite));
		player().rightClickAir();
		// The manual is removed before any tick runs.
		hold(null);
	}

	/** Wears a new suit, reads the infinite manual and ticks: the worn suit, rank 5. */
	public static ItemStack wearAtMaxRank(Item suit) {
		wear(suit);
		readInfiniteManual();
		tick(1);
		ItemStack worn = player().func_82169_q(2);
		// Fails the calling test unless SuitRank reads 5 after that single tick.
		assertEquals(5, worn.func_77978_p().func_74762_e("SuitRank"));
		return worn;
	}

	/** Stands the entity on the flat ground at (x, 64, z), facing yaw, and adds it to its world. */
	public static <T extends Entity> T place(T entity, double x, double z, float yaw) {
		// Y is always 64 and pitch always 0; only x, z and yaw vary.
		entity.func_70012_b(x, 64, z, yaw, 0);
		// The entity joins the world it was built with, which is not necessarily the player's
		// world.
		entity.field_70170_p.func_72838_d(entity);
		return entity;
	}

	/** The entities of the type in the player's world, in the world's order. */
	public static <T> List<T> entities(Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Object entity : player().field_70170_p.field_72996_f) {
			if (type.isInstance(entity)) {
				found.add(type.cast(entity));
			}
		}
		return found;
	}

	/** The first entity of the type in the player's world, or null. */
	public static <T> T find(Class<T> type) {
		List<T> found = entities(type);
		return found.isEmpty() ? null : found.get(0);
	}

	/** The chat lines printed while the action runs; they are printed as well. */
	public static String chat(Runnable action) {
		PrintStream out = System.out;
		ByteArrayOutputStream lines = new ByteArrayOutputStream();
		// Chat is caught as standard output, so only chat printed there is returned; autoflush
		// pushes each line into the buffer as it is written.
		System.setOut(new PrintStream(lines, true));
		try {
			action.run();
		} finally {
			// System.out is restored in finally, so a failing action does not leave output
			// redirected for later tests.
			System.setOut(out);
		}
		// The caught lines are echoed to the real output, so they still appear in the test log.
		out.print(lines);
		return lines.toString();
	}
}
