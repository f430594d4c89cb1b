// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): ICommandSender (who runs a command and gets its messages), written from the mod's calls.
package net.minecraft.command;

import net.minecraft.util.IChatComponent;

public interface ICommandSender
{
    String func_70005_c_();

    IChatComponent func_145748_c_();

    void func_145747_a(IChatComponent message);
}
