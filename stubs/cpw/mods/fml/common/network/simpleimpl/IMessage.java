// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): a network message, written from the mod's calls.
package cpw.mods.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;

public interface IMessage {

    void fromBytes(ByteBuf buf);

    void toBytes(ByteBuf buf);
}
