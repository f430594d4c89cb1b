// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): posted before the first-person hand is drawn, written from the mod's calls.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Cancelable;
import cpw.mods.fml.common.eventhandler.Event;

@Cancelable
public class RenderHandEvent extends Event {

    public final float partialTicks;
    public final int renderPass;

    public RenderHandEvent(float partialTicks, int renderPass) {
        this.partialTicks = partialTicks;
        this.renderPass = renderPass;
    }
}
