/*
 * Tests that the spawn items, builder, block replacer, entity remover and debug item act on the
 * world as expected when the player uses them. Each test gets a fresh player and its world from
 * Game.reset. The hold, click and barriers helpers equip a tool, right-click the ground layer at y
 * 63 and count barrier blocks. restoreGround then resets the same 8 by 8 area so later tests start
 * on the same ground.
 */
package jx.marvelous.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import jx.marvelous.Game;
import jx.marvelous.block.MarvelousBlocks;
import jx.marvelous.client.particle.EntityBarrierFX;
import jx.marvelous.entity.mob.EntityHandNinja;
import jx.marvelous.entity.mob.EntityHydraShockTrooper;
import jx.marvelous.entity.mob.EntityHydraSoldier;
import jx.marvelous.entity.mob.EntityMoloid;
import jx.marvelous.entity.mob.EntityPrisoner;

import net.minecraft.client.main.Main;
import net.minecraft.client.particle.EntityFX;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Mob spawn items and the developer tools, driven by the player's clicks. */
public class ToolItemsTest {

	private EntityPlayerMP player;
	private World world;

	@Before
	public void setUp() {
		player = Game.reset();
		world = player.field_70170_p;
	}

	/** Puts back the flat ground the tests build on. */
	@After
	public void restoreGround() {
		// Covers x and z from -1 to 6, the area barriers counts, resetting y 63 to the ground
		// block and clearing y 64.
		for (int x = -1; x <= 6; x++) {
			for (int z = -1; z <= 6; z++) {
				world.func_147465_d(x, 63, z, Blocks.field_150349_c, 0, 3);
				world.func_147468_f(x, 64, z);
			}
		}
	}

	/** The item in hotbar slot 0 (selected) and a barrier block stack in slot 1, the next one. */
	private void hold(Item item) {
		// Slot 0 is selected, so slot 1 holds the stack the builder and replacer read as the next
		// hotbar block.
		player.field_71071_by.field_70461_c = 0;
		player.field_71071_by.field_70462_a[0] = new ItemStack(item);
		player.field_71071_by.field_70462_a[1] = new ItemStack(MarvelousBlocks.blockBarrier);
		Game.tick(1);
	}

	private void click(int x, int z) {
		// Side 1 is the top face, hit at its centre, so a mob spawned by click(x, z) stands at x +
		// 0.5, 64, z + 0.5.
		player.rightClickBlock(x, 63, z, 1, 0.5F, 1.0F, 0.5F);
	}

	private int barriers() {
		int count = 0;
		for (int x = -1; x <= 6; x++) {
			for (int z = -1; z <= 6; z++) {
				count += world.func_147439_a(x, 63, z) == MarvelousBlocks.blockBarrier ? 1 : 0;
			}
		}
		return count;
	}

	@Test
	public void eachSpawnItemSpawnsItsMobOnTheClickedFace() {
		Item[] items = {MarvelousItems.itemSpawnPrisoner, MarvelousItems.itemSpawnHydraSoldier, MarvelousItems.itemSpawnHydraShockTrooper,
				MarvelousItems.itemSpawnHandNinja, MarvelousItems.itemSpawnMoloid};
		Class<?>[] mobs = {EntityPrisoner.class, EntityHydraSoldier.class, EntityHydraShockTrooper.class, EntityHandNinja.class, EntityMoloid.class};
		for (int i = 0; i < items.length; i++) {
			hold(items[i]);
			click(i, 4);
			// The spawn item is used up, leaving the selected slot empty.
			assertNull(player.func_71045_bC());
			// The newest loaded entity is taken as the mob just spawned.
			Entity mob = (Entity) world.field_72996_f.get(world.field_72996_f.size() - 1);
			assertEquals(mobs[i], mob.getClass());
			// For example, i = 2 clicks (2, 4), so the trooper must stand at x 2.5.
			assertEquals(i + 0.5D, mob.field_70165_t, 0.0D);
			assertEquals(64.0D, mob.field_70163_u, 0.0D);
			assertEquals(4.5D, mob.field_70161_v, 0.0D);
		}
	}

	@Test
	public void theBuilderFillsTheBoxBetweenItsCornersWithTheNextHotbarBlock() {
		hold(MarvelousItems.itemBuilder);
		// (5, 5) becomes a corner first, but the func_70095_a(true) air click drops it, as its
		// ground stays unchanged at the end.
		click(5, 5);
		player.func_70095_a(true);
		player.rightClickAir();
		player.func_70095_a(false);
		click(1, 1);
		// Corners (1, 1) and (3, 2) are set, but nothing is built yet.
		click(3, 2);
		assertEquals(0, barriers());
		// Clicking the second corner again fills x 1 to 3 by z 1 to 2, which is 3 times 2 = 6
		// barriers.
		click(3, 2);
		assertEquals(6, barriers());
		assertEquals(MarvelousBlocks.blockBarrier, world.func_147439_a(1, 63, 2));
		assertEquals(Blocks.field_150349_c, world.func_147439_a(5, 63, 5));
		assertEquals(Blocks.field_150349_c, world.func_147439_a(0, 63, 1));
	}

	@Test
	public void theBlockReplacerInUseReplacesTheBlockLookedAt() {
		// Pitch 90 aims the line of sight at block (0, 63, 0), the block the asserts check.
		player.field_70125_A = 90.0F;
		hold(MarvelousItems.itemBlockReplacer);
		// Holding the replacer without using it changes nothing.
		Game.tick(2);
		assertEquals(Blocks.field_150349_c, world.func_147439_a(0, 63, 0));
		player.rightClickAir();
		Game.tick(1);
		assertEquals(MarvelousBlocks.blockBarrier, world.func_147439_a(0, 63, 0));

		// The ray passes through water to the block beyond it.
		world.func_147465_d(0, 63, 0, Blocks.field_150349_c, 0, 3);
		world.func_147465_d(0, 64, 0, Blocks.field_150355_j, 0, 3);
		// No new click comes before this tick, so the replacer stays in use and replaces the
		// ground below the water again.
		Game.tick(1);
		assertEquals(Blocks.field_150355_j, world.func_147439_a(0, 64, 0));
		assertEquals(MarvelousBlocks.blockBarrier, world.func_147439_a(0, 63, 0));
	}

	@Test
	public void theEntityRemoverRemovesWhatItHitsEvenAnNpc() {
		Entity guard = Game.place(EntityList.func_75620_a("Marvelous.PrisonGuard", world), 0.5, 2.5, 0);
		// An empty-handed hit does not kill the guard.
		player.func_71059_n(guard);
		assertFalse(guard.field_70128_L);
		hold(MarvelousItems.itemEntityRemover);
		player.func_71059_n(guard);
		Game.tick(1);
		assertFalse(world.field_72996_f.contains(guard));
	}

	private int barrierParticles() {
		int count = 0;
		for (EntityFX fx : Main.mc.field_71452_i.getParticles()) {
			count += fx instanceof EntityBarrierFX ? 1 : 0;
		}
		return count;
	}

	@Test
	public void barrierBlocksShowWhileTheDebugItemIsHeld() {
		world.func_147465_d(2, 64, 0, MarvelousBlocks.blockBarrier, 0, 3);
		// A fixed seed makes the random barrier particle spawns repeat between runs.
		Main.mc.field_71441_e.field_73012_v.setSeed(1L);
		Game.tick(20);
		// Without the debug item held, twenty ticks show no barrier particles.
		assertEquals(0, barrierParticles());
		hold(MarvelousItems.itemDebug);
		Game.tick(20);
		assertTrue(barrierParticles() > 0);
	}
}
