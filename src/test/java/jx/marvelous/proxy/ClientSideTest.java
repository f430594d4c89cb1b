/*
 * Tests the client-side registrations. Every entity registered under the "Marvelous." prefix must
 * have a renderer. Each of the 15 suits must draw with the model the proxy holds for it. The mod's
 * seven key bindings must each exist exactly once, with their default keys.
 */
package jx.marvelous.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Map;

import jx.marvelous.Game;
import jx.marvelous.Marvelous;

import net.minecraft.client.main.Main;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.Before;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class ClientSideTest {

	private EntityPlayerMP player;

	@Before
	public void setUp() {
		player = Game.reset();
	}

	@Test
	public void everyRegisteredEntityHasARenderer() throws Exception {
		// EntityList's name-to-class map is private, so it is read through reflection by its field
		// name.
		Field names = EntityList.class.getDeclaredField("stringToClass");
		names.setAccessible(true);
		int count = 0;
		// get(null) works because the field is static.
		for (Object name : ((Map<?, ?>) names.get(null)).keySet()) {
			if (((String) name).startsWith("Marvelous.")) {
				count++;
				// Each entity is built in the client world only to look its renderer up, and the
				// entity's name serves as the failure message.
				assertNotNull((String) name, RenderManager.field_78727_a.func_78713_a(EntityList.func_75620_a((String) name, Main.mc.field_71441_e)));
			}
		}
		// 74 is the number of registered "Marvelous." entities, so adding or removing one means
		// changing this number.
		assertEquals(74, count);
	}

	@Test
	public void eachSuitIsDrawnWithItsModel() {
		// The suit models come from the client proxy, so the test needs the client side.
		assertTrue(Marvelous.proxy instanceof ClientProxy);
		String[] suits = {"captain_america", "iron_man", "thor", "hulk", "black_widow", "hawkeye", "spider_woman", "storm",
				"wolverine", "mr_fantastic", "invisible_woman", "human_torch", "thing", "spider_man", "daredevil"};
		for (String suit : suits) {
			Item item = Item.getItemByName("Marvelous:" + suit);
			ModelBiped model = item.getArmorModel(Main.mc.field_71439_g, new ItemStack(item), 1);
			assertNotNull(suit, model);
			// assertSame requires the armour model to be the proxy's own instance, not an equal
			// copy.
			assertSame(suit, Marvelous.proxy.getSuitModel(suit), model);
		}
	}

	@Test
	public void theSevenKeysAreBound() {
		String[] descriptions = {"inventory", "handbook", "ability1", "ability2", "ability3", "ability4", "ability5"};
		int[] keys = {Keyboard.KEY_X, Keyboard.KEY_C, Keyboard.KEY_F, Keyboard.KEY_R, Keyboard.KEY_G, Keyboard.KEY_V, Keyboard.KEY_B};
		for (int i = 0; i < keys.length; i++) {
			int found = 0;
			for (KeyBinding binding : Main.mc.field_71474_y.field_74324_K) {
				if (binding.getKeyDescription().equals("keys.marvelous." + descriptions[i])) {
					assertEquals(descriptions[i], keys[i], binding.func_151463_i());
					found++;
				}
			}
			// Exactly one binding must match each description, so a duplicate binding fails too.
			assertEquals(descriptions[i], 1, found);
		}
	}
}
