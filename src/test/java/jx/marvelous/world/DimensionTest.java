/*
 * Tests the mod's dimension 21 against the overworld. Right-clicking a teleporter must move the
 * player, and the return trip must go to spawn, to the bed, or to a teleporter at the same spot.
 * The tests also cover the flat generated terrain and biome, respawning inside the dimension,
 * portals placed by the world generator, and the unbreakable barrier. setUp takes both worlds from
 * DimensionManager. The helpers place a block at (2, 64, 0), click a teleporter, and check which
 * world and position the player ends up in.
 */
package jx.marvelous.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import jx.marvelous.Game;
import jx.marvelous.block.MarvelousBlocks;
import jx.marvelous.entity.ability.EntityPortal;
import jx.marvelous.world.dimension.BiomeGenMarvelous;
import jx.marvelous.world.dimension.WorldProviderMarvelous;

import net.minecraft.block.Block;
import net.minecraft.client.main.Main;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The mod's dimension (21), its world generation, the teleporter between it and the overworld, and the barrier. */
public class DimensionTest {

	private EntityPlayerMP player;
	private World overworld, marvelous;

	@Before
	public void setUp() {
		player = Game.reset();
		overworld = DimensionManager.getWorld(0);
		marvelous = DimensionManager.getWorld(21);
	}

	/** Blocks placed in the overworld outlive Game.reset(): take them away. */
	@After
	public void tearDown() {
		overworld.func_147468_f(2, 64, 0);
		overworld.func_147468_f(0, 75, 0);
		// Clearing the spawn point keeps the bed set by the teleporter test from changing later
		// return trips.
		player.setSpawnChunk(null, false, 0);
	}

	@Test
	public void teleporterTakesThePlayerToTheDimensionAndBackToBedOrSpawn() {
		place(MarvelousBlocks.blockTeleporter);
		// The trip in lands at (0.5, 76, 0.5), on top of a teleporter that the trip itself creates
		// at (0, 75, 0) in the dimension.
		useTeleporter(overworld, 2, 64, 0);
		assertAt(marvelous, 0.5, 76, 0.5);
		assertSame(MarvelousBlocks.blockTeleporter, marvelous.func_147439_a(0, 75, 0));
		// After 10 ticks the client world is dimension 21 as well, and the player has settled to y
		// 75.75, 0.75 above the block's base.
		Game.tick(10);
		assertEquals(21, Main.mc.field_71441_e.field_73011_w.field_76574_g);
		assertEquals(75.75, player.field_70163_u, 1e-6);

		// Back: to the overworld's spawn, to the bed once there is one, to a teleporter at (0, 75, 0) once built.
		useTeleporter(marvelous, 0, 75, 0);
		assertAt(overworld, 0, 64, 0);
		player.setSpawnChunk(new ChunkCoordinates(10, 64, -10), false, 0);
		useTeleporter(overworld, 2, 64, 0);
		useTeleporter(marvelous, 0, 75, 0);
		assertAt(overworld, 10, 64, -10);
		// Once the overworld has a teleporter at the same (0, 75, 0), both trips land on a block
		// centre at y 76.
		overworld.func_147465_d(0, 75, 0, MarvelousBlocks.blockTeleporter, 0, 2);
		useTeleporter(overworld, 2, 64, 0);
		assertAt(marvelous, 0.5, 76, 0.5);
		useTeleporter(marvelous, 0, 75, 0);
		assertAt(overworld, 0.5, 76, 0.5);
	}

	@Test
	public void dimensionIsFlatObsidianOverDirtOnBedrockInTheMarvelousBiomeAndAlwaysDay() {
		assertTrue(marvelous.field_73011_w instanceof WorldProviderMarvelous);
		// Three columns far apart, including negative coordinates, show the layout holds
		// everywhere and not only near spawn.
		for (int[] column : new int[][] {{0, 0}, {-300, 77}, {1234, -5678}}) {
			int x = column[0], z = column[1];
			assertSame(Blocks.field_150357_h, marvelous.func_147439_a(x, 0, z));
			assertSame(Blocks.field_150346_d, marvelous.func_147439_a(x, 1, z));
			assertSame(Blocks.field_150346_d, marvelous.func_147439_a(x, 63, z));
			assertSame(Blocks.field_150343_Z, marvelous.func_147439_a(x, 64, z));
			assertSame(Blocks.field_150350_a, marvelous.func_147439_a(x, 65, z));
			assertSame(BiomeGenMarvelous.instance, marvelous.getBiomeGenForCoords(x, z));
			// Index into the chunk's 256 array: for (-300, 77), x & 15 = 4 and z & 15 = 13, so 13
			// << 4 | 4 = 212, and that entry must be 90.
			assertEquals(90, marvelous.getChunkFromChunkCoords(x >> 4, z >> 4).func_76605_m()[(z & 15) << 4 | x & 15]);
		}
		assertTrue(marvelous.field_73011_w.isDaytime());
	}

