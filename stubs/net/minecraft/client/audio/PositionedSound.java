// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): a sound at a position, written from the mod's calls.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public abstract class PositionedSound implements ISound {

    protected final ResourceLocation location;
    protected float field_147662_b = 1.0F;
    protected float field_147660_d;
    protected float field_147661_e;
    protected float field_147658_f;
    protected boolean field_147659_g;
    protected int field_147665_h;

    protected PositionedSound(ResourceLocation sound) {
        this.location = sound;
    }

    @Override
    public ResourceLocation getSoundLocation() {
        return location;
    }
}
