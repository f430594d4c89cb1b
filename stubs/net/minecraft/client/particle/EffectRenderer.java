// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the particle manager, written from the mod's calls.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.List;

/** Keeps the particles added, ticks them each client tick and drops the dead ones. */
public class EffectRenderer {

    private final List<EntityFX> particles = new ArrayList<EntityFX>();

    /** addEffect */
    public void func_78873_a(EntityFX particle) {
        // No limit here; Minecraft drops a layer's oldest particle once that layer holds 4000.
        particles.add(particle);
    }

    public void updateEffects() {
        for (EntityFX particle : new ArrayList<EntityFX>(particles)) {
            particle.func_70071_h_();
            if (particle.field_70128_L) {
                particles.remove(particle);
            }
        }
    }

    public List<EntityFX> getParticles() {
        return particles;
    }
}
