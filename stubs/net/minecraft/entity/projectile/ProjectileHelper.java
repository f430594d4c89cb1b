// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): what a flying projectile hits this tick and how it is aimed (shared by EntityThrowable and EntityArrow; not a game class).
package net.minecraft.entity.projectile;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;

final class ProjectileHelper {

    private ProjectileHelper() {
    }

    /** Sets the motion to the normalized direction with a little random spread, times the velocity, and turns the projectile to it. */
    static void aim(Entity projectile, double x, double y, double z, float velocity, float inaccuracy) {
        double len = MathHelper.func_76133_a(x * x + y * y + z * z);
        x = x / len + projectile.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
        y = y / len + projectile.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
        z = z / len + projectile.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
        projectile.field_70159_w = x * velocity;
        projectile.field_70181_x = y * velocity;
        projectile.field_70179_y = z * velocity;
        projectile.field_70126_B = projectile.field_70177_z = yaw(x, z);
        projectile.field_70127_C = projectile.field_70125_A = pitch(x, y, z);
    }

    /** The first block on the way from pos to pos + motion, or the nearest collidable entity (not the excluded one) before it. */
    static MovingObjectPosition trace(Entity projectile, Entity excluded) {
        Vec3 from = Vec3.func_72443_a(projectile.field_70165_t, projectile.field_70163_u, projectile.field_70161_v);
        Vec3 to = Vec3.func_72443_a(projectile.field_70165_t + projectile.field_70159_w, projectile.field_70163_u + projectile.field_70181_x,
                projectile.field_70161_v + projectile.field_70179_y);
        // The game's arrow traces blocks with the variant that skips blocks without a collision
        // box; this helper uses the plain trace for every caller.
        MovingObjectPosition hit = projectile.field_70170_p.func_72933_a(from, to);
        from = Vec3.func_72443_a(projectile.field_70165_t, projectile.field_70163_u, projectile.field_70161_v);
        if (hit != null) {
            to = Vec3.func_72443_a(hit.field_72307_f.field_72450_a, hit.field_72307_f.field_72448_b, hit.field_72307_f.field_72449_c);
        }
        List<?> list = projectile.field_70170_p.func_72839_b(projectile,
                projectile.field_70121_D.func_72321_a(projectile.field_70159_w, projectile.field_70181_x, projectile.field_70179_y).func_72314_b(1.0D, 1.0D, 1.0D));
        Entity nearest = null;
        double best = 0.0D;
        for (Object o : list) {
            Entity e = (Entity) o;
            if (!e.func_70067_L() || e == excluded) {
                continue;
            }
            AxisAlignedBB box = e.field_70121_D.func_72314_b(0.3D, 0.3D, 0.3D);
            MovingObjectPosition h = box.func_72327_a(from, to);
            if (h != null) {
                double d = from.func_72438_d(h.field_72307_f);
                if (nearest == null || d < best) {
                    nearest = e;
                    best = d;
                }
            }
        }
        return nearest != null ? new MovingObjectPosition(nearest) : hit;
    }

    static float yaw(double mx, double mz) {
        return (float) (Math.atan2(mx, mz) * 180.0D / Math.PI);
    }

    static float pitch(double mx, double my, double mz) {
        return (float) (Math.atan2(my, Math.sqrt(mx * mx + mz * mz)) * 180.0D / Math.PI);
    }
}
