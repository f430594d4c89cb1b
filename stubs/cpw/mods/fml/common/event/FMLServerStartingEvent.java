// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the server starting lifecycle event, written from the mod's calls.
package cpw.mods.fml.common.event;

import net.minecraft.command.ICommand;
import net.minecraft.server.MinecraftServer;

public class FMLServerStartingEvent {

    private final MinecraftServer server;

    public FMLServerStartingEvent(MinecraftServer server) {
        this.server = server;
    }

    /** Adds the command to the server's command manager. */
    public void registerServerCommand(ICommand command) {
        server.func_71187_D().registerCommand(command);
    }
}
