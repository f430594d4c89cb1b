/*
 * Handles client input, turning key presses, jumps and left-clicks into packets for the server.
 * onKeyInput sends inventory and ability 1 to 5 packets or opens GUI 1. playerTick spots a second
 * jump press in mid-air and repeats the basic attack while the button is held. onMouseEvent starts
 * and stops that attack and cancels the normal click. The handlers share the static isAttacking
 * and lastPressSpace, and each stops under potionStun. A worn ItemBaseSuit whose blockMovement is
 * 1 or 3 also stops the key and tick paths, while the mouse path stops on any value above 1.
 */
package jx.marvelous.network;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.InputEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import jx.marvelous.Marvelous;
import jx.marvelous.MarvelousPotion;
import jx.marvelous.MarvelousUtils;
import jx.marvelous.client.Keybindings;
import jx.marvelous.item.suit.ItemBaseSuit;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.MouseEvent;

public class MarvelousKeyEventHandler {

	/**
	 * Ticks left in which a second jump press counts; 0 means no first press is pending.
	 */
	private static long lastPressSpace = 0L;
	/**
	 * True from a left press that started a suit attack until release, and cleared whenever input
	 * is blocked.
	 */
	private static boolean isAttacking = false;

	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void onKeyInput(InputEvent.KeyInputEvent event) {
		if (!FMLClientHandler.instance().getClient().field_71415_G) {
			return;
		}

		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;

		if (player != null) {
			if (player.func_70644_a(MarvelousPotion.potionStun)) {
				return;
			}

			ItemStack suit = PlayerUtils.wornSuit(player);

			// Values 1 and 3 block keys here, while 2 still lets them through.
			if (suit != null && suit.func_77973_b() instanceof ItemBaseSuit && (((ItemBaseSuit) suit.func_77973_b()).blockMovement(player) == 1 || ((ItemBaseSuit) suit.func_77973_b()).blockMovement(player) == 3)) {
				return;
			}

			if (Keybindings.inventory.func_151468_f()) {
				MarvelousPacketHandler.INSTANCE.sendToServer(new PacketMarvelousInventory(0));
			}

			if (Keybindings.handbook.func_151468_f()) {
				player.openGui(Marvelous.instance, 1, player.field_70170_p, (int) player.field_70165_t, (int) player.field_70163_u, (int) player.field_70161_v);
			}

			if (Keybindings.ability1.func_151468_f()) {
				MarvelousPacketHandler.INSTANCE.sendToServer(new PacketSuitAbility(player, 1));
			}

			if (Keybindings.ability2.func_151468_f()) {
				MarvelousPacketHandler.INSTANCE.sendToServer(new PacketSuitAbility(player, 2));
			}

			if (Keybindings.ability3.func_151468_f()) {
				MarvelousPacketHandler.INSTANCE.sendToServer(new PacketSuitAbility(player, 3));
			}

			if (Keybindings.ability4.func_151468_f()) {
				MarvelousPacketHandler.INSTANCE.sendToServer(new PacketSuitAbility(player, 4));
			}

			if (Keybindings.ability5.func_151468_f()) {
				MarvelousPacketHandler.INSTANCE.sendToServer(new PacketSuitAbility(player, 5));
			}
		}
	}

	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void playerTick(TickEvent.PlayerTickEvent event) {
		if (event.side == Side.SERVER) {
			return;
		}

		// Acts once per tick, at START, and only for the player in
		// Minecraft.func_71410_x().field_71439_g.
		if (event.phase == TickEvent.Phase.START && FMLClientHandler.instance().getClient().field_71415_G && event.player == Minecraft.func_71410_x().field_71439_g) {
			EntityPlayer player = event.player;

			if (player != null) {
				if (player.func_70644_a(MarvelousPotion.potionStun)) {
					isAttacking = false;
					return;
				}

				ItemStack suit = PlayerUtils.wornSuit(player);

				if (suit != null && suit.func_77973_b() instanceof ItemBaseSuit) {
					if (((ItemBaseSuit) suit.func_77973_b()).blockMovement(player) == 1 || ((ItemBaseSuit) suit.func_77973_b()).blockMovement(player) == 3) {
						isAttacking = false;
						return;
					}

					GameSettings settings = Minecraft.func_71410_x().field_71474_y;

					// A second jump press within a few ticks while airborne triggers the suit's jump ability
					if (!player.field_70122_E && !player.field_70123_F && !player.field_71075_bZ.field_75098_d) {
						// A first press arms a 4-tick window, and a press while it is open sends
						// ability -1 without re-arming. For example: press, two idle ticks leave
						// 2, press again sends the packet and leaves 2.
						if (settings.field_74314_A.func_151468_f()) {
							if (lastPressSpace <= 0L) {
								lastPressSpace = 4L;
							} else {
								MarvelousPacketHandler.INSTANCE.sendToServer(new PacketSuitAbility(player, -1));
							}
						} else {
							// The countdown only runs while the airborne check passes, so a
							// pending window is kept while on the ground.
							if (lastPressSpace > 0L) {
								lastPressSpace--;
							}

							if (lastPressSpace < 0L) {
								lastPressSpace = 0L;
							}
						}
					}

					// Sends ability 0 every tick while the button stays down, until Alt is held or
					// the button is released.
					if (isAttacking) {
						if (MarvelousUtils.isAltHeld()) {
							isAttacking = false;
						} else {
							basicSuitAttack(player);
						}
					}
				}
			}
		}
	}

	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void onMouseEvent(MouseEvent event) {
		EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
		ItemStack suit = PlayerUtils.wornSuit(player);

		if (player != null) {
			if (player.func_70644_a(MarvelousPotion.potionStun)) {
				isAttacking = false;
				event.setCanceled(true);
				return;
			}

			if (suit != null && suit.func_77973_b() instanceof ItemBaseSuit) {
				// Any value above 1 cancels the click, so value 2 blocks the mouse but not the
				// keys.
				if (((ItemBaseSuit) suit.func_77973_b()).blockMovement(player) > 1) {
					isAttacking = false;
					event.setCanceled(true);
					return;
				}

				if (!MarvelousUtils.isAltHeld()) {
					// A press without Alt sends one attack at once, turns on the repeat in
					// playerTick and cancels the normal click; with Alt the click passes through.
					if (event.button == 0 && event.buttonstate) {
						basicSuitAttack(player);
						isAttacking = true;
						event.setCanceled(true);
					}
				}
			}

			// Release clears the flag whether or not a suit is worn.
			if (event.button == 0 && !event.buttonstate) {
				isAttacking = false;
			}
		}
	}

	public void basicSuitAttack(EntityPlayer player) {
		MarvelousPacketHandler.INSTANCE.sendToServer(new PacketSuitAbility(player, 0));
	}
}
