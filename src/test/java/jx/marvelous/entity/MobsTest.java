/*
 * Tests each of the mod's mobs against a freshly reset player with 20 health standing at (0.5, 64,
 * 0.5). Mobs come from spawner items, from EntityList by their Marvelous. registry name, or from
 * direct construction. Fights are made repeatable by swapping a mob's random for LUCKY.
 * tickUntilHurt advances only until the player's health first leaves 20, so the health read
 * afterwards reflects one hit. all and only scan the world's entity list and skip living entities
 * that are no longer alive, so a killed mob stops counting before it is removed.
 */
package jx.marvelous.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import jx.marvelous.Game;
import jx.marvelous.MarvelousPotion;
import jx.marvelous.entity.ability.EntityLaserBlast;
import jx.marvelous.entity.ability.EntityPortal;
import jx.marvelous.entity.ability.EntityThrowingStar;
import jx.marvelous.entity.mob.EntityEscapedPrisoner;
import jx.marvelous.entity.mob.EntityHandNinja;
import jx.marvelous.entity.mob.EntityHydraShockTrooper;
import jx.marvelous.entity.mob.EntityHydraSoldier;
import jx.marvelous.entity.mob.EntityLeagueAssassin;
import jx.marvelous.entity.mob.EntityMoloid;
import jx.marvelous.entity.mob.EntityPrisoner;
import jx.marvelous.entity.npc.EntityPrisonGuard;
import jx.marvelous.item.MarvelousItems;
import jx.marvelous.player.ExtendedPlayer;

import net.minecraft.client.main.Main;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import org.junit.Before;
import org.junit.Test;

/** The mod's mobs, the portal that spawns them and the prison guard, against the player at (0.5, 64, 0.5). */
public class MobsTest {

	/** Every roll the mob makes comes out 0, so each chance it has succeeds. */
	private static final Random LUCKY = new Random() {
		// Only nextInt(int) and nextFloat are fixed at 0; any other Random method still uses the
		// real generator.
		public int nextInt(int bound) {
			return 0;
		}

		public float nextFloat() {
			return 0.0F;
		}
	};

	private EntityPlayerMP player;

	@Before
	public void setUp() {
		player = Game.reset();
	}

	@Test
	public void hydraSoldierShootsLaserBlastsAtThePlayerFromRange() {
		// Used at x 8, the spawner puts the soldier at (8.5, 64, 0.5), 8 blocks from the player.
		useSpawner(MarvelousItems.itemSpawnHydraSoldier, 8);
		EntityHydraSoldier soldier = only(player.field_70170_p, EntityHydraSoldier.class);
		assertEquals(180, soldier.func_110138_aP(), 0);
		boolean blasts = false;
		// Stops at the first damage or after 60 ticks, noting whether a laser blast existed on any
		// tick.
		for (int t = 0; t < 60 && player.func_110143_aJ() == 20; t++) {
			Game.tick(1);
			blasts |= !all(player.field_70170_p, EntityLaserBlast.class).isEmpty();
		}
		assertTrue(blasts);
		assertSame(player, soldier.func_70638_az());
		// One hit takes 10 of the player's 20 health.
		assertEquals(10, player.func_110143_aJ(), 0);
		// Still more than 7 blocks away, so the soldier fired from range instead of closing in.
		assertTrue(soldier.func_70032_d(player) > 7);
	}

	@Test
	public void escapedPrisonerHitsAndItsWeaponStunsOrBleeds() {
		// Three cases side by side, where index i picks one entry from each array: weapon 0 adds
		// no effect, weapon 1 stuns for 40 ticks, and weapon 5 causes bleeding for 80 ticks at
		// amplifier 1.
		Potion[] effects = {null, MarvelousPotion.potionStun, MarvelousPotion.potionBleed};
		int[] weapons = {0, 1, 5}, durations = {0, 40, 80}, amplifiers = {0, 0, 1};
		for (int i = 0; i < weapons.length; i++) {
			// Resetting per case clears the previous case's effect and damage.
			player = Game.reset();
			EntityEscapedPrisoner prisoner = spawn("EscapedPrisoner", 2.5);
			assertEquals(120, prisoner.func_110138_aP(), 0);
			prisoner.setWeapon(weapons[i]);
			prisoner.field_70146_Z = LUCKY;
			tickUntilHurt(40);
			// Every weapon's hit takes 8, leaving 12.
			assertEquals(12, player.func_110143_aJ(), 0);
			assertEquals(effects[i] == null ? 0 : 1, player.func_70651_bq().size());
			if (effects[i] != null) {
				PotionEffect effect = player.func_70660_b(effects[i]);
				assertEquals(durations[i], effect.func_76459_b());
				assertEquals(amplifiers[i], effect.func_76458_c());
			}
		}
	}

