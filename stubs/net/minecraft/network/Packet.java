// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): Packet (a message from the server to a client), written from the mod's calls.
package net.minecraft.network;

public abstract class Packet
{
}
