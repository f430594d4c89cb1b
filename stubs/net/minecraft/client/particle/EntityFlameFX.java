// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the flame particle, written from the mod's calls.
package net.minecraft.client.particle;

import net.minecraft.world.World;

/** Rises slowly by its motion, no gravity, and burns out after 4 to 23 ticks. */
public class EntityFlameFX extends EntityFX {

    public EntityFlameFX(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
        super(world, x, y, z, motionX, motionY, motionZ);
        // The base motion is unjittered here, so this yields 1.01 times the argument, e.g. 0.1
        // becomes 0.101.
        field_70159_w = field_70159_w * 0.01D + motionX;
        field_70181_x = field_70181_x * 0.01D + motionY;
        field_70179_y = field_70179_y * 0.01D + motionZ;
        field_70547_e = (int) (8.0D / (Math.random() * 0.8D + 0.2D)) + 4;
    }

    @Override
    public void func_70071_h_() {
        field_70169_q = field_70165_t;
        field_70167_r = field_70163_u;
        field_70166_s = field_70161_v;
        if (field_70546_d++ >= field_70547_e) {
            func_70106_y();
        }
        func_70091_d(field_70159_w, field_70181_x, field_70179_y);
        field_70159_w *= 0.96D;
        field_70181_x *= 0.96D;
        field_70179_y *= 0.96D;
        if (field_70122_E) {
            field_70159_w *= 0.7D;
            field_70179_y *= 0.7D;
        }
    }
}