	@Test
	public void killingAnEscapedPrisonerTellsThePlayerAndDropsItsCredits() {
		EntityEscapedPrisoner prisoner = spawn("EscapedPrisoner", 1.5);
		// At 1 health, a single player hit kills it.
		prisoner.func_70606_j(1);
		// The kill runs inside Game.chat, so the message it prints is caught.
		assertTrue(Game.chat(() -> player.func_71059_n(prisoner)).contains("Prisoner captured!"));
		assertEquals(6, only(player.field_70170_p, EntityCredit.class).getValue());
		// 100 ticks later the credit has been collected, and the balance is 0 from reset plus 6.
		Game.tick(100);
		assertEquals(6, ExtendedPlayer.get(player).getCredits());

		// Only a player's kill pays.
		EntityEscapedPrisoner fallen = spawn("EscapedPrisoner", 4.5);
		// A 1000-point field_76380_i hit kills it without a player involved, and no credit
		// appears.
		fallen.func_70097_a(DamageSource.field_76380_i, 1000);
		assertFalse(fallen.func_70089_S());
		assertTrue(all(player.field_70170_p, EntityCredit.class).isEmpty());
	}

	@Test
	public void prisonerRiotsThenLiesKnockedOutToBeCarried() {
		useSpawner(MarvelousItems.itemSpawnPrisoner, 1);
		EntityPrisoner rioter = only(player.field_70170_p, EntityPrisoner.class);
		assertEquals(80, rioter.func_110138_aP(), 0);
		rioter.setWeapon(0); // a stunned player could not strike back
		tickUntilHurt(40);
		// A rioter's hit takes 2.
		assertEquals(18, player.func_110143_aJ(), 0);

		rioter.func_70606_j(1);
		// Killing a rioter prints the return-to-cell line rather than a capture message.
		assertTrue(Game.chat(() -> player.func_71059_n(rioter)).contains("Return the knocked out Prisoner to a cell."));
		Game.tick(25);
		// 25 ticks later the single living Prisoner must be knocked out and keep the rioter's
		// variant.
		EntityPrisoner knockedOut = only(player.field_70170_p, EntityPrisoner.class);
		assertTrue(knockedOut.isKnockedOut());
		assertEquals(rioter.getVariant(), knockedOut.getVariant());
		// With the player restored to 20, a hit on the knocked-out prisoner is followed by 40
		// ticks; both must end at full health, so the hit did no harm and nothing hit back.
		player.func_70606_j(20);
		player.func_71059_n(knockedOut);
		Game.tick(40);
		assertEquals(80, knockedOut.func_110143_aJ(), 0);
		assertEquals(20, player.func_110143_aJ(), 0);

		// Without a suit nothing happens; a suit wearer picks it up.
		player.func_70998_m(knockedOut);
		// Without chest armour, the interaction leaves field_70154_o null.
		assertNull(knockedOut.field_70154_o);
		// Armour array index 2 is the chest slot, the same index Game reads with func_82169_q(2).
		player.field_71071_by.field_70460_b[2] = new ItemStack(Item.getItemByName("Marvelous:captain_america"));
		player.func_70998_m(knockedOut);
		assertSame(player, knockedOut.field_70154_o);
	}

	@Test
	public void handNinjaThrowsStarsFromAfarLeapsInAndWeakensWithItsBlows() {
		// At 10 blocks the ninja is in its ranged stage.
		EntityHandNinja ninja = spawn("HandNinja", 10.5);
		assertEquals(240, ninja.func_110138_aP(), 0);
		ninja.field_70146_Z = LUCKY;
		boolean stars = false;
		// Ticks until the first damage or 20 ticks, noting whether a throwing star appeared.
		for (int t = 0; t < 20 && player.func_110143_aJ() == 20; t++) {
			Game.tick(1);
			stars |= !all(player.field_70170_p, EntityThrowingStar.class).isEmpty();
		}
		assertTrue(stars);
		// A star takes 3 and stuns for 20 ticks.
		assertEquals(17, player.func_110143_aJ(), 0);
		assertEquals(20, player.func_70660_b(MarvelousPotion.potionStun).func_76459_b());

		player = Game.reset();
		ninja = spawn("HandNinja", 4.5);
		ninja.field_70146_Z = LUCKY;
		// At 4.5 blocks it leaps; after 4 ticks it must be above y 64.5 and must not have hit yet.
		Game.tick(4);
		assertTrue(ninja.field_70163_u > 64.5);
		assertEquals(20, player.func_110143_aJ(), 0);
		tickUntilHurt(20);
		// Its blow takes 6 and applies Potion.field_76437_t for 150 ticks at amplifier 2.
		assertEquals(14, player.func_110143_aJ(), 0);
		PotionEffect weakness = player.func_70660_b(Potion.field_76437_t);
		assertEquals(150, weakness.func_76459_b());
		assertEquals(2, weakness.func_76458_c());
	}

