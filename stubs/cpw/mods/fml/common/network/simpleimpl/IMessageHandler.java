// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): a network message handler, written from the mod's calls.
package cpw.mods.fml.common.network.simpleimpl;

public interface IMessageHandler<REQ extends IMessage, REPLY extends IMessage> {

    REPLY onMessage(REQ message, MessageContext ctx);
}
