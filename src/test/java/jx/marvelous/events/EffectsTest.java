/*
 * Applies the mod's stun, bleed and vulnerability potions to a fresh game's entities and reads the
 * results from movement, health, attack timers and ability cooldowns. Stun is checked on both
 * sides: the client player's effect stops the ability key, and the server player's effect stops
 * the packet.
 */
package jx.marvelous.events;

import static org.junit.Assert.assertEquals;

import jx.marvelous.Game;
import jx.marvelous.MarvelousPotion;
import jx.marvelous.entity.mob.EntityMoloid;
import jx.marvelous.network.MarvelousPacketHandler;
import jx.marvelous.network.PacketSuitAbility;

import net.minecraft.client.main.Main;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;

import org.junit.Before;
import org.junit.Test;

/** The mod's potions: stun, bleed and vulnerability. */
public class EffectsTest {

	private EntityPlayerMP player;

	@Before
	public void setUp() {
		player = Game.reset();
	}

	private static void add(EntityLivingBase living, Potion potion, int amplifier) {
		// The effect is built from the potion's id and lasts 1000 ticks, longer than any test
		// runs.
		living.func_70690_d(new PotionEffect(potion.field_76415_H, 1000, amplifier));
	}

	private EntityMoloid moloid() {
		// Places the moloid at x 0.5, z 2.5 with yaw 180, facing back along −z toward the player.
		return Game.place(new EntityMoloid(player.field_70170_p), 0.5, 2.5, 180);
	}

	@Test
	public void stunStopsWalkingAndPullsDownWhatIsInTheAir() {
		add(player, MarvelousPotion.potionStun, 0);
		for (int i = 0; i < 10; i++) {
			Game.key("W");
		}
		assertEquals(0.5D, player.field_70161_v, 0.0D);
		player.func_70012_b(0.5, 70, 0.5, 0, 0);
		Game.tick(1);
		double y = player.field_70163_u;
		Game.tick(1);
		// In the air, a stunned player drops a full block per tick.
		assertEquals(y - 1.0D, player.field_70163_u, 1e-9D);
	}

	@Test
	public void aStunnedAttackersHitsAreCancelled() {
		EntityMoloid moloid = moloid();
		add(player, MarvelousPotion.potionStun, 0);
		// The stunned swing leaves the moloid at 24 and sets the player's field_70724_aR to 20;
		// once stun is removed, the bare-hand hit deals 1.
		player.func_71059_n(moloid);
		assertEquals(24.0F, moloid.func_110143_aJ(), 0.0F);
		assertEquals(20, player.field_70724_aR);
		player.func_82170_o(MarvelousPotion.potionStun.field_76415_H);
		player.func_71059_n(moloid);
		assertEquals(23.0F, moloid.func_110143_aJ(), 0.0F);
	}

	@Test
	public void aStunnedPlayersAbilityKeysAndPacketsAreRefused() {
		ItemStack suit = Game.wearByClick("iron_man");
		// Stunned on the client only: the key sends nothing.
		add(Main.mc.field_71439_g, MarvelousPotion.potionStun, 0);
		Game.key("F");
		assertEquals(20, suit.func_77978_p().func_74762_e("Ability1Cooldown"));
		// Stunned on the server: the packet is refused.
		add(player, MarvelousPotion.potionStun, 0);
		MarvelousPacketHandler.INSTANCE.sendToServer(new PacketSuitAbility(Main.mc.field_71439_g, 1));
		Game.tick(1);
		assertEquals(20, suit.func_77978_p().func_74762_e("Ability1Cooldown"));
		// Only the server's stun is removed; one tick passes before the key is tried again.
		player.func_82170_o(MarvelousPotion.potionStun.field_76415_H);
		Game.tick(1);
		Game.key("F");
		assertEquals(1, suit.func_77978_p().func_74762_e("Ability1Cooldown"));
	}

	@Test
	public void bleedHurtsAmplifierPlusOneEvery200OverAmplifierPlusOneTicks() {
		// Amplifier 1 hurts 2 every 200 / 2 = 100 ticks, so 200 ticks take two hurts: 20 − 4 = 16.
		add(player, MarvelousPotion.potionBleed, 1);
		Game.tick(200);
		assertEquals(16.0F, player.func_110143_aJ(), 0.0F);
	}

	@Test
	public void vulnerabilityTakesTheHurtResistanceAway() {
		EntityMoloid moloid = moloid();
		player.func_71059_n(moloid);
		Game.tick(1);
		player.func_71059_n(moloid);
		// The second swing, one tick later, is swallowed by hurt resistance, so only 1 lands.
		assertEquals(23.0F, moloid.func_110143_aJ(), 0.0F);
		add(moloid, MarvelousPotion.potionVulnerability, 0);
		Game.tick(1);
		player.func_71059_n(moloid);
		Game.tick(1);
		player.func_71059_n(moloid);
		// With vulnerability, both swings one tick apart land: 23 − 2 = 21.
		assertEquals(21.0F, moloid.func_110143_aJ(), 0.0F);
	}
}