	@Test
	public void hydraShockTrooperHitsToStun() {
		useSpawner(MarvelousItems.itemSpawnHydraShockTrooper, 1);
		EntityHydraShockTrooper trooper = only(player.field_70170_p, EntityHydraShockTrooper.class);
		assertEquals(140, trooper.func_110138_aP(), 0);
		trooper.field_70146_Z = LUCKY;
		tickUntilHurt(40);
		// A hit takes 2 and stuns for 20 ticks.
		assertEquals(18, player.func_110143_aJ(), 0);
		assertEquals(20, player.func_70660_b(MarvelousPotion.potionStun).func_76459_b());
	}

	@Test
	public void moloidsStayCalmUntilThePlayerHitsOneThenAllAttack() {
		useSpawner(MarvelousItems.itemSpawnMoloid, 2);
		EntityMoloid hit = only(player.field_70170_p, EntityMoloid.class);
		assertEquals(24, hit.func_110138_aP(), 0);
		// The second Moloid stands at x -5.5, on the other side of the player, and is index 1 in
		// world order.
		useSpawner(MarvelousItems.itemSpawnMoloid, -6);
		EntityMoloid other = all(player.field_70170_p, EntityMoloid.class).get(1);
		Game.tick(60);
		// 60 ticks with both Moloids near must leave the player untouched.
		assertEquals(20, player.func_110143_aJ(), 0);

		// The one hit leaves; the other, never hit itself, comes for the player.
		player.func_71059_n(hit);
		// The Moloid that was hit is removed at once, so any damage that follows comes from the
		// other one.
		hit.func_70106_y();
		tickUntilHurt(100);
		// The other Moloid's hit takes 8, and it has come within 3 blocks.
		assertEquals(12, player.func_110143_aJ(), 0);
		assertTrue(other.func_70032_d(player) < 3);
	}

	@Test
	public void aMoloidCalmsDownOnceItsAngerRunsOut() {
		useSpawner(MarvelousItems.itemSpawnMoloid, 2);
		player.func_71059_n(only(player.field_70170_p, EntityMoloid.class));
		// Anger lasts at most 799 ticks; the player can't be hurt meanwhile.
		player.field_71075_bZ.field_75102_a = true;
		Game.tick(800);
		player.field_71075_bZ.field_75102_a = false;
		tickUntilHurt(100);
		// Health still 20 after up to 100 more ticks shows the Moloid no longer attacks.
		assertEquals(20, player.func_110143_aJ(), 0);
	}

	@Test
	public void leagueAssassinFindsAndHitsThePlayer() {
		EntityLeagueAssassin assassin = spawn("LeagueAssassin", 3.5);
		assertEquals(25, assassin.func_110138_aP(), 0);
		tickUntilHurt(60);
		// Its hit takes 4.
		assertEquals(16, player.func_110143_aJ(), 0);
	}

	@Test
	public void portalSpawnsMobsNearThePlayerEvery40To59TicksUpToItsLimit() {
		EntityPortal portal = spawn("BattleworldPortal", 5.5);
		// Spawn type 3 makes Moloids, as the checks below expect.
		portal.setSpawnType(3);
		// No Moloid through tick 100, then one at tick 101, within a block of the portal at x 5.5,
		// z 0.5.
		Game.tick(100);
		assertTrue(all(player.field_70170_p, EntityMoloid.class).isEmpty());
		Game.tick(1);
		EntityMoloid first = only(player.field_70170_p, EntityMoloid.class);
		assertTrue(Math.abs(first.field_70165_t - 5.5) < 1 && Math.abs(first.field_70161_v - 0.5) < 1);
		// Still one Moloid 40 ticks later and two after 20 more, so the next spawn came 41 to 60
		// ticks after the first.
		Game.tick(40);
		assertEquals(1, all(player.field_70170_p, EntityMoloid.class).size());
		Game.tick(20);
		assertEquals(2, all(player.field_70170_p, EntityMoloid.class).size());

		// Up to 16 mobs within 32, the portal counted.
		player = Game.reset();
		portal = spawn("BattleworldPortal", 5.5);
		portal.setSpawnType(3);
		for (int i = 0; i < 15; i++) {
			// func_70107_b moves Moloid i to z i - 7, lining them up from z -7 to 7 at x 5.5.
			spawn("Moloid", 5.5).func_70107_b(5.5, 64, i - 7);
		}
		Game.tick(101);
		// The 15 placed Moloids plus one spawned make 16, and a further 100 ticks add none.
		assertEquals(16, all(player.field_70170_p, EntityMoloid.class).size());
		Game.tick(100);
		assertEquals(16, all(player.field_70170_p, EntityMoloid.class).size());
	}

