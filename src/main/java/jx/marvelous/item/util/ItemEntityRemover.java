/*
 * Left-clicking an entity with this item removes it on the server, without dealing any damage.
 */
package jx.marvelous.item.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Developer tool. The entity it hits is removed, including those that take no damage such as
 * portals, NPCs and suit displays.
 */
public class ItemEntityRemover extends Item {

	public ItemEntityRemover() {
		super();

		this.func_77625_d(1);
		this.func_77655_b("entity_remover");
		this.func_111206_d("Marvelous:entity_remover");
	}

	@Override
	public boolean onLeftClickEntity(ItemStack itemstack, EntityPlayer player, Entity entity) {
		if (!player.field_70170_p.field_72995_K) {
			entity.func_70106_y();
		}
		// Returning true cancels the normal attack, so the entity takes no hit. The client also
		// returns true but leaves the removal to the server.
		return true;
	}
}
