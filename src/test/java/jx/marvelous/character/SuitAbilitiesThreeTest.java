/*
 * Resets the game before each test and records damage through a static listener. Hits is
 * registered once on the Forge event bus by the static block. While a test runs, it stores in hits
 * the amount of every LivingAttackEvent whose source name is marvelousDamage. setUp makes a new
 * map and tearDown sets it back to null, so events fired outside this class's tests are ignored.
 * tearDown also refills the wall area with field_150350_a.
 */
package jx.marvelous.character;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.HashMap;
import java.util.Map;

import jx.marvelous.Game;
import jx.marvelous.character.daredevil.ItemDaredevilSuit;
import jx.marvelous.character.humantorch.ItemHumanTorchSuit;
import jx.marvelous.character.invisiblewoman.EntityLevitatingDisc;
import jx.marvelous.character.thing.EntityThingCannonball;
import jx.marvelous.entity.ability.EntityTag;
import jx.marvelous.entity.mob.EntityMoloid;
import jx.marvelous.item.MarvelousItems;
import jx.marvelous.network.MarvelousPacketHandler;
import jx.marvelous.network.PacketSuitAbility;

import net.minecraft.block.Block;
import net.minecraft.client.main.Main;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Invisible Woman, Human Torch, The Thing, Spider-Man and Daredevil: a key pressed with the suit worn. */
public class SuitAbilitiesThreeTest {

	/** During a test: what each entity was asked to take by the mod's attacks (LivingAttackEvent, before crit rolls). */
	private static Map<Entity, Float> hits;

	/**
	 * Each entity keeps only its last recorded amount, because put replaces any earlier one.
	 */
	public static class Hits {
		@SubscribeEvent
		public void attacked(LivingAttackEvent event) {
			// A null map outside a test makes the listener do nothing; otherwise the source's
			// func_76355_l string must equal marvelousDamage.
			if (hits != null && event.source.func_76355_l().equals("marvelousDamage")) {
				hits.put(event.entityLiving, event.ammount);
			}
		}
	}

	static {
		MinecraftForge.EVENT_BUS.register(new Hits());
	}

	private EntityPlayerMP player;

	@Before
	public void setUp() {
		player = Game.reset();
		hits = new HashMap<Entity, Float>();
	}

	@After
	public void tearDown() {
		hits = null;
		// Runs after every test, including tests that built no wall.
		wall(Blocks.field_150350_a);
	}

	/** A calm Moloid (24 health) standing dz blocks ahead of the player, who looks along +z. */
	private EntityMoloid moloid(double dx, double dz) {
		// dx shifts the Moloid sideways, so offsets of -0.5 and 0.5 put two Moloids side by side
		// at the same distance.
		return Game.place(new EntityMoloid(player.field_70170_p), 0.5 + dx, 0.5 + dz, 0);
	}

	private void wall(Block block) {
		// The wall is six wide (x -2 to 3) and six high (y 64 to 69) at z 12.
		for (int x = -2; x <= 3; x++) {
			for (int y = 64; y < 70; y++) {
				player.field_70170_p.func_147465_d(x, y, 12, block, 0, 3);
			}
		}
	}

	@Test
	public void invisibleWomanDoubleJumpInTheAirStartsFlightOnALevitatingDisc() {
		ItemStack suit = Game.wearAtMaxRank(MarvelousItems.itemInvisibleWomanSuit);
		// High in the air, where the double-tap window left by any earlier press runs out first.
		player.func_70107_b(0.5, 90, 0.5);
		Game.tick(5);
		// The first SPACE, with its tick, must leave Flying false; the second, pressed inside the
		// window, turns Flying on within 12 ticks.
		Game.key("SPACE");
		assertFalse(suit.func_77978_p().func_74767_n("Flying"));
		Main.mc.pressKey("SPACE");
		Game.tick(12);
		assertTrue(suit.func_77978_p().func_74767_n("Flying"));
		// The disc's owner must be this exact server player.
		assertEquals(player, Game.entities(EntityLevitatingDisc.class).get(0).getOwner());
	}

	@Test
	public void humanTorchFlamethrowerBurnsTheTargetAhead() {
		ItemStack suit = Game.wearAtMaxRank(MarvelousItems.itemHumanTorchSuit);
		EntityMoloid target = moloid(0, 5);
		Main.mc.pressKey("V");
		Game.tick(2);
		// After two ticks the flamethrower NBT value must already be below flamethrowerDuration.
		assertTrue(suit.func_77978_p().func_74762_e(ItemHumanTorchSuit.flamethrowerNBT) < ItemHumanTorchSuit.flamethrowerDuration);
		assertTrue(target.func_70027_ad());
		assertTrue(target.func_110143_aJ() < 24);
	}

	@Test
	public void thingCannonballCarriesThePlayerIntoTheTarget() {
		Game.wearAtMaxRank(MarvelousItems.itemThingSuit);
		EntityMoloid target = moloid(0, 4);
		Main.mc.pressKey("R");
		Game.tick(3);
		EntityThingCannonball cannonball = Game.entities(EntityThingCannonball.class).get(0);
		assertTrue(player.field_70161_v > 1.5);
		// The player must be within one block of the cannonball along z, which shows the player is
		// carried with it.
		assertEquals(cannonball.field_70161_v, player.field_70161_v, 1);
		Game.tick(5);
		assertTrue(target.func_110143_aJ() < 24);
	}

	@Test
	public void spiderManWebZipPullsHimToTheWallThroughTheTarget() {
		Game.wearAtMaxRank(MarvelousItems.itemSpiderManSuit);
		wall(Blocks.field_150348_b);
		EntityMoloid target = moloid(0, 3);
		Main.mc.pressKey("R");
		Game.tick(12);
		// The player must end past z 3, through the Moloid at z 3.5 and toward the wall at z 12.
		assertTrue(player.field_70161_v > 3);
		assertTrue(target.func_110143_aJ() < 24);
	}

	@Test
	public void daredevilBrawlerUnderManWithoutFearDoublesOncePerMarkedTarget() {
		ItemStack suit = Game.wearAtMaxRank(MarvelousItems.itemDaredevilSuit);
		// Radar Sense marks every target in range once its 600-tick counter comes round.
		Game.tick(ItemDaredevilSuit.radarSenseCD - suit.func_77978_p().func_74762_e(ItemDaredevilSuit.radarSenseNBT));
		EntityMoloid left = moloid(-0.5, 1.5);
		EntityMoloid right = moloid(0.5, 1.5);
		Game.tick(1);
		// Both Moloids, placed after the counter came round, must be tagged by the next tick.
		assertEquals(2, Game.entities(EntityTag.class).size());
		Main.mc.pressKey("B");
		MarvelousPacketHandler.INSTANCE.sendToServer(new PacketSuitAbility(Main.mc.field_71439_g, 0));
		// Expected amount per target is physical damage times 2 divided by 4F; for example, 10
		// physical damage gives 5 for each.
		float doubled = ((ItemDaredevilSuit) suit.func_77973_b()).getPhysicalDamage(player, suit) * 2 / 4F;
		// Each target's recorded event amount, taken before crit rolls, must equal that value
		// within 0.001.
		assertEquals(doubled, hits.get(left), 0.001);
		assertEquals(doubled, hits.get(right), 0.001);
	}
}
