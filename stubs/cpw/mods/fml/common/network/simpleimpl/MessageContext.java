// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): what a message handler is told about its delivery, written from the mod's calls.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;
import net.minecraft.network.NetHandlerPlayServer;

public class MessageContext {

    /** The receiving side. */
    public final Side side;
    private final NetHandlerPlayServer serverHandler;

    public MessageContext(NetHandlerPlayServer serverHandler, Side side) {
        this.serverHandler = serverHandler;
        this.side = side;
    }

    /** On the server: the handler of the player who sent the message. */
    public NetHandlerPlayServer getServerHandler() {
        return serverHandler;
    }
}
