// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): NumberInvalidException, written from the mod's calls.
package net.minecraft.command;

public class NumberInvalidException extends CommandException
{
    public NumberInvalidException(String key, Object... args)
    {
        super(key, args);
    }
}
