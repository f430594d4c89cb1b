// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): ChunkPosition (a block position, as a structure search answers), written from the mod's calls.
package net.minecraft.world;

/**
 * Has no fields or constructor here, unlike the game's ChunkPosition, which holds x, y and z.
 */
public class ChunkPosition
{
}
