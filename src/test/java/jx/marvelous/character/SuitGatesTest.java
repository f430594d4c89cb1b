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
import net.minecraft.item.Item;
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

	/** Puts on a fresh suit (rank 1); the armour tick gives it its tags. */
	private ItemStack wear(Item suit) {
		player.func_70062_b(3, new ItemStack(suit));
		Game.tick(1);
		return player.func_82169_q(2);
	}

	private int count(Class<?> type) {
		int n = 0;
		for (Object entity : player.field_70170_p.field_72996_f) {
			n += type.isInstance(entity) ? 1 : 0;
		}
		return n;
	}

	@Test
	public void abilityTwoWaitsForRankTwo() {
		ItemStack suit = wear(MarvelousItems.itemSpiderManSuit);
		Main.mc.pressKey("R");
		Game.tick(1);
		assertEquals(0, count(EntityWebLine.class));
		// 100 experience from the master manual passes into the suit at 1 a tick, then it ranks up.
		player.func_70062_b(0, new ItemStack(MarvelousItems.itemTrainingManualMaster));
		player.rightClickAir();
		Game.tick(101);
		assertEquals(2, suit.func_77978_p().func_74762_e("SuitRank"));
		Main.mc.pressKey("R");
		Game.tick(1);
		assertEquals(1, count(EntityWebLine.class));
	}

	@Test
	public void aSecondPressBeforeTheCooldownDoesNothing() {
		wear(MarvelousItems.itemHumanTorchSuit);
		Main.mc.pressKey("F");
		Game.tick(1);
		Main.mc.pressKey("F");
		Game.tick(1);
		assertEquals(1, count(EntityHumanTorchFireball.class));
		Game.tick(18);
		Main.mc.pressKey("F");
		assertEquals(2, count(EntityHumanTorchFireball.class));
	}

	@Test
	public void aStunnedPlayerFiresNothingFromKeyOrPacket() {
		ItemStack suit = wear(MarvelousItems.itemInvisibleWomanSuit);
		player.func_70690_d(new PotionEffect(MarvelousPotion.potionStun.field_76415_H, 20));
		Game.tick(1);
		Main.mc.pressKey("F");
		MarvelousPacketHandler.INSTANCE.sendToServer(new PacketSuitAbility(Main.mc.field_71439_g, 1));
		Game.tick(1);
		assertEquals(0, count(EntityForceDisc.class));
		assertEquals(60, suit.func_77978_p().func_74762_e("Ability1Cooldown"));
		Game.tick(20);
		Main.mc.pressKey("F");
		assertEquals(1, count(EntityForceDisc.class));
	}
}
