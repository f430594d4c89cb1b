// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): PlayerNotFoundException, written from the mod's calls.
package net.minecraft.command;

public class PlayerNotFoundException extends CommandException
{
    public PlayerNotFoundException(String key, Object... args)
    {
        super(key, args);
    }
}
