/*
 * Checks what a worn suit does to movement on both the server player and the client player,
 * driving them with key presses, block clicks and ticks in a fresh game. Taking a suit off is done
 * by clearing armor slot 2, after which the vanilla values return. faceWall builds the wall that
 * the wall-jump and climb tests click, and walk measures the z distance covered over a number of W
 * presses.
 */
package jx.marvelous.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import jx.marvelous.Game;
import jx.marvelous.item.suit.ItemBaseSuit;

import net.minecraft.client.main.Main;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;

import org.junit.Before;
import org.junit.Test;

/** The suits' movement: flight, step height, speed, wall jump and climb, super jump, and the player's size. */
public class MovementTest {

	private EntityPlayerMP player;

	@Before
	public void setUp() {
		player = Game.reset();
	}

	/** Stands the player at z 0.7 looking along +z (pitch as given), against a stone block at head height (0, 65, 1). */
	private void faceWall(float pitch, boolean blockAbove) {
		// Sets stone with flag 3, so the change is also sent to clients.
		player.field_70170_p.func_147465_d(0, 65, 1, Blocks.field_150348_b, 0, 3);
		if (blockAbove) {
			player.field_70170_p.func_147465_d(0, 66, 1, Blocks.field_150348_b, 0, 3);
		}
		// At z 0.7 the player's 0.3 half-width reaches exactly z 1.0, the wall's face.
		player.func_70012_b(0.5, 64, 0.7, 0, pitch);
		Game.tick(1);
	}

	private double walk(int ticks) {
		double z = player.field_70161_v;
		for (int i = 0; i < ticks; i++) {
			Game.key("W");
		}
		return player.field_70161_v - z;
	}

	@Test
	public void aFlyingSuitMayFlyOnTheClientTakesNoFallDamageAndDoubleJumpTogglesFlyingUntilLanding() {
		ItemStack suit = Game.wearByClick("human_torch");
		Game.tick(90);
		// field_71075_bZ.field_75101_c is the client's allow-flying capability.
		assertTrue(Main.mc.field_71439_g.field_71075_bZ.field_75101_c);
		player.func_70012_b(0.5, 80, 0.5, 0, 0);
		Game.tick(5);
		// Two jumps in a row set the suit's Flying tag.
		Game.key("SPACE");
		Game.key("SPACE");
		assertTrue(suit.func_77978_p().func_74767_n("Flying"));
		// Thirty ticks are enough to land, which clears Flying; health and endurance both stay
		// full.
		Game.tick(30);
		assertTrue(player.field_70122_E);
		assertFalse(suit.func_77978_p().func_74767_n("Flying"));
		assertEquals(20.0F, player.func_110143_aJ(), 0.0F);
		assertEquals(((ItemBaseSuit) suit.func_77973_b()).getEndurance(player, suit), suit.func_77978_p().func_74762_e("CurrentEndurance"));
		// Clearing armor slot 2 takes the suit off.
		player.field_71071_by.field_70460_b[2] = null;
		Game.tick(1);
		assertFalse(Main.mc.field_71439_g.field_71075_bZ.field_75101_c);
	}

	@Test
	public void aTallSuitStepsAFullBlockWhileWalkingOnTheClient() {
		Game.wearByClick("hulk");
		walk(2);
		// The tall suit's step height is 1.0 on the client, back to the vanilla 0.5 once the suit
		// is off.
		assertEquals(1.0F, Main.mc.field_71439_g.field_70138_W, 0.0F);
		player.field_71071_by.field_70460_b[2] = null;
		walk(2);
		assertEquals(0.5F, Main.mc.field_71439_g.field_70138_W, 0.0F);
	}

	@Test
	public void theSuitsSpeedRaisesTheMovementSpeedAndTheWalk() {
		// The walk without a suit is the baseline for the speed check.
		double plain = walk(10);
		Game.wearByClick("hawkeye");
		Game.tick(20);
		// Hawkeye at rank 1: speed (2*3 + 3*1) / 2 = 4, so +40 % on 0.1.
		assertEquals(0.14D, player.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e(), 1e-9);
		// The distance walked scales with the attribute: ten presses cover 1.4 times the plain
		// distance.
		assertEquals(plain * 1.4D, walk(10), 1e-6D);
	}

