// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): marks hostile mobs, written from the mod's calls.
package net.minecraft.entity.monster;

public interface IMob {
}
