// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): a sound updated each tick while it plays, written from the mod's calls.
package net.minecraft.client.audio;

public interface ITickableSound extends ISound {

    /** isDonePlaying */
    boolean func_147667_k();

    /** update, once per tick */
    void func_73660_a();
}
