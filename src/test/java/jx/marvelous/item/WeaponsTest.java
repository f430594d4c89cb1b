/*
 * Tests each suit weapon through the player's own inputs. The shield must block a frontal arrow,
 * Mjolnir and the billy club must come back after a throw, the pistol has a ten-shot magazine with
 * a timed reload, and the bow depends on draw length and arrow choice. The wear helper puts a suit
 * in armour slot 2 and waits for the suit's tick to place its weapon in hotbar slot 8. It then
 * writes the suit's rank into the suit's tag and selects slot 8. weapon() reads slot 8 to see
 * whether the weapon has left or come back. The tests that press key B use rank 5.
 */
package jx.marvelous.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import jx.marvelous.Game;
import jx.marvelous.character.blackwidow.EntityBullet;
import jx.marvelous.character.daredevil.EntityBillyClub;
import jx.marvelous.character.hawkeye.EntityHawkeyeArrow;
import jx.marvelous.character.thor.EntityMjolnir;
import jx.marvelous.item.suit.ItemBaseSuit;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.Before;
import org.junit.Test;

/** The five suit weapons, driven by the player's right clicks, item use and toss. */
public class WeaponsTest {

	private EntityPlayerMP player;

	@Before
	public void setUp() {
		player = Game.reset();
	}

	/** Puts the suit on; its armour tick puts the weapon in hotbar slot 8, which the player then selects. */
	private ItemStack wear(Item suit, int rank) {
		ItemStack stack = new ItemStack(suit);
		player.field_71071_by.field_70460_b[2] = stack;
		// The rank can only be written after these ticks, once the suit's tick has given the stack
		// the tag this line writes into.
		Game.tick(2);
		stack.func_77978_p().func_74768_a(ItemBaseSuit.suitRankNBT, rank);
		// Slot 8 is selected only after the weapon is in it, and one more tick lets the selection
		// take effect before any click.
		player.field_71071_by.field_70461_c = 8;
		Game.tick(1);
		return stack;
	}

	private Item weapon() {
		// Returns null for an empty slot 8, which is how the tests detect a thrown or taken
		// weapon.
		ItemStack stack = player.field_71071_by.func_70301_a(8);
		return stack == null ? null : stack.func_77973_b();
	}

	/** A strong arrow with no shooter flies at the player's face from 6 blocks ahead; returns the endurance it took. */
	private int arrowFromTheFront(ItemStack suit) {
		ItemBaseSuit item = (ItemBaseSuit) suit.func_77973_b();
		// Endurance is read before and after the arrow, so the result is the loss from this arrow
		// alone; 0 means it was fully stopped.
		int endurance = item.getCurrentEndurance(player);
		// The arrow starts 6 blocks ahead along z (6.5 against the player's 0.5), and its heading
		// (0, 0, -1) points it back at the player.
		EntityArrow arrow = new EntityArrow(player.field_70170_p, 0.5D, 65.2D, 6.5D);
		arrow.func_70186_c(0.0D, 0.0D, -1.0D, 6.0F, 0.0F);
		player.field_70170_p.func_72838_d(arrow);
		// Five ticks are enough for an arrow this fast to cross the 6 blocks.
		Game.tick(5);
		return endurance - item.getCurrentEndurance(player);
	}

	@Test
	public void theShieldInUseStopsAProjectileFromTheFront() {
		ItemStack suit = wear(MarvelousItems.itemCaptainAmericaSuit, 1);
		Game.tick(60);
		player.rightClickAir();
		// The weapon must be in use when the arrow arrives, or a result of zero would prove
		// nothing.
		assertTrue(player.func_71039_bw());
		assertEquals(0, arrowFromTheFront(suit));
		// After use stops and 20 more ticks pass, the same arrow costs endurance, so the block
		// depends on use and not on merely wearing the suit.
		player.func_71034_by();
		Game.tick(20);
		assertTrue(arrowFromTheFront(suit) > 0);
	}

	@Test
	public void mjolnirIsThrownAndComesBack() {
		wear(MarvelousItems.itemThorSuit, 1);
		// A single call both spawns one hammer entity and empties the hand.
		player.rightClickAir();
		assertEquals(1, Game.entities(EntityMjolnir.class).size());
		assertNull(player.func_71045_bC());
		// Within 40 ticks the hammer entity is gone and the item is back in slot 8.
		Game.tick(40);
		assertTrue(Game.entities(EntityMjolnir.class).isEmpty());
		assertEquals(MarvelousItems.itemMjolnir, weapon());
	}

