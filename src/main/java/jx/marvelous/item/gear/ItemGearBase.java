package jx.marvelous.item.gear;

import jx.marvelous.network.MarvelousPacketHandler;
import jx.marvelous.network.PacketSyncExtendedPlayer;
import jx.marvelous.player.ExtendedPlayer;
import jx.marvelous.player.MarvelousInventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Base for gear that equips itself into the player's gear inventory on use and sends the player's
 * extended data to all clients on equip and removal.
 */
public abstract class ItemGearBase extends Item implements Gear {
	
	/**
	 * The unlocalized name this gear was created with.
	 */
    protected String field_77774_bZ;
	
	public ItemGearBase(String unlocalizedName) {
		super();

		this.field_77774_bZ = unlocalizedName;
		func_77625_d(1);
	}
	
	/**
	 * Slots are tried in order, and the first one that accepts this stack and is empty or holds
	 * removable gear wins. The return value is what the player holds afterwards.
	 */
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player) {
        // Equip to a valid slot
		MarvelousInventory gearInventory = ExtendedPlayer.get(player).inventory;
		for (int i = 0; i < gearInventory.func_70302_i_(); i ++) {
			if (gearInventory.func_94041_b(i, itemstack)) {
				ItemStack stackInSlot = gearInventory.func_70301_a(i);
				// Everything in the gear inventory must implement Gear, or this cast throws.
				if (stackInSlot == null || ((Gear)stackInSlot.func_77973_b()).canRemove(stackInSlot, player)) {
					// Replace the gear
					gearInventory.func_70299_a(i, itemstack.func_77946_l()); // Equip gear
					if (!player.field_71075_bZ.field_75098_d) // Do not consume in creative
						player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null); // Consume or swap gear
					this.onEquipped(itemstack, player);
					// The returned stack becomes the held item, so old gear swaps into the hand.
					if (stackInSlot != null) { // If there was a gear, return it as a held item
						((Gear)stackInSlot.func_77973_b()).onRemove(stackInSlot, player);
						return stackInSlot.func_77946_l();
					}
					else // No item to swap                            
						return itemstack;
				}
				// If it fails either check, check the next slot
			}
		}
		// None of the slots could equip gear
		return itemstack;
	}

	@Override
	public void onEquipped(ItemStack itemstack, EntityPlayer player) {
		MarvelousPacketHandler.INSTANCE.sendToAll(new PacketSyncExtendedPlayer(player));
	}

	@Override
	public void onRemove(ItemStack itemstack, EntityPlayer player) {
		MarvelousPacketHandler.INSTANCE.sendToAll(new PacketSyncExtendedPlayer(player));
	}
}
