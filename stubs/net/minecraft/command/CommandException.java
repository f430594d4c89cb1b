// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): CommandException (a translation key and its arguments), written from the mod's calls.
package net.minecraft.command;

public class CommandException extends RuntimeException
{
    private final Object[] errorObjects;

    public CommandException(String key, Object... args)
    {
        super(key);
        this.errorObjects = args;
    }

    public Object[] getErrorObjects()
    {
        return errorObjects;
    }
}
