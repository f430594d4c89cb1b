// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): FML input events, written from the mod's calls.
package cpw.mods.fml.common.gameevent;

import cpw.mods.fml.common.eventhandler.Event;

public class InputEvent extends Event {

    /** Posted when a key binding is pressed. */
    public static class KeyInputEvent extends InputEvent {
    }
}
