// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): a sound to play, written from the mod's calls.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public interface ISound {

    ResourceLocation getSoundLocation();
}
