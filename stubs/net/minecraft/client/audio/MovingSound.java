// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): a sound that follows something, written from the mod's calls.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

/** Plays until field_147668_j (donePlaying) is set; its update moves it. */
public abstract class MovingSound extends PositionedSound implements ITickableSound {

    protected boolean field_147668_j;

    protected MovingSound(ResourceLocation sound) {
        super(sound);
    }

    @Override
    public boolean func_147667_k() {
        return field_147668_j;
    }
}
