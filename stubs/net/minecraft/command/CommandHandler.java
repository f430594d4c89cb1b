// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): CommandHandler (the server's commands by name and alias), written from the mod's calls.
package net.minecraft.command;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ChatComponentText;
import net.minecraft.util.StatCollector;

public class CommandHandler implements ICommandManager
{
    /** The stand-in's own wording for the game's generic messages, used when no lang file has the key. */
    private static final Map<String, String> GENERIC = new HashMap<String, String>();
    static
    {
        GENERIC.put("commands.generic.notFound", "Unknown command");
        GENERIC.put("commands.generic.permission", "You may not use this command");
        GENERIC.put("commands.generic.usage", "Usage: %s");
        GENERIC.put("commands.generic.exception", "The command failed");
        GENERIC.put("commands.generic.num.invalid", "'%s' is not a number");
        GENERIC.put("commands.generic.num.tooSmall", "%s is too small, the least allowed is %s");
        GENERIC.put("commands.generic.num.tooBig", "%s is too big, the most allowed is %s");
        GENERIC.put("commands.generic.player.notFound", "No such player");
    }

    private final Map<String, ICommand> commands = new HashMap<String, ICommand>();

    public void registerCommand(ICommand command)
    {
        commands.put(command.func_71517_b(), command);
        if (command.func_71514_a() != null)
        {
            for (Object alias : command.func_71514_a())
            {
                if (!commands.containsKey(alias)) commands.put((String)alias, command);
            }
        }
    }

    public int func_71556_a(ICommandSender sender, String line)
    {
        // The game's also posts Forge's CommandEvent, which can cancel the command, and runs it
        // once per player a selector matches, returning that count; here it runs at most once.
        line = line.trim();
        if (line.startsWith("/")) line = line.substring(1);
        String[] words = line.split(" ");
        String[] args = new String[words.length - 1];
        System.arraycopy(words, 1, args, 0, args.length);
        ICommand command = commands.get(words[0]);
        if (command == null)
        {
            // The game's sends these errors in red.
            sender.func_145747_a(new ChatComponentText(message("commands.generic.notFound")));
            return 0;
        }
        if (!command.func_71519_b(sender))
        {
            sender.func_145747_a(new ChatComponentText(message("commands.generic.permission")));
            return 0;
        }
        try
        {
            command.func_71515_b(sender, args);
            return 1;
        }
        catch (WrongUsageException e)
        {
            sender.func_145747_a(new ChatComponentText(message("commands.generic.usage", message(e.getMessage(), e.getErrorObjects()))));
        }
        catch (CommandException e)
        {
            sender.func_145747_a(new ChatComponentText(message(e.getMessage(), e.getErrorObjects())));
        }
        catch (RuntimeException e)
        {
            e.printStackTrace();
            sender.func_145747_a(new ChatComponentText(message("commands.generic.exception")));
        }
        return 0;
    }

    /** The translated message: the lang files first, then the stand-in's wording, else the key. */
    private static String message(String key, Object... args)
    {
        if (!StatCollector.func_94522_b(key) && GENERIC.containsKey(key)) return String.format(GENERIC.get(key), args);
        return StatCollector.func_74837_a(key, args);
    }
}
