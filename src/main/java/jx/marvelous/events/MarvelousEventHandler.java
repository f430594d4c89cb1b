/*
 * Connects player lifecycle and tick events to ExtendedPlayer, gear and suit items. ExtendedPlayer
 * is registered at construction, synced to its own client when the player joins a server world,
 * and copied onto the new player on clone. On each tick every Gear in the extended inventory gets
 * onWornUpdate, and the player's size follows the worn suit's height and width. Thrown credits are
 * turned into an EntityCredit, and thrown weapons are cancelled. The handlers share no state.
 */
package jx.marvelous.events;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import jx.marvelous.entity.EntityCredit;
import jx.marvelous.item.MarvelousItems;
import jx.marvelous.item.gear.Gear;
import jx.marvelous.item.suit.ItemBaseSuit;
import jx.marvelous.item.weapon.ItemWeaponBase;
import jx.marvelous.network.MarvelousPacketHandler;
import jx.marvelous.network.PacketSyncExtendedPlayer;
import jx.marvelous.player.ExtendedPlayer;
import jx.marvelous.player.MarvelousInventory;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.entity.AccessEntity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class MarvelousEventHandler
{
	@SubscribeEvent
	public void onEntityConstructing(EntityEvent.EntityConstructing event)
	{
		// Marvelous Player
		if (event.entity instanceof EntityPlayer && ExtendedPlayer.get((EntityPlayer) event.entity) == null)
		{
			ExtendedPlayer.register((EntityPlayer) event.entity);
		}
	}

	@SubscribeEvent
	public void onEntityJoinWorld(EntityJoinWorldEvent event)
	{
		// Marvelous Player
		if (event.entity instanceof EntityPlayer)
		{
			// Sync Extended Players
			if (!event.entity.field_70170_p.field_72995_K)
			{
				// Server only; the packet goes to the joining player alone.
				MarvelousPacketHandler.INSTANCE.sendTo(new PacketSyncExtendedPlayer((EntityPlayer) event.entity), (EntityPlayerMP) event.entity);
			}
		}
	}

	@SubscribeEvent
	public void onClonePlayer(PlayerEvent.Clone event)
	{
		// Needs both players to have been registered at construction, since neither get result is
		// checked.
		ExtendedPlayer.get(event.entityPlayer).copy(ExtendedPlayer.get(event.original));
	}

	@SubscribeEvent
	public void updateGear(LivingEvent.LivingUpdateEvent event)
	{
		// Run through player's extended inventory
		if (event.entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) event.entity;
			ExtendedPlayer extPlayer = ExtendedPlayer.get(player);
			MarvelousInventory gearInventory = extPlayer.inventory;

			// Runs on both sides for every slot; empty slots and non-Gear items are skipped.
			for (int i = 0; i < gearInventory.func_70302_i_(); ++i)
			{
				if (gearInventory.func_70301_a(i) != null && gearInventory.func_70301_a(i).func_77973_b() instanceof Gear)
				{
					// If there is a slot with gear, do work on it
					((Gear) gearInventory.func_70301_a(i).func_77973_b()).onWornUpdate(gearInventory.func_70301_a(i), player);
				}
			}
		}
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event)
	{
		// Change player size and eye height when using suit.
		float defaultWidth = 0.6F;
		float defaultHeight = 1.8F;
		// Eye height is read each tick and scaled by the same height factor as the body.
		float eyeHeight = event.player.getDefaultEyeHeight();

		ItemStack suit = PlayerUtils.wornSuit(event.player);
		if (suit != null)
		{
			float heightMod = ((ItemBaseSuit) suit.func_77973_b()).getHeight(suit);
			float widthMod = ((ItemBaseSuit) suit.func_77973_b()).getWidth(suit);
			// Factors of exactly 1 take the reset path; otherwise, e.g. height 1.5 and width 1
			// give 0.6 wide and 2.7 tall.
			if (heightMod == 1F && widthMod == 1F)
			{
				AccessEntity.resetEntityHeight(event.player, defaultWidth, defaultHeight);
			}
			else
			{
				AccessEntity.setEntitySize(event.player,  defaultWidth * widthMod, defaultHeight * heightMod, eyeHeight * heightMod);
			}
		}
		else
		{
			AccessEntity.resetEntityHeight(event.player, defaultWidth, defaultHeight);
		}
	}

	@SubscribeEvent
	public void onItemToss(ItemTossEvent event)
	{
		// Server only, and only stacks with a positive size are handled.
		if (!event.entityItem.field_70170_p.field_72995_K && event.entityItem != null)
		{
			if (event.entityItem.func_92059_d().field_77994_a > 0)
			{
				int size = event.entityItem.func_92059_d().field_77994_a;
				// Credit
				if (event.entityItem.func_92059_d().func_77973_b().equals(MarvelousItems.itemCredit))
				{
					// The credit entity carries the stack size, and cancelling stops the original
					// item entity from spawning.
					EntityCredit credit = new EntityCredit(event.entityItem.field_70170_p, event.entityItem.field_70165_t, event.entityItem.field_70163_u, event.entityItem.field_70161_v, size);
					event.entityItem.field_70170_p.func_72838_d(credit);
					event.setCanceled(true);
				}
				// Any Marvelous Weapon
				if (event.entityItem.func_92059_d().func_77973_b() instanceof ItemWeaponBase)
				{
					// Weapons are cancelled with no replacement entity spawned.
					event.setCanceled(true);
				}
			}
		}
	}
}
