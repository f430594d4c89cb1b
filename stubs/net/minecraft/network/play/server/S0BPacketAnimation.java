// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): S0BPacketAnimation (an entity's animation, 0 = arm swing), written from the mod's calls.
package net.minecraft.network.play.server;

import net.minecraft.entity.Entity;
import net.minecraft.network.Packet;

public class S0BPacketAnimation extends Packet
{
    public final int entityId;
    public final int type;

    public S0BPacketAnimation(Entity entity, int type)
    {
        this.entityId = entity.func_145782_y();
        this.type = type;
    }
}