	@Test
	public void thePistolFiresTenShotsThenReloads() {
		wear(MarvelousItems.itemBlackWidowSuit, 1);
		// Eleven clicks against a magazine of ten, so the eleventh must fire nothing.
		for (int i = 0; i < 11; i++) {
			player.rightClickAir();
		}
		assertEquals(10, Game.entities(EntityBullet.class).size());
		// Reload timing: 78 ticks after the clicks the damage value still reads 10 (all shots
		// spent), and on tick 79 it resets to 0.
		Game.tick(78);
		assertEquals(10, player.func_71045_bC().func_77960_j());
		Game.tick(1);
		assertEquals(0, player.func_71045_bC().func_77960_j());
		// Only one bullet is counted, so the first ten have gone by now and the new shot is the
		// only one.
		player.rightClickAir();
		assertEquals(1, Game.entities(EntityBullet.class).size());
	}

	@Test
	public void theBowFiresTheSelectedArrowOnAFullEnoughDraw() {
		ItemStack suit = wear(MarvelousItems.itemHawkeyeSuit, 1);
		// Key F is pressed once before drawing. The asserts expect the fired arrow to be of type 1
		// and the suit's ArrowType to read 0 after the shot.
		Game.key("F");
		player.rightClickAir();
		// A 5-tick draw is too short, and releasing it fires nothing.
		Game.tick(5);
		player.func_71034_by();
		assertTrue(Game.entities(EntityHawkeyeArrow.class).isEmpty());
		// A 10-tick draw fires exactly one arrow, so the needed draw lies between 6 and 10 ticks.
		player.rightClickAir();
		Game.tick(10);
		player.func_71034_by();
		assertEquals(1, Game.entities(EntityHawkeyeArrow.class).size());
		assertEquals(1, Game.entities(EntityHawkeyeArrow.class).get(0).getType());
		assertEquals(0, suit.func_77978_p().func_74762_e("ArrowType"));
	}

	@Test
	public void duringQuickDrawTheBowReleasesByItself() {
		// At rank 5 with key B pressed, one click is enough: after 12 ticks use has ended with no
		// release call, and 5 arrows have flown.
		wear(MarvelousItems.itemHawkeyeSuit, 5);
		Game.key("B");
		player.rightClickAir();
		Game.tick(12);
		assertFalse(player.func_71039_bw());
		assertEquals(5, Game.entities(EntityHawkeyeArrow.class).size());
	}

	@Test
	public void theBillyClubIsTossedAndComesBack() {
		wear(MarvelousItems.itemDaredevilSuit, 1);
		// The toss empties slot 8 at once.
		player.rightClickAir();
		assertEquals(1, Game.entities(EntityBillyClub.class).size());
		assertNull(weapon());
		// Sixty ticks later the club is back in slot 8.
		Game.tick(60);
		assertEquals(MarvelousItems.itemBillyClub, weapon());
	}

	@Test
	public void sneakingTheBillyClubHooksATargetAndPullsItIn() {
		wear(MarvelousItems.itemDaredevilSuit, 1);
		Entity mob = Game.place(EntityList.func_75620_a("Marvelous.HydraSoldier", player.field_70170_p), 0.5, 6.5, 180);
		player.func_70095_a(true);
		player.rightClickAir();
		// Within 8 ticks the hooked club is already gone.
		Game.tick(8);
		assertTrue(Game.entities(EntityBillyClub.class).isEmpty());
		// The message prints the mob's z in case the pull falls short of 3.0.
		assertTrue("pulled to z " + mob.field_70161_v, mob.field_70161_v < 3.0D);
	}

	@Test
	public void duringManWithoutFearTheBillyClubLeaps() {
		// At rank 5 with key B pressed, the click launches the player instead of the club.
		wear(MarvelousItems.itemDaredevilSuit, 5);
		Game.key("B");
		player.rightClickAir();
		// Both motion values are read straight after the click, before any tick: one is exactly
		// 1.2 within 1e-6, the other is above 0.4.
		assertEquals(1.2D, player.field_70179_y, 1.0E-6D);
		assertTrue(player.field_70181_x > 0.4D);
		// Three ticks later the player has passed z 2.0 and no club was thrown.
		Game.tick(3);
		assertTrue(player.field_70161_v > 2.0D);
		assertTrue(Game.entities(EntityBillyClub.class).isEmpty());
	}

	@Test
	public void aTossedWeaponIsDeletedAndAWeaponWithoutItsSuitIsTaken() {
		wear(MarvelousItems.itemThorSuit, 1);
		// The toss returns null and leaves no item entity, so the weapon is deleted rather than
		// dropped.
		assertNull(player.func_71040_bB(true));
		assertNull(weapon());
		assertTrue(Game.entities(net.minecraft.entity.item.EntityItem.class).isEmpty());
		// After one tick, the worn suit has put a new Mjolnir back in slot 8.
		Game.tick(1);
		assertEquals(MarvelousItems.itemMjolnir, weapon());
		// Once armour slot 2 is emptied, a single tick is enough for the weapon to be taken from
		// slot 8.
		player.field_71071_by.field_70460_b[2] = null;
		Game.tick(1);
		assertNull(weapon());
	}
}
