// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): a message channel between the one client and the server in this JVM, written from the mod's calls.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

/**
 * Each message is written with toBytes (after its discriminator byte) into a buffer, read back into a fresh message with
 * fromBytes and handed at once to a fresh instance of the handler registered for the receiving side.
 */
public class SimpleNetworkWrapper {

    public final String channelName;
    private final Map<Integer, Class<? extends IMessage>> messages = new HashMap<Integer, Class<? extends IMessage>>();
    private final Map<Class<? extends IMessage>, Integer> discriminators = new HashMap<Class<? extends IMessage>, Integer>();
    private final Map<Side, Map<Class<?>, Class<?>>> handlers = new HashMap<Side, Map<Class<?>, Class<?>>>();

    public SimpleNetworkWrapper(String channelName) {
        this.channelName = channelName;
        handlers.put(Side.CLIENT, new HashMap<Class<?>, Class<?>>());
        handlers.put(Side.SERVER, new HashMap<Class<?>, Class<?>>());
    }

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
            Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side) {
        messages.put(discriminator, message);
        discriminators.put(message, discriminator);
        // FML creates one handler instance when the message is registered and reuses it. This stub
        // stores only the class and makes a new instance for every message, so fields set in a
        // handler do not carry over between messages.
        handlers.get(side).put(message, handler);
    }

    /** From the client to the server player of the same name. */
    public void sendToServer(IMessage message) {
        Minecraft mc = Minecraft.func_71410_x();
        MinecraftServer server = MinecraftServer.func_71276_C();
        if (mc == null || mc.field_71439_g == null || server == null) {
            return;
        }
        String name = mc.field_71439_g.func_70005_c_();
        for (EntityPlayerMP player : (List<EntityPlayerMP>) server.func_71203_ab().field_72404_b) {
            if (player.func_70005_c_().equals(name)) {
                deliver(message, Side.SERVER, player);
                return;
            }
        }
    }

    public void sendTo(IMessage message, EntityPlayerMP player) {
        EntityPlayer client = clientPlayer();
        if (client != null && client.func_70005_c_().equals(player.func_70005_c_())) {
            deliver(message, Side.CLIENT, player);
        }
    }

    public void sendToAll(IMessage message) {
        if (clientPlayer() != null) {
            deliver(message, Side.CLIENT, null);
        }
    }

    public void sendToAllAround(IMessage message, NetworkRegistry.TargetPoint point) {
        EntityPlayer client = clientPlayer();
        if (client != null && client.field_70170_p.field_73011_w.field_76574_g == point.dimension
                && client.func_70092_e(point.x, point.y, point.z) < point.range * point.range) {
            deliver(message, Side.CLIENT, null);
        }
    }

    public void sendToDimension(IMessage message, int dimensionId) {
        EntityPlayer client = clientPlayer();
        if (client != null && client.field_70170_p.field_73011_w.field_76574_g == dimensionId) {
            deliver(message, Side.CLIENT, null);
        }
    }

    private static EntityPlayer clientPlayer() {
        Minecraft mc = Minecraft.func_71410_x();
        return mc == null ? null : mc.field_71439_g;
    }

    /** serverPlayer: the sender of a server-bound message, the target of a client-bound sendTo (replies go back to it). */
    private void deliver(IMessage message, Side side, EntityPlayerMP serverPlayer) {
        Integer discriminator = discriminators.get(message.getClass());
        if (discriminator == null) {
            throw new IllegalArgumentException("Message not registered on channel " + channelName + ": " + message.getClass().getName());
        }
        // FML hands the message to its handler later, on the network thread. Here the message is
        // encoded, decoded and handled on the sender's thread before the send call returns, and so
        // is any reply.
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(discriminator);
        message.toBytes(buf);
        Class<? extends IMessage> type = messages.get((int) buf.readUnsignedByte());
        Class<?> handlerClass = handlers.get(side).get(type);
        if (handlerClass == null) {
            return;
        }
        IMessage received = create(type);
        received.fromBytes(buf);
        MessageContext ctx = new MessageContext(side == Side.SERVER ? serverPlayer.field_71135_a : null, side);
        IMessage reply = ((IMessageHandler<IMessage, IMessage>) create(handlerClass)).onMessage(received, ctx);
        if (reply != null) {
            if (side == Side.CLIENT) {
                sendToServer(reply);
            } else {
                sendTo(reply, serverPlayer);
            }
        }
    }

    private static <T> T create(Class<?> type) {
        try {
            Constructor<?> c = type.getDeclaredConstructor();
            c.setAccessible(true);
            return (T) c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create " + type.getName(), e);
        }
    }
}