	@Test
	public void aPlayerWhoDiesInTheDimensionRespawnsThere() {
		place(MarvelousBlocks.blockTeleporter);
		useTeleporter(overworld, 2, 64, 0);
		// Damage of 1000 kills the player. After 25 ticks, the new player object (read again
		// through Main.player()) is alive and back in the dimension, on both the server and the
		// client.
		player.func_70097_a(DamageSource.field_76380_i, 1000);
		Game.tick(25);
		assertFalse(Main.player().field_70128_L);
		assertSame(marvelous, Main.player().field_70170_p);
		assertEquals(21, Main.mc.field_71441_e.field_73011_w.field_76574_g);
	}

	@Test
	public void worldGeneratorPlacesPortalsOnTheGroundOfNewChunksOfTheDimensionOnly() {
		// Loads 10 × 10 = 100 chunks, chunks 200 to 209 (blocks 3200 to 3359), in both worlds, so
		// the generator runs on each chunk as it first loads.
		for (int chunkX = 200; chunkX < 210; chunkX++) {
			for (int chunkZ = 200; chunkZ < 210; chunkZ++) {
				marvelous.getChunkFromChunkCoords(chunkX, chunkZ);
				overworld.getChunkFromChunkCoords(chunkX, chunkZ);
			}
		}
		assertEquals(0, portals(overworld));
		int portals = portals(marvelous);
		assertTrue(portals + " portals in 100 chunks", portals >= 3 && portals <= 25);
		for (Object o : marvelous.field_72996_f) {
			if (o instanceof EntityPortal) {
				// Every portal sits at y 65, on the surface just above the layer at 64.
				assertEquals(65, ((EntityPortal) o).field_70163_u, 0);
			}
		}
	}

	@Test
	public void barrierCannotBeBroken() {
		place(MarvelousBlocks.blockBarrier);
		// The break attempt fails, the block stays, and no item entity is dropped.
		assertFalse(player.breakBlock(2, 64, 0, 1));
		assertSame(MarvelousBlocks.blockBarrier, overworld.func_147439_a(2, 64, 0));
		assertTrue(Game.entities(EntityItem.class).isEmpty());
	}

	// ---- helpers ----

	/** The player places the block on the ground at (2, 64, 0). */
	private void place(Block block) {
		Game.hold(new ItemStack(block));
		// Clicks the top of (2, 63, 0), so the block appears at (2, 64, 0), which tearDown clears
		// later.
		assertTrue(player.rightClickBlock(2, 63, 0, 1, 0.5F, 1.0F, 0.5F));
		assertSame(block, overworld.func_147439_a(2, 64, 0));
		// The hand is emptied so that later clicks, such as teleporter use, are made bare-handed.
		Game.hold(null);
	}

	private void useTeleporter(World world, int x, int y, int z) {
		// Checks the world first, so a trip that failed earlier is reported at this point.
		assertSame(world, player.field_70170_p);
		assertTrue(player.rightClickBlock(x, y, z, 1, 0.5F, 0.75F, 0.5F));
	}

	private void assertAt(World world, double x, double y, double z) {
		assertSame(world, player.field_70170_p);
		// Checks the player's own dimension field and the world's entity list as well as its
		// world, so a transfer left half-done fails here.
		assertEquals(world.field_73011_w.field_76574_g, player.field_71093_bK);
		assertTrue(world.field_72996_f.contains(player));
		assertEquals(x, player.field_70165_t, 1e-6);
		assertEquals(y, player.field_70163_u, 1e-6);
		assertEquals(z, player.field_70161_v, 1e-6);
	}

	private static int portals(World world) {
		int count = 0;
		for (Object o : world.field_72996_f) {
			// Only portals at x 3200 or more are counted, which leaves out any that came from
			// chunks near spawn loaded earlier.
			if (o instanceof EntityPortal && ((EntityPortal) o).field_70165_t >= 3200) {
				count++;
			}
		}
		return count;
	}
}
