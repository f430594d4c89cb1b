// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): thrown things that fly with drag and gravity and report what they hit, written from the mod's calls.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public abstract class EntityThrowable extends Entity implements IProjectile {

    private EntityLivingBase thrower;
    private int ticksInAir;

    public EntityThrowable(World world) {
        super(world);
        this.func_70105_a(0.25F, 0.25F);
    }

    /** Starts at the thrower's eyes, flying where it looks at func_70182_d speed. */
    public EntityThrowable(World world, EntityLivingBase thrower) {
        super(world);
        this.thrower = thrower;
        this.func_70105_a(0.25F, 0.25F);
        this.func_70012_b(thrower.field_70165_t, thrower.field_70163_u + thrower.func_70047_e(), thrower.field_70161_v, thrower.field_70177_z, thrower.field_70125_A);
        float yaw = this.field_70177_z / 180.0F * (float) Math.PI;
        float pitch = this.field_70125_A / 180.0F * (float) Math.PI;
        this.field_70165_t -= MathHelper.func_76134_b(yaw) * 0.16F;
        this.field_70163_u -= 0.1D;
        this.field_70161_v -= MathHelper.func_76126_a(yaw) * 0.16F;
        this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        this.field_70129_M = 0.0F;
        this.field_70159_w = -MathHelper.func_76126_a(yaw) * MathHelper.func_76134_b(pitch) * 0.4F;
        this.field_70179_y = MathHelper.func_76134_b(yaw) * MathHelper.func_76134_b(pitch) * 0.4F;
        // The game adds a pitch offset hook, func_70183_g, to this angle, and this stub has none,
        // so the launch pitch is always the thrower's own.
        this.field_70181_x = -MathHelper.func_76126_a(this.field_70125_A / 180.0F * (float) Math.PI) * 0.4F;
        this.func_70186_c(this.field_70159_w, this.field_70181_x, this.field_70179_y, this.func_70182_d(), 1.0F);
    }

    public EntityThrowable(World world, double x, double y, double z) {
        super(world);
        this.func_70105_a(0.25F, 0.25F);
        this.func_70107_b(x, y, z);
        this.field_70129_M = 0.0F;
    }

    protected void func_70088_a() {
    }

    protected float func_70182_d() {                                        // launch speed
        return 1.5F;
    }

    protected float func_70185_h() {                                        // getGravityVelocity
        return 0.03F;
    }

    protected abstract void func_70184_a(MovingObjectPosition hit);         // onImpact

    public EntityLivingBase func_85052_h() {                                // getThrower
        return this.thrower;
    }

    /** Sets the motion to the normalized direction with a little random spread, times the velocity. */
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        ProjectileHelper.aim(this, x, y, z, velocity, inaccuracy);
    }

    /** Flies one tick: what it would hit on the way gets onImpact, then it moves, slows (more in water) and falls. */
    public void func_70071_h_() {
        super.func_70071_h_();
        ++this.ticksInAir;
        // The game looks for entities only on the server side and treats a portal hit as entering
        // the portal instead of calling onImpact; this stub does both on either side with no
        // portal check.
        MovingObjectPosition hit = ProjectileHelper.trace(this, this.ticksInAir < 5 ? this.thrower : null);
        if (hit != null) {
            this.func_70184_a(hit);
        }
        this.field_70165_t += this.field_70159_w;
        this.field_70163_u += this.field_70181_x;
        this.field_70161_v += this.field_70179_y;
        this.field_70177_z = ProjectileHelper.yaw(this.field_70159_w, this.field_70179_y);
        // Set outright here, while the game eases both angles a fifth of the way toward these
        // values each tick.
        this.field_70125_A = ProjectileHelper.pitch(this.field_70159_w, this.field_70181_x, this.field_70179_y);
        float drag = this.func_70090_H() ? 0.8F : 0.99F;
        this.field_70159_w *= drag;
        this.field_70181_x = this.field_70181_x * drag - this.func_70185_h();
        this.field_70179_y *= drag;
        this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
    }

    /**
     * Saves and loads nothing, while the game stores the thrower's name and the ground state here.
     */
    public void func_70014_b(NBTTagCompound nbt) {
    }

    public void func_70037_a(NBTTagCompound nbt) {
    }
}
