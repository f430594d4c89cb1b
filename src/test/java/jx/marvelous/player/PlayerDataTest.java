/*
 * Tests the extra player data kept in ExtendedPlayer. Credits and the gear inventory must survive
 * logout and login, respawn and the sync to the client. Credits dropped by killed mobs and bosses
 * must pay out and train the worn suit. The tests also cover the credit command, the credit item,
 * training manuals, the starter selector given to new players, and suit displays. Each test acts
 * through Game helpers and the server's login, logout and respawn calls, then reads ExtendedPlayer
 * for the server or client player.
 */
package jx.marvelous.player;

import static org.junit.Assert.*;

import jx.marvelous.Game;
import jx.marvelous.entity.EntityCredit;
import jx.marvelous.entity.mob.EntityHydraSoldier;
import jx.marvelous.entity.npc.EntitySuitDisplay;
import jx.marvelous.gui.GuiSelector;
import jx.marvelous.item.MarvelousItems;
import jx.marvelous.item.suit.ItemBaseSuit;

import net.minecraft.client.main.Main;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.boss.IBossDisplayData;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.Before;
import org.junit.Test;

public class PlayerDataTest {

	private EntityPlayerMP player;

	@Before
	public void setUp() {
		player = Game.reset();
	}

	@Test
	public void extendedDataIsSavedWhenAPlayerLeavesAndLoadedWhenItReturns() {
		// Logging in again under the same name must load what the first session saved. The asserts
		// read the object from the second login, after its logout.
		EntityPlayerMP other = Main.server.login("Leaver");
		ExtendedPlayer.get(other).setCredits(30);
		// Slot 1 of the gear inventory is the one getIDCard reads back.
		ExtendedPlayer.get(other).inventory.func_70299_a(1, new ItemStack(MarvelousItems.itemIDCard));
		Main.server.logout(other);
		other = Main.server.login("Leaver");
		Main.server.logout(other);
		assertEquals(30, ExtendedPlayer.get(other).getCredits());
		assertEquals(MarvelousItems.itemIDCard, ExtendedPlayer.get(other).inventory.getIDCard().func_77973_b());
	}

	@Test
	public void extendedDataIsCopiedOnRespawnAndSentToTheClient() {
		ExtendedPlayer.get(player).setCredits(30);
		ExtendedPlayer.get(player).inventory.func_70299_a(1, new ItemStack(MarvelousItems.itemIDCard));
		// The client's slot 1 is cleared first, so a card seen there after the tick can only have
		// come from the sync.
		ExtendedPlayer client = ExtendedPlayer.get(Main.mc.field_71439_g);
		client.inventory.func_70304_b(1);
		// The respawn creates a new player object. Its credits are copied at once, and its card is
		// a separate stack rather than the same object.
		EntityPlayerMP respawned = Main.server.func_71203_ab().respawnPlayer(player, 0, true);
		assertEquals(30, ExtendedPlayer.get(respawned).getCredits());
		assertNotSame(ExtendedPlayer.get(player).inventory.getIDCard(), ExtendedPlayer.get(respawned).inventory.getIDCard());
		// One tick lets the sync reach the client.
		Game.tick(1);
		assertEquals(30, client.getCredits());
		assertEquals(MarvelousItems.itemIDCard, client.inventory.getIDCard().func_77973_b());
	}

	/** A mob with a boss's health bar. */
	public static class Boss extends EntityHydraSoldier implements IBossDisplayData {
		public Boss(World world) {
			super(world);
		}
	}

	private EntityCredit kill(EntityHydraSoldier mob, double maxHealth) {
		// Max health is set before the mob is placed, because the credit value follows from it.
		// 180 gives 9 credits, and a boss at 20000 must give 2000, four times a capped 500.
		mob.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(maxHealth);
		Game.place(mob, 0.5, 3.5, 0);
		// Lowering it to 0.5 lets a single hit from the player kill it.
		mob.func_70606_j(0.5F);
		player.func_71059_n(mob);
		// The kill must drop a credit entity at once, with no tick in between.
		EntityCredit credit = Game.find(EntityCredit.class);
		assertNotNull(credit);
		return credit;
	}

	@Test
	public void aKilledMobDropsCreditsThatFlyToThePlayerAndTrainTheSuit() {
		ItemStack suit = Game.wear(MarvelousItems.itemHulkSuit);
		EntityCredit credit = kill(new EntityHydraSoldier(player.field_70170_p), 180);
		assertEquals(9, credit.getValue());
		// Within 60 ticks the credit has reached the player and is dead. Its 9 go both to the
		// player's credits and to the worn suit's experience.
		Game.tick(60);
		assertTrue(credit.field_70128_L);
		assertEquals(9, ExtendedPlayer.get(player).getCredits());
		assertEquals(9, ((ItemBaseSuit) suit.func_77973_b()).getSuitExperience(suit));
	}

	@Test
	public void aBossPaysFourTimesItsCappedCreditsAndAtMost100Experience() {
		ItemStack suit = Game.wear(MarvelousItems.itemHulkSuit);
		assertEquals(2000, kill(new Boss(player.field_70170_p), 20000).getValue());
		// The stored experience is capped at 100, even though the boss paid 2000.
		assertEquals(100, suit.func_77978_p().func_74762_e("StoredExperience"));
	}