	@Test
	public void acrobatsHopOntoAWallOrFlipOffIt() {
		Game.wearByClick("captain_america");
		faceWall(0, false);
		// Side 2 is the block's −z face, the one the player faces.
		player.rightClickBlock(0, 65, 1, 2, 0.5F, 0.5F, 0.0F);
		assertEquals(0.55D, player.field_70181_x, 0.0D);
		faceWall(0, true);
		// With a second block above and the player raised to 64.3, the same click flips off the
		// wall instead: up 0.55, back 0.5 along −z, turned to yaw 180.
		player.func_70012_b(0.5, 64.3, 0.7, 0, 0);
		Game.tick(1);
		player.rightClickBlock(0, 65, 1, 2, 0.5F, 0.5F, 0.0F);
		assertEquals(0.55D, player.field_70181_x, 0.0D);
		assertEquals(-0.5D, player.field_70179_y, 0.01D);
		assertEquals(180.0F, player.field_70177_z, 0.0F);
	}

	@Test
	public void wallClimbersClimbLookingUpAndSlowLookingDown() {
		Game.wearByClick("spider_man");
		// Pitch −30 looks up, so the click climbs at 0.55.
		faceWall(-30, false);
		player.rightClickBlock(0, 65, 1, 2, 0.5F, 0.5F, 0.0F);
		assertEquals(0.55D, player.field_70181_x, 0.0D);
		faceWall(30, false);
		// Looking down while already falling at −0.5, the click slows the fall to −0.35.
		player.field_70181_x = -0.5D;
		player.rightClickBlock(0, 65, 1, 2, 0.5F, 0.5F, 0.0F);
		assertEquals(-0.35D, player.field_70181_x, 1e-9);
	}

	@Test
	public void sneakAndJumpMakeASuperJumpAlongTheLook() {
		Game.wearByClick("hulk");
		player.func_70012_b(0.5, 64, 0.5, 0, -30);
		Game.tick(1);
		// The keys are pressed on the client; the jump shows on the server player two ticks later.
		Main.mc.pressKey("LSHIFT");
		Main.mc.pressKey("SPACE");
		Game.tick(2);
		// Rank 1: in the jump's tick the player moves 1.2 along the yaw and 1.2 / 2 * sin 30 = 0.3 up.
		assertEquals(1.2D, player.field_70161_v - 0.5D, 0.01D);
		assertEquals(0.3D, player.field_70163_u - 64.0D, 0.01D);
	}

	@Test
	public void theSuitSetsThePlayersSizeAndEyesOnBothSides() {
		Game.wearByClick("hulk");
		for (EntityPlayer p : new EntityPlayer[] {player, Main.mc.field_71439_g}) {
			// Hulk: height 1.3, width 1.5.
			assertEquals(0.9F, p.field_70130_N, 1e-6F);
			// 0.6 × 1.5 = 0.9 wide, 1.8 × 1.3 = 2.34 tall, eyes 1.62 × 1.3 = 2.106, and the
			// bounding box is 2.34 tall on both sides.
			assertEquals(2.34F, p.field_70131_O, 1e-6F);
			assertEquals(2.106F, p.func_70047_e(), 1e-6F);
			assertEquals(2.34D, p.field_70121_D.field_72337_e - p.field_70121_D.field_72338_b, 1e-6D);
		}
		// Without the suit, one tick restores the vanilla 0.6, 1.8 and eyes at 1.62.
		player.field_71071_by.field_70460_b[2] = null;
		Game.tick(1);
		assertEquals(0.6F, player.field_70130_N, 0.0F);
		assertEquals(1.8F, player.field_70131_O, 0.0F);
		assertEquals(1.62F, player.func_70047_e(), 0.0F);
	}
}
