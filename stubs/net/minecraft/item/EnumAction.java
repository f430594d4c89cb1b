// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the animation of an item in use, written from the mod's calls.
package net.minecraft.item;

public enum EnumAction {
    none, eat, drink, block, bow
}
