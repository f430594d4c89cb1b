// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): ICommandManager, written from the mod's calls.
package net.minecraft.command;

public interface ICommandManager
{
    /** Runs a command line (with or without the leading slash) for a sender; 1 if it ran, 0 if not. */
    int func_71556_a(ICommandSender sender, String line);
}
