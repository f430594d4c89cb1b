// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): S12PacketEntityVelocity (an entity's new motion), written from the mod's calls.
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;

public class S12PacketEntityVelocity extends Packet
{
    public final int entityId;
    public final double motionX;
    public final double motionY;
    public final double motionZ;

    /**
     * Minecraft clamps each part to ±3.9; here it stays raw.
     */
    public S12PacketEntityVelocity(int entityId, double motionX, double motionY, double motionZ)
    {
        this.entityId = entityId;
        this.motionX = motionX;
        this.motionY = motionY;
        this.motionZ = motionZ;
    }
}
