// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): WorldProviderSurface (the overworld), written from the mod's calls.
package net.minecraft.world;

public class WorldProviderSurface extends WorldProvider
{
    @Override
    public String func_80007_l()
    {
        return "Overworld";
    }
}
