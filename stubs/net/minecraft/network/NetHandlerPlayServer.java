// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): NetHandlerPlayServer (the server's side of a player's connection), written from the mod's calls.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;

public class NetHandlerPlayServer
{
    public EntityPlayerMP field_147369_b;

    public NetHandlerPlayServer(EntityPlayerMP player)
    {
        this.field_147369_b = player;
        player.field_71135_a = this;
    }

    /**
     * Sends a packet to the player's client. In single player the client copies the server player's state every tick (motion
     * included), so there is nothing left to deliver.
     */
    public void func_147359_a(Packet packet)
    {
    }
}
