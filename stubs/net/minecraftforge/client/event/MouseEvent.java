// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): posted for a mouse button or wheel change, written from the mod's calls.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Cancelable;
import cpw.mods.fml.common.eventhandler.Event;

@Cancelable
public class MouseEvent extends Event {

    public final int button;
    public final boolean buttonstate;
    public final int dwheel;

    public MouseEvent(int button, boolean buttonstate, int dwheel) {
        this.button = button;
        this.buttonstate = buttonstate;
        this.dwheel = dwheel;
    }
}
