/*
 * Each test resets the game, puts on a suit with the local wear helper, places a soldier on the
 * player's line of sight and fires one ability, either by a key on the client or by a
 * PacketSuitAbility sent to the server. It then ticks and checks the world: the target hurt,
 * ability entities spawned and later removed, and the suit's NBT tags. hurt compares current
 * health with maximum, so any damage at all counts as a hit.
 */
package jx.marvelous.character;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import jx.marvelous.Game;
import jx.marvelous.MarvelousPotion;
import jx.marvelous.character.blackwidow.EntityWidowsLine;
import jx.marvelous.character.captainamerica.EntityCaptainAmericaShield;
import jx.marvelous.character.captainamerica.ItemCaptainAmericaShield;
import jx.marvelous.character.thor.EntityLightningSummoner;
import jx.marvelous.entity.ability.EntityPuller;
import jx.marvelous.entity.mob.EntityHydraSoldier;
import jx.marvelous.item.MarvelousItems;
import jx.marvelous.network.MarvelousPacketHandler;
import jx.marvelous.network.PacketSuitAbility;

import net.minecraft.client.main.Main;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.Before;
import org.junit.Test;

/** Captain America, Iron Man, Thor, Hulk and Black Widow: an ability started from its key gives its result in the world. */
public class SuitAbilitiesOneTest {

	/**
	 * Replaced by Game.reset() before every test, so it is always the current server player.
	 */
	private EntityPlayerMP player;

	@Before
	public void setUp() {
		player = Game.reset();
	}

	/** Wears a new suit, optionally reads the infinite manual, holds slot 8. */
	private ItemStack wear(Item suit, boolean maxRank) {
		Game.wear(suit);
		if (maxRank) {
			Game.readInfiniteManual();
		}
		// Hotbar slot 8 is selected before the tick; the shield test then expects the shield as
		// the held item.
		player.field_71071_by.field_70461_c = 8;
		Game.tick(1);
		return player.func_82169_q(2);
	}

	/** A Hydra soldier straight ahead of the player (who looks along +z), dz blocks away. */
	private EntityHydraSoldier target(double dz) {
		// The half-block offsets centre the soldier in its column, and yaw 180 turns it toward the
		// player at z 0.5.
		return Game.place(new EntityHydraSoldier(player.field_70170_p), 0.5, 0.5 + dz, 180);
	}

	private static boolean hurt(EntityHydraSoldier target) {
		return target.func_110143_aJ() < target.func_110138_aP();
	}

	@Test
	public void captainAmericaShieldThrowHitsAndComesBack() {
		ItemStack suit = wear(MarvelousItems.itemCaptainAmericaSuit, false);
		assertTrue(player.func_71045_bC().func_77973_b() instanceof ItemCaptainAmericaShield);
		EntityHydraSoldier target = target(3);
		Game.key("F");
		// Throwing empties the hand and clears the suit's Shield flag until the shield comes back.
		assertNull(player.func_71045_bC());
		assertFalse(suit.func_77978_p().func_74767_n("Shield"));
		assertEquals(1, Game.entities(EntityCaptainAmericaShield.class).size());
		// Three blocks ahead, the target must be hurt within 5 ticks of the throw.
		Game.tick(5);
		assertTrue(hurt(target));
		// After 50 ticks in all, the shield entity is gone and both the flag and the held item are
		// restored.
		Game.tick(45);
		assertTrue(Game.entities(EntityCaptainAmericaShield.class).isEmpty());
		assertTrue(suit.func_77978_p().func_74767_n("Shield"));
		assertTrue(player.func_71045_bC().func_77973_b() instanceof ItemCaptainAmericaShield);
	}

	@Test
	public void ironManHeavyHandedThenRepulsorBeamChannel() {
		ItemStack suit = wear(MarvelousItems.itemIronManSuit, true);
		EntityHydraSoldier target = target(2);
		// Ability index 0 is sent directly as a packet rather than by key; one tick later
		// BasicAttackCooldown must read 1.
		MarvelousPacketHandler.INSTANCE.sendToServer(new PacketSuitAbility(Main.mc.field_71439_g, 0));
		Game.tick(1);
		assertTrue(hurt(target));
		assertEquals(1, suit.func_77978_p().func_74762_e("BasicAttackCooldown"));
		float afterPunch = target.func_110143_aJ();
		Game.tick(10);
		// pressKey skips the tick that Game.key adds; the 15 ticks that follow run the channel.
		Main.mc.pressKey("G");
		Game.tick(15);
		int beam = suit.func_77978_p().func_74762_e("RepulsorBeam");
		// The RepulsorBeam counter must be running but not finished, so it must be above 0 and
		// below 100.
		assertTrue(beam > 0 && beam < 100);
		assertTrue(target.func_110143_aJ() < afterPunch);
	}

	@Test
	public void thorRollingThunderStrikesAlongTheLook() {
		wear(MarvelousItems.itemThorSuit, true);
		EntityHydraSoldier target = target(6);
		Game.key("V");
		// At least four summoners exist right after the key, and none remain 40 ticks later.
		assertTrue(Game.entities(EntityLightningSummoner.class).size() >= 4);
		Game.tick(40);
		assertTrue(hurt(target));
		assertTrue(Game.entities(EntityLightningSummoner.class).isEmpty());
	}

	@Test
	public void hulkStompStunsAndDragsWithoutDamage() {
		wear(MarvelousItems.itemHulkSuit, true);
		EntityHydraSoldier target = target(4);
		Game.key("R");
		assertTrue(target.func_70644_a(MarvelousPotion.potionStun));
		assertEquals(1, Game.entities(EntityPuller.class).size());
		Game.tick(10);
		// The target must be dragged from z 4.5 to below 2.5 while taking no damage.
		assertTrue(target.field_70161_v < 2.5);
		assertFalse(hurt(target));
	}

	@Test
	public void blackWidowLineHooksAWallPullsHerAndHitsWhatIsInFront() {
		wear(MarvelousItems.itemBlackWidowSuit, true);
		// Builds a stone wall at z 10, three blocks wide (x -1 to 1) and four high (y 64 to 67),
		// for the line to hook onto.
		for (int x = -1; x <= 1; x++) {
			for (int y = 64; y <= 67; y++) {
				player.field_70170_p.func_147465_d(x, y, 10, Blocks.field_150348_b, 0, 3);
			}
		}
		EntityHydraSoldier target = target(2);
		Main.mc.pressKey("R");
		Game.tick(10);
		assertEquals(1, Game.entities(EntityWidowsLine.class).size());
		// The player must have been pulled past z 1.5 toward the wall.
		assertTrue(player.field_70161_v > 1.5);
		assertTrue(hurt(target));
	}
}
