// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): handler priorities, highest called first, written from the mod's calls.
package cpw.mods.fml.common.eventhandler;

public enum EventPriority {
    HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
