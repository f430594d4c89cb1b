/*
 * Tests the gear inventory kept in ExtendedPlayer. Key X must open its screen, right-clicking gear
 * in hand must equip it, shift-clicks must sort stacks between the main and gear slots, and
 * players who have equipped an ID card must count as allies. openGear checks both halves of the
 * screen: the server-side container on the player and the client screen. It returns the client
 * screen so tests can click its slots.
 */
package jx.marvelous.player;

import static org.junit.Assert.*;

import jx.marvelous.Game;
import jx.marvelous.MarvelousUtils;
import jx.marvelous.gui.GuiGear;
import jx.marvelous.item.MarvelousItems;

import net.minecraft.client.main.Main;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;

import org.junit.Before;
import org.junit.Test;

public class GearInventoryTest {

	private EntityPlayerMP player;

	@Before
	public void setUp() {
		player = Game.reset();
	}

	private GuiGear openGear() {
		Game.key("X");
		assertTrue(player.field_71070_bA instanceof ContainerGear);
		return (GuiGear) Main.mc.field_71462_r;
	}

	@Test
	public void keyXOpensTheGearInventory() {
		openGear();
		// Escape must close both the client screen and the server container.
		Main.mc.pressKey("ESCAPE");
		assertNull(Main.mc.field_71462_r);
		assertFalse(player.field_71070_bA instanceof ContainerGear);
	}

	@Test
	public void rightClickingGearEquipsItAndSwapsTheOldIntoTheHand() {
		// Right-clicking the card moves it from the hand into the gear inventory, and the stack is
		// kept for the comparison at the end.
		Game.hold(new ItemStack(MarvelousItems.itemIDCard));
		player.rightClickAir();
		assertNull(player.func_71045_bC());
		ItemStack card = ExtendedPlayer.get(player).inventory.getIDCard();
		assertEquals(MarvelousItems.itemIDCard, card.func_77973_b());
		Game.hold(new ItemStack(MarvelousItems.itemCaptainAmericaNOW));
		player.rightClickAir();
		assertEquals(MarvelousItems.itemCaptainAmericaNOW, ExtendedPlayer.get(player).inventory.getCostume().func_77973_b());
		// A second card swaps places with the first. The hand again holds an ID card, and the
		// equipped card is not the first stack.
		Game.hold(new ItemStack(MarvelousItems.itemIDCard));
		player.rightClickAir();
		assertEquals(MarvelousItems.itemIDCard, player.func_71045_bC().func_77973_b());
		assertNotSame(card, ExtendedPlayer.get(player).inventory.getIDCard());
	}

	@Test
	public void shiftClickMovesStacksToTheSlotsOfTheirType() {
		ItemStack[] main = player.field_71071_by.field_70462_a;
		// Main slots 0 to 3 appear as slots 32 to 35 of the gear screen, which the loop
		// shift-clicks.
		main[0] = new ItemStack(MarvelousItems.itemHulkSuit);
		main[1] = new ItemStack(MarvelousItems.itemIDCard);
		main[2] = new ItemStack(MarvelousItems.itemInfinityShardMind);
		main[3] = new ItemStack(MarvelousItems.itemInfinityShardSoul);
		GuiGear gui = openGear();
		for (int slot = 32; slot < 36; slot++) {
			gui.clickSlot(slot, 0, true);
		}
		MarvelousInventory gear = ExtendedPlayer.get(player).inventory;
		// The suit goes to armour slot 2, not into the gear inventory. The other three fill the ID
		// card slot and the two shard slots in order.
		assertEquals(MarvelousItems.itemHulkSuit, player.func_82169_q(2).func_77973_b());
		assertEquals(MarvelousItems.itemIDCard, gear.getIDCard().func_77973_b());
		assertEquals(MarvelousItems.itemInfinityShardMind, gear.getInfinityShard1().func_77973_b());
		assertEquals(MarvelousItems.itemInfinityShardSoul, gear.getInfinityShard2().func_77973_b());
		for (int i = 0; i < 4; i++) {
			assertNull(main[i]);
		}
		// Shift-clicking gear screen slots 0 and 2 sends the suit and the card back to main slots
		// 8 and 9, not to the emptied slots 0 to 3.
		gui.clickSlot(0, 0, true);
		gui.clickSlot(2, 0, true);
		assertNull(player.func_82169_q(2));
		assertNull(gear.getIDCard());
		assertEquals(MarvelousItems.itemHulkSuit, main[8].func_77973_b());
		assertEquals(MarvelousItems.itemIDCard, main[9].func_77973_b());
	}

	@Test
	public void playersCarryingTheIdCardAreAllies() {
		EntityPlayerMP other = Main.server.login("Ally");
		// The second player is logged out in finally, so a failed assert does not leave it on the
		// shared server for later tests.
		try {
			Game.hold(new ItemStack(MarvelousItems.itemIDCard));
			player.rightClickAir();
			// A card on one side is not enough, because only the first player has equipped one.
			assertFalse(MarvelousUtils.isAlly(player, other));
			other.func_70062_b(0, new ItemStack(MarvelousItems.itemIDCard));
			// Once the other player equips its own card, the relation holds in both directions.
			other.rightClickAir();
			assertTrue(MarvelousUtils.isAlly(player, other));
			assertTrue(MarvelousUtils.isAlly(other, player));
		} finally {
			Main.server.logout(other);
		}
	}
}
