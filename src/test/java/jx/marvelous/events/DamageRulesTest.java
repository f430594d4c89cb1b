/*
 * Checks, through a fresh game per test, the order in which damage to a suited player is handled:
 * dodge, deflect, defense, then the suit's CurrentEndurance tag before health. It also covers fire
 * immunity, a force barrier, a shield block and the crit and brutal multipliers on a suit's own
 * strike. Chance is pinned through reflection on two Random instances: the effect handler's random
 * field and the static random all suits share. tearDown puts fresh Randoms back in both, so a
 * fixed sequence never leaks into the next test, and each test must install its rolls before the
 * damage call they steer.
 */
package jx.marvelous.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import cpw.mods.fml.common.eventhandler.EventBus;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Random;

import jx.marvelous.Game;
import jx.marvelous.MarvelousPotion;
import jx.marvelous.character.spiderMan.ItemSpiderManSuit;
import jx.marvelous.entity.mob.EntityMoloid;
import jx.marvelous.item.MarvelousItems;
import jx.marvelous.item.suit.ItemBaseSuit;
import jx.marvelous.network.MarvelousPacketHandler;
import jx.marvelous.network.PacketSuitAbility;

import net.minecraft.client.main.Main;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraftforge.common.MinecraftForge;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Damage taken by a suited player (calculateDamage's chain) and dealt by one (crit and brutal). */
public class DamageRulesTest {

	private EntityPlayerMP player;

	@Before
	public void setUp() {
		player = Game.reset();
	}

	@After
	public void tearDown() throws Exception {
		// The handler's random is pinned by rolls; suitRandom is static, so it is written with a
		// null target.
		handler().random = new Random();
		suitRandom().set(null, new Random());
	}

	/** The effect handler that the game's event bus calls. */
	static MarvelousEffectHandler handler() throws Exception {
		// Reads the event bus's private listener list and unwraps each listener's target until one
		// is the effect handler; if none is registered it throws AssertionError, so a test fails
		// loudly instead of rolling real chance.
		Field listeners = EventBus.class.getDeclaredField("listeners");
		listeners.setAccessible(true);
		for (Object listener : (List<?>) listeners.get(MinecraftForge.EVENT_BUS)) {
			Field target = listener.getClass().getDeclaredField("target");
			target.setAccessible(true);
			if (target.get(listener) instanceof MarvelousEffectHandler) {
				return (MarvelousEffectHandler) target.get(listener);
			}
		}
		throw new AssertionError("no effect handler");
	}

	/** The random that every suit shares (endurance regeneration, ability chances). */
	static Field suitRandom() throws Exception {
		Field random = ItemBaseSuit.class.getDeclaredField("random");
		random.setAccessible(true);
		return random;
	}

	/** A random whose nextFloat gives these values in turn, the last one repeating. */
	static Random fixed(final float... values) {
		return new Random() {
			private int i;

			@Override
			public float nextFloat() {
				// Math.min pins the index at the last value, e.g. fixed(0.99F, 0.0F) yields 0.99,
				// 0.0, 0.0, …; at least one value is needed, and only nextFloat is overridden.
				return values[Math.min(i++, values.length - 1)];
			}
		};
	}

	static void rolls(float... values) throws Exception {
		// Steers only the effect handler; suit chances still use suitRandom.
		handler().random = fixed(values);
	}

	private int endurance(ItemStack suit) {
		// Assumes the worn suit already carries an NBT tag.
		return suit.func_77978_p().func_74762_e("CurrentEndurance");
	}

	/** A moloid (calm until hurt) facing the player from z. */
	private EntityMoloid moloid(double z) {
		return Game.place(new EntityMoloid(player.field_70170_p), player.field_70165_t, z, 180);
	}

	@Test
	public void aFallCostsEnduranceNotHealthAndEnduranceComesBack400TicksLater() {
		ItemStack suit = Game.wearByClick("hawkeye");
		Game.tick(30);
		assertEquals(28, endurance(suit));
		player.func_70012_b(0.5, 77, 0.5, 0, 0);
		Game.tick(20);
		// A fall of 13 hurts 10; Hawkeye's defense 27 keeps 2.7, taken from endurance as 2.
		assertEquals(20.0F, player.func_110143_aJ(), 0.0F);
		assertEquals(26, endurance(suit));
		// 395 more ticks keep the hit under 400 ticks old, so nothing returns; the next 10 cross
		// that mark and restore the 2.
		Game.tick(395);
		assertEquals(26, endurance(suit));
		Game.tick(10);
		assertEquals(28, endurance(suit));
	}

	@Test
	public void dodgeThenDeflectThenDefenseThenEndurance() throws Exception {
		ItemStack suit = Game.wearByClick("storm");
		Game.tick(30);
		EntityMoloid moloid = moloid(2.5);
		DamageSource hit = DamageSource.func_76358_a(moloid);
		// A roll of 0.0 wins the first chance in the chain; later hits use 0.99 to fail it, then
		// 0.0 to win the second, isolating one step per hit.
		rolls(0.0F);
		player.func_70097_a(hit, 10);
		assertEquals(26, endurance(suit));
		assertEquals(20, moloid.field_70724_aR);
		// Eleven ticks let vanilla hurt resistance drop to 10 or below, so the next hit is not
		// ignored.
		Game.tick(11);
		rolls(0.99F, 0.0F);
		player.func_70097_a(hit, 10);
		// Storm's defense 23: 10 halved and kept at 23 % is 1.15.
		assertEquals(25, endurance(suit));
		Game.tick(11);
		rolls(0.99F);
		// With no roll winning, defense 23 keeps 23 of 100, taking endurance from 25 to 2.
		player.func_70097_a(hit, 100);
		assertEquals(2, endurance(suit));
		Game.tick(11);
		// The out-of-world source bypasses the chain: health drops 20 to 16 and endurance is
		// untouched.
		player.func_70097_a(DamageSource.field_76380_i, 4);
		assertEquals(16.0F, player.func_110143_aJ(), 0.0F);
		assertEquals(2, endurance(suit));
		Game.tick(11);
		// Only 2 endurance is left, yet the excess of the 23 kept does not carry over to health.
		player.func_70097_a(hit, 100);
		assertEquals(0, endurance(suit));
		assertEquals(16.0F, player.func_110143_aJ(), 0.0F);
		Game.tick(11);
		// Endurance is empty, so the 2.3 kept of 10 falls on health: 16 − 2.3 = 13.7.
		player.func_70097_a(hit, 10);
		assertEquals(13.7F, player.func_110143_aJ(), 1e-5F);
	}

	@Test
	public void spiderSenseWakesOnAHitThenWaitsOutItsCooldown() throws Exception {
		ItemStack suit = Game.wearAtMaxRank(MarvelousItems.itemSpiderManSuit);
		DamageSource hit = DamageSource.func_76358_a(moloid(2.5));
		rolls(0.99F);
		player.func_70097_a(hit, 4);
		assertEquals(0, suit.func_77978_p().func_74762_e(ItemSpiderManSuit.spiderSenseNBT));
		Game.tick(ItemSpiderManSuit.spiderSenseDuration);
		player.func_70097_a(hit, 4);
		assertEquals(ItemSpiderManSuit.spiderSenseDuration, suit.func_77978_p().func_74762_e(ItemSpiderManSuit.spiderSenseNBT));
	}

	@Test
	public void aFireImmuneSuitTakesNoFireAndIsPutOut() {
		ItemStack suit = Game.wearByClick("human_torch");
		Game.tick(10);
		int before = endurance(suit);
		player.func_70097_a(DamageSource.field_76372_a, 10);
		assertEquals(before, endurance(suit));
		// Set alight for 5 seconds; one tick later the fire-immune suit has put it out.
		player.func_70015_d(5);
		Game.tick(1);
		assertFalse(player.func_70027_ad());
		Game.tick(10);
		before = endurance(suit);
		player.func_70097_a(DamageSource.field_76379_h, 10);
		// Human Torch's defense 33 keeps 3.3 of a fall.
		assertEquals(before - 3, endurance(suit));
	}

	@Test
	public void aForceBarrierMakesTheWearerInvincible() {
		ItemStack suit = Game.wearByClick("invisible_woman");
		// SuitRank is forced to 5 in the tag before B raises the barrier.
		suit.func_77978_p().func_74768_a("SuitRank", 5);
		Game.tick(10);
		Game.key("B");
		int before = endurance(suit);
		player.func_70097_a(DamageSource.field_76379_h, 10);
		assertEquals(before, endurance(suit));
		assertEquals(20.0F, player.func_110143_aJ(), 0.0F);
	}

	@Test
	public void capsShieldInUseBlocksAnArrowFromTheFrontOnly() throws Exception {
		ItemStack suit = Game.wearByClick("captain_america");
		Game.tick(50);
		// Hotbar slot 8 is selected and used, putting the shield in use.
		player.field_71071_by.field_70461_c = 8;
		player.rightClickAir();
		rolls(0.99F);
		// Both randoms at 0.99, so no dodge, deflect or suit chance interferes with the arrow.
		suitRandom().set(null, fixed(0.99F));
		// Yaw 0 looks along +z toward the moloid at z 4.5 and yaw 180 turns the back to it, so the
		// first pass is the hit from behind, 43 to 41, and the second leaves 41.
		for (float yaw : new float[] {180, 0}) {
			player.field_70177_z = yaw;
			EntityMoloid moloid = moloid(4.5);
			player.field_70170_p.func_72838_d(new EntityArrow(player.field_70170_p, moloid, 2.5F));
			Game.tick(12);
			// Removes this moloid so the next pass has only the new archer.
			moloid.func_70106_y();
			// From behind: an arrow of 8 kept at Cap's defense 31 costs 2 endurance; from the front: nothing.
			assertEquals(41, endurance(suit));
		}
	}

	@Test
	public void aSuitsHitRollsCritTimesOneAndAHalfThenBrutalTimesTwo() throws Exception {
		Game.wearByClick("captain_america");
		EntityMoloid moloid = moloid(2);
		// Stun keeps the moloid from acting for the whole test.
		moloid.func_70690_d(new PotionEffect(MarvelousPotion.potionStun.field_76415_H, 1000));
		float[] dealt = {5, 7.5F, 10};
		// 0.99 gives the plain 5, 0 then 0.99 gives 5 × 1.5, and a repeating 0 gives 5 × 2 = 10,
		// not 15, so the multipliers do not stack.
		float[][] rolls = {{0.99F}, {0, 0.99F}, {0}};
		for (int i = 0; i < 3; i++) {
			Game.tick(30);
			// Puts the moloid back at z 2 in front of the player before each strike.
			moloid.func_70012_b(0.5, 64, 2, 180, 0);
			float health = moloid.func_110143_aJ();
			rolls(rolls[i]);
			// Cap's heroic strike: a quarter of his physical damage 20.
			MarvelousPacketHandler.INSTANCE.sendToServer(new PacketSuitAbility(Main.mc.field_71439_g, 0));
			assertEquals(dealt[i], health - moloid.func_110143_aJ(), 1e-5F);
		}
	}
}
