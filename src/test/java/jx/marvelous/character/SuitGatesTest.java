/*
 * Three gates on a suit's abilities, each shown by trying twice: once while blocked, where the
 * spawned entities stay at zero or unchanged, and once after the gate opens. Rank opens by reading
 * the master manual, the cooldown by waiting, and the stun by letting its 20 ticks run out.
 */
package jx.marvelous.character;

import static org.junit.Assert.assertEquals;

import jx.marvelous.Game;
import jx.marvelous.MarvelousPotion;
import jx.marvelous.character.humantorch.EntityHumanTorchFireball;
import jx.marvelous.character.invisiblewoman.EntityForceDisc;
import jx.marvelous.character.spiderMan.EntityWebLine;
import jx.marvelous.item.MarvelousItems;
import jx.marvelous.network.MarvelousPacketHandler;
import jx.marvelous.network.PacketSuitAbility;

import net.minecraft.client.main.Main;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;

import org.junit.Before;
import org.junit.Test;

/** What keeps a suit's key from firing: the rank, the ability's cooldown, a stun. */
public class SuitGatesTest {

	private EntityPlayerMP player;

	@Before
	public void setUp() {
		player = Game.reset();
	}

	@Test
	public void abilityTwoWaitsForRankTwo() {
		ItemStack suit = Game.wear(MarvelousItems.itemSpiderManSuit);
		Game.key("R");
		assertEquals(0, Game.entities(EntityWebLine.class).size());
		// 100 experience from the master manual passes into the suit at 1 a tick, then it ranks up.
		player.func_70062_b(0, new ItemStack(MarvelousItems.itemTrainingManualMaster));
		player.rightClickAir();
		Game.tick(101);
		assertEquals(2, suit.func_77978_p().func_74762_e("SuitRank"));
		Game.key("R");
		assertEquals(1, Game.entities(EntityWebLine.class).size());
	}

	@Test
	public void aSecondPressBeforeTheCooldownDoesNothing() {
		Game.wear(MarvelousItems.itemHumanTorchSuit);
		Game.key("F");
		// The second F, pressed within the cooldown, must not add a fireball.
		Game.key("F");
		assertEquals(1, Game.entities(EntityHumanTorchFireball.class).size());
		Game.tick(18);
		Main.mc.pressKey("F");
		// After 18 more ticks a third press makes the second fireball, counted without a further
		// tick.
		assertEquals(2, Game.entities(EntityHumanTorchFireball.class).size());
	}

	@Test
	public void aStunnedPlayerFiresNothingFromKeyOrPacket() {
		ItemStack suit = Game.wear(MarvelousItems.itemInvisibleWomanSuit);
		// Stuns the player for 20 ticks, given by potion id.
		player.func_70690_d(new PotionEffect(MarvelousPotion.potionStun.field_76415_H, 20));
		Game.tick(1);
		Main.mc.pressKey("F");
		MarvelousPacketHandler.INSTANCE.sendToServer(new PacketSuitAbility(Main.mc.field_71439_g, 1));
		Game.tick(1);
		assertEquals(0, Game.entities(EntityForceDisc.class).size());
		assertEquals(60, suit.func_77978_p().func_74762_e("Ability1Cooldown"));
		// Once those 20 ticks pass, the same key must make exactly one disc.
		Game.tick(20);
		Main.mc.pressKey("F");
		assertEquals(1, Game.entities(EntityForceDisc.class).size());
	}
}
