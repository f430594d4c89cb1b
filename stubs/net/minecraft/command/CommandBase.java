// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): CommandBase (a command's defaults and argument parsing), written from the mod's calls.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentTranslation;

public abstract class CommandBase implements ICommand
{
    /** Everyone may run it: the single player is an operator. */
    public boolean func_71519_b(ICommandSender sender)
    {
        // The game's asks the sender about the command's permission level.
        return true;
    }

    public List func_71514_a()
    {
        return null;
    }

    public List func_71516_a(ICommandSender sender, String[] args)
    {
        return null;
    }

    public boolean func_82358_a(String[] args, int index)
    {
        return false;
    }

    public int compareTo(Object other)
    {
        return func_71517_b().compareTo(((ICommand)other).func_71517_b());
    }

    public static int func_71526_a(ICommandSender sender, String text)
    {
        try
        {
            return Integer.parseInt(text);
        }
        catch (NumberFormatException e)
        {
            throw new NumberInvalidException("commands.generic.num.invalid", text);
        }
    }

    public static EntityPlayerMP func_71521_c(ICommandSender sender)
    {
        if (sender instanceof EntityPlayerMP) return (EntityPlayerMP)sender;
        throw new PlayerNotFoundException("commands.generic.player.notFound");
    }

    /** The online player with that name (any case). */
    public static EntityPlayerMP func_82359_c(ICommandSender sender, String name)
    {
        // The game's first tries a selector such as @p; this looks up the plain name only.
        EntityPlayerMP player = MinecraftServer.func_71276_C().func_71203_ab().getPlayerByUsername(name);
        if (player == null) throw new PlayerNotFoundException("commands.generic.player.notFound");
        return player;
    }

    /** The options that start with the last argument (any case). */
    public static List func_71530_a(String[] args, String... options)
    {
        String last = args[args.length - 1].toLowerCase();
        List list = new ArrayList();
        for (String option : options)
        {
            if (option.toLowerCase().startsWith(last)) list.add(option);
        }
        return list;
    }

    /** Tells the sender (the single operator) what the command did. */
    public static void func_152373_a(ICommandSender sender, ICommand command, String key, Object... args)
    {
        // The game's also tells the other operators and the server console.
        sender.func_145747_a(new ChatComponentTranslation(key, args));
    }
}