	@Test
	public void portalAwayFromPlayersSpawnsNothingAndDiesAfter6000Ticks() {
		EntityPortal portal = spawn("BattleworldPortal", 100.5);
		// The player's hit must leave the portal's health at 20.
		player.func_71059_n(portal);
		Game.tick(6000);
		// field_70128_L is still false after 6000 ticks and turns true on the next tick.
		assertFalse(portal.field_70128_L);
		assertEquals(20, portal.func_110143_aJ(), 0);
		Game.tick(1);
		assertTrue(portal.field_70128_L);
		// Only the player remains, so the portal spawned nothing.
		assertEquals(1, player.field_70170_p.field_72996_f.size());
	}

	@Test
	public void prisonGuardAnswersWithTheStateOfThePrisonersNearIt() {
		World client = Main.mc.field_71441_e;
		EntityPlayer clientPlayer = Main.mc.field_71439_g;
		EntityPrisonGuard guard = Game.place(new EntityPrisonGuard(client), 3.5, 0.5, 0);
		Runnable click = () -> clientPlayer.func_70998_m(guard);
		try {
			assertTrue(Game.chat(click).contains("All clear."));
			// The prisoner with state 1 at 40.5 brings the knocked-out line; the default-state one
			// at 90.5 does not bring the riot line, but the one added at 50.5 does.
			Game.place(new EntityPrisoner(client), 40.5, 0.5, 0).setPrisonerState(1);
			Game.place(new EntityPrisoner(client), 90.5, 0.5, 0);
			assertTrue(Game.chat(click).contains("Return the knocked out Prisoner to a cell."));
			Game.place(new EntityPrisoner(client), 50.5, 0.5, 0);
			assertTrue(Game.chat(click).contains("The prisoners are rioting!"));
		} finally {
			// Client entities are cleared here because Game.reset removes entities only from the
			// server worlds.
			for (Object o : new ArrayList<Object>(client.field_72996_f)) {
				if (o != clientPlayer) {
					client.removeEntityDangerously((Entity) o);
				}
			}
		}
		// The server's guard says nothing: the message comes from the client's resources.
		EntityPrisonGuard serverGuard = spawn("PrisonGuard", 3.5);
		assertEquals("", Game.chat(() -> player.func_70998_m(serverGuard)));
	}

	// ---- helpers ----

	/** The player right-clicks the ground at (x, 63, 0) with the spawner: the mob stands at (x + 0.5, 64, 0.5). */
	private void useSpawner(Item spawner, int x) {
		Game.hold(new ItemStack(spawner));
		// Side 1 with hit point (0.5, 1.0, 0.5) is a click on the top face of the block at (x, 63,
		// 0); the click must report success.
		assertTrue(player.rightClickBlock(x, 63, 0, 1, 0.5F, 1.0F, 0.5F));
	}

	/** As /summon does: the entity named in the mod's registry, at (x, 64, 0.5) in the player's world. */
	@SuppressWarnings("unchecked")
	private <T extends Entity> T spawn(String name, double x) {
		Entity entity = EntityList.func_75620_a("Marvelous." + name, player.field_70170_p);
		// place takes x and z, so the entity stands at (x, 64, 0.5) facing yaw 0.
		return (T) Game.place(entity, x, 0.5, 0);
	}

	private void tickUntilHurt(int max) {
		// Exits as soon as health leaves 20 or after max ticks; a mob that never hits is caught by
		// the caller's health assertion.
		for (int t = 0; t < max && player.func_110143_aJ() == 20; t++) {
			Game.tick(1);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T> List<T> all(World world, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Object o : world.field_72996_f) {
			// Non-living entities such as credits and blasts always count, while living ones count
			// only while func_70089_S is true.
			if (type.isInstance(o) && !(o instanceof EntityLivingBase && !((EntityLivingBase) o).func_70089_S())) {
				found.add((T) o);
			}
		}
		return found;
	}

	private static <T> T only(World world, Class<T> type) {
		List<T> found = all(world, type);
		// Fails the test unless exactly one match is found.
		assertEquals(1, found.size());
		return found.get(0);
	}
}
