// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): posted before a block overlay is drawn over the view, written from the mod's calls.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Cancelable;
import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.entity.player.EntityPlayer;

@Cancelable
public class RenderBlockOverlayEvent extends Event {

    public enum OverlayType {
        FIRE, BLOCK, WATER
    }

    public final EntityPlayer player;
    public final float renderPartialTicks;
    public final OverlayType overlayType;

    public RenderBlockOverlayEvent(EntityPlayer player, float renderPartialTicks, OverlayType overlayType) {
        this.player = player;
        this.renderPartialTicks = renderPartialTicks;
        this.overlayType = overlayType;
    }
}
