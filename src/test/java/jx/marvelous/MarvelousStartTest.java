/*
 * Checks what the mod's start leaves behind once Game.start() has booted the game: the config file
 * under Game.dir with its default ids, the registry names of items, blocks and entities, the
 * number of registered network messages, and the credit command. No test resets the game and all
 * of them share one booted instance, so each test sets whatever state it later reads.
 */
package jx.marvelous;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

import jx.marvelous.block.MarvelousBlocks;
import jx.marvelous.entity.ability.antman.EntityTinyTakedown;
import jx.marvelous.entity.mob.EntityHydraSoldier;
import jx.marvelous.item.suit.ItemBaseSuit;
import jx.marvelous.network.MarvelousPacketHandler;
import jx.marvelous.player.ExtendedPlayer;

import net.minecraft.block.Block;
import net.minecraft.client.main.Main;
import net.minecraft.entity.EntityList;
import net.minecraft.item.Item;

import org.junit.BeforeClass;
import org.junit.Test;

public class MarvelousStartTest {

	@BeforeClass
	public static void start() {
		Game.start();
	}

	@Test
	public void preInitWritesTheConfigWithItsDefaults() throws Exception {
		String config = new String(Files.readAllBytes(new File(Game.dir, "config/Marvelous.cfg").toPath()), "UTF-8");
		// The raw file text is searched, so the I: prefix, the quotes and the key spelling must
		// match exactly.
		assertTrue(config.contains("I:\"Marvelous dimension ID\"=21"));
		assertTrue(config.contains("I:\"Stun Potion ID\"=70"));
		assertEquals(21, Marvelous.marvelousDimensionId);
		// The 72 is read from the live potion object, not from the config text.
		assertEquals(72, MarvelousPotion.potionVulnerability.field_76415_H);
	}

	@Test
	public void itemsBlocksAndEntitiesAreRegisteredByName() {
		String[] suits = {"captain_america", "iron_man", "thor", "hulk", "black_widow", "hawkeye", "spider_woman", "storm",
				"wolverine", "mr_fantastic", "invisible_woman", "human_torch", "thing", "spider_man", "daredevil"};
		for (String suit : suits) {
			assertTrue(suit, Item.getItemByName("Marvelous:" + suit) instanceof ItemBaseSuit);
		}
		for (String item : new String[] {"mjolnir", "selector", "credit", "id_card", "spawn_moloid", "entity_remover"}) {
			assertNotNull(item, Item.getItemByName("Marvelous:" + item));
		}
		// func_149634_a maps each registered item back to its block, so these checks pass only if
		// the block was registered with an item under that name.
		assertEquals(MarvelousBlocks.blockBarrier, Block.func_149634_a(Item.getItemByName("Marvelous:barrier")));
		assertEquals(MarvelousBlocks.blockTeleporter, Block.func_149634_a(Item.getItemByName("Marvelous:teleporter")));
		assertEquals(MarvelousBlocks.blockFlame, Block.func_149634_a(Item.getItemByName("Marvelous:flame")));
		// Creating an entity by name and then reading a name back from a new instance checks both
		// directions of the entity registry.
		assertTrue(EntityList.func_75620_a("Marvelous.HydraSoldier", Game.player().field_70170_p) instanceof EntityHydraSoldier);
		assertEquals("Marvelous.TinyTakedown", EntityList.func_75621_b(new EntityTinyTakedown(Game.player().field_70170_p)));
	}

	@Test
	public void theFourteenMessagesAreRegistered() throws Exception {
		// messages is a private field of SimpleNetworkWrapper read by reflection. The expected 14
		// changes whenever a message registration is added or removed.
		Field messages = SimpleNetworkWrapper.class.getDeclaredField("messages");
		messages.setAccessible(true);
		Map<?, ?> registered = (Map<?, ?>) messages.get(MarvelousPacketHandler.INSTANCE);
		assertEquals(14, registered.size());
	}

	@Test
	public void theCreditCommandGivesCredits() {
		// Credits are zeroed first, because the player is shared with earlier tests.
		ExtendedPlayer.get(Game.player()).setCredits(0);
		// The dispatcher must return 1, and the balance must then equal exactly the amount given.
		assertEquals(1, Main.server.func_71187_D().func_71556_a(Game.player(), "credit 50"));
		assertEquals(50, ExtendedPlayer.get(Game.player()).getCredits());
	}
}
