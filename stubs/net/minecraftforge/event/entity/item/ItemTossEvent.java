// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): posted when a player drops an item, written from the mod's calls.
package net.minecraftforge.event.entity.item;

import cpw.mods.fml.common.eventhandler.Cancelable;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.EntityEvent;

/**
 * Forge's extends ItemEvent, which holds entityItem, but this one extends EntityEvent directly.
 */
@Cancelable
public class ItemTossEvent extends EntityEvent {

    public final EntityItem entityItem;
    public final EntityPlayer player;

    public ItemTossEvent(EntityItem entityItem, EntityPlayer player) {
        super(entityItem);
        this.entityItem = entityItem;
        this.player = player;
    }
}
