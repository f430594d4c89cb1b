// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): IProgressUpdate (what a world save reports its progress to), written from the mod's calls.
package net.minecraft.util;

/**
 * Declares no methods here, unlike the game's IProgressUpdate, which declares the progress
 * callbacks a save reports to.
 */
public interface IProgressUpdate
{
}