	@Test
	public void theCreditCommandGivesTakesAndRefusesAPlainNegative() {
		// The command gives to the sender, or to the player named in its second argument: 50 + 5 =
		// 55.
		Game.command("credit 50");
		Game.command("credit 5 Player");
		assertEquals(55, ExtendedPlayer.get(player).getCredits());
		// A negative amount with the L suffix takes credits and stops at zero: 55 − 20 = 35, then
		// 35 − 100 gives 0, not −65.
		Game.command("credit -20L");
		assertEquals(35, ExtendedPlayer.get(player).getCredits());
		Game.command("credit -100L");
		assertEquals(0, ExtendedPlayer.get(player).getCredits());
		ExtendedPlayer.get(player).setCredits(10);
		// Without the suffix, the command only answers in chat and leaves the 10 untouched.
		assertTrue(Game.chat(() -> Game.command("credit -5")).contains("Cannot take credits without the L suffix"));
		assertEquals(10, ExtendedPlayer.get(player).getCredits());
	}

	@Test
	public void tossingTheCreditItemDropsACreditOfItsValue() {
		Game.hold(new ItemStack(MarvelousItems.itemCredit, 7));
		// The tossed stack of 7 becomes one credit entity worth 7, with no ordinary dropped item.
		player.func_71040_bB(true);
		assertNull(Game.find(EntityItem.class));
		assertEquals(7, Game.find(EntityCredit.class).getValue());
	}

	@Test
	public void manualsTrainTheWornSuitUpToItsRanks() {
		ItemStack suit = Game.wear(MarvelousItems.itemHulkSuit);
		ItemBaseSuit item = (ItemBaseSuit) suit.func_77973_b();
		// A right click uses up one of the two manuals.
		Game.hold(new ItemStack(MarvelousItems.itemTrainingManualMaster, 2));
		player.rightClickAir();
		assertEquals(1, player.func_71045_bC().field_77994_a);
		// After 100 ticks the suit is at rank 2, with its experience back at 0.
		Game.tick(100);
		assertEquals(2, item.getSuitRank(suit));
		assertEquals(0, item.getSuitExperience(suit));
		// The infinite manual takes the suit to rank 5 at once and is not used up.
		Game.hold(new ItemStack(MarvelousItems.itemTrainingManualInfinite));
		player.rightClickAir();
		assertEquals(5, item.getSuitRank(suit));
		assertNotNull(player.func_71045_bC());
	}

	@Test
	public void theStarterSelectorGivesASuitToWear() {
		// A first login drops a selector for the newcomer. After that item is removed, a second
		// login under the same name must not drop another.
		Main.server.logout(Main.server.login("Newcomer"));
		EntityItem selector = Game.find(EntityItem.class);
		assertEquals(MarvelousItems.itemSelector, selector.func_92059_d().func_77973_b());
		selector.func_70106_y();
		Game.tick(1);
		Main.server.logout(Main.server.login("Newcomer"));
		assertNull(Game.find(EntityItem.class));
		Game.hold(new ItemStack(MarvelousItems.itemSelector));
		player.rightClickAir();
		GuiSelector gui = (GuiSelector) Main.mc.field_71462_r;
		// Clicks 6 pixels inside the top-left corner of a 208 by 88 area centred in the screen; if
		// field_146294_l is 427, x = (427 − 208) / 2 + 6 = 109 + 6 = 115.
		gui.click((gui.field_146294_l - 208) / 2 + 6, (gui.field_146295_m - 88) / 2 + 6, 0);
		// The choice closes the screen and uses up the selector.
		assertNull(Main.mc.field_71462_r);
		assertNull(player.func_71045_bC());
		// The suit arrives in the hand only a few ticks after the choice.
		Game.tick(5);
		assertEquals(MarvelousItems.itemCaptainAmericaSuit, player.func_71045_bC().func_77973_b());
		player.rightClickAir();
		assertEquals(MarvelousItems.itemCaptainAmericaSuit, player.func_82169_q(2).func_77973_b());
	}

	@Test
	public void aSuitIsPutOnADisplayAndTakenBack() {
		Game.hold(new ItemStack(MarvelousItems.itemHulkSuit));
		Game.tick(1);
		// The held suit is clicked onto the ground at (0, 63, 2) while func_70095_a(true) is set,
		// and it becomes a display instead of being worn.
		player.func_70095_a(true);
		assertTrue(player.rightClickBlock(0, 63, 2, 1, 0.5F, 1F, 0.5F));
		assertNull(player.func_71045_bC());
		EntitySuitDisplay display = Game.find(EntitySuitDisplay.class);
		// One tick later the display holds the suit in its slot 3.
		Game.tick(1);
		assertEquals(1, display.func_71124_b(3).field_77994_a);
		// Interacting with the display puts the suit straight into armour slot 2, and the empty
		// display is dead one tick later.
		assertTrue(player.func_70998_m(display));
		assertEquals(MarvelousItems.itemHulkSuit, player.func_82169_q(2).func_77973_b());
		Game.tick(1);
		assertTrue(display.field_70128_L);
	}
}
