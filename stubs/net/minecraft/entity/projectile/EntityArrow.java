// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): an arrow that flies, hurts what it hits and sticks in blocks, written from the mod's calls.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityArrow extends Entity implements IProjectile {

    public Entity field_70250_c;                                            // shootingEntity
    private boolean inGround;
    private int ticksInGround;
    private int ticksInAir;
    private double damage = 2.0D;

    public EntityArrow(World world) {
        super(world);
        this.field_70155_l = 10.0D;
        this.func_70105_a(0.5F, 0.5F);
    }

    public EntityArrow(World world, double x, double y, double z) {
        this(world);
        this.func_70107_b(x, y, z);
        this.field_70129_M = 0.0F;
    }

    /** Shot from the shooter's eyes where it looks. */
    public EntityArrow(World world, EntityLivingBase shooter, float velocity) {
        this(world);
        this.field_70250_c = shooter;
        // Minecraft then moves the arrow 0.16 sideways along the yaw and 0.1 down from the eyes;
        // this stub starts exactly at eye height.
        this.func_70012_b(shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e(), shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);
        this.field_70129_M = 0.0F;
        float yaw = this.field_70177_z / 180.0F * (float) Math.PI;
        float pitch = this.field_70125_A / 180.0F * (float) Math.PI;
        this.field_70159_w = -MathHelper.func_76126_a(yaw) * MathHelper.func_76134_b(pitch);
        this.field_70179_y = MathHelper.func_76134_b(yaw) * MathHelper.func_76134_b(pitch);
        this.field_70181_x = -MathHelper.func_76126_a(pitch);
        this.func_70186_c(this.field_70159_w, this.field_70181_x, this.field_70179_y, velocity * 1.5F, 1.0F);
    }

    /**
     * Empty here, while Minecraft registers a data-watcher byte at index 16 for the critical-hit
     * flag.
     */
    protected void func_70088_a() {
    }

    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        ProjectileHelper.aim(this, x, y, z, velocity, inaccuracy);
        this.ticksInGround = 0;
    }

    /** Flies with drag and gravity; an entity it reaches takes damage by its speed; a block stops it for 1200 ticks. */
    public void func_70071_h_() {
        super.func_70071_h_();
        if (this.inGround) {
            if (++this.ticksInGround >= 1200) {
                this.func_70106_y();
            }
            return;
        }
        ++this.ticksInAir;
        MovingObjectPosition hit = ProjectileHelper.trace(this, this.ticksInAir < 5 ? this.field_70250_c : null);
        if (hit != null) {
            if (hit.field_72308_g != null) {
                float speed = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70181_x * this.field_70181_x
                        + this.field_70179_y * this.field_70179_y);
                int amount = (int) Math.ceil(speed * this.damage);
                DamageSource source = DamageSource.func_76353_a(this, this.field_70250_c == null ? this : this.field_70250_c);
                if (hit.field_72308_g.func_70097_a(source, amount)) {
                    this.func_70106_y();
                } else {
                    // On a rejected hit Minecraft also turns the arrow 180 degrees in yaw and
                    // resets its air time; this stub only reverses and scales the motion.
                    this.field_70159_w *= -0.1D;
                    this.field_70181_x *= -0.1D;
                    this.field_70179_y *= -0.1D;
                }
            } else {
                this.func_70107_b(hit.field_72307_f.field_72450_a, hit.field_72307_f.field_72448_b, hit.field_72307_f.field_72449_c);
                this.inGround = true;
                return;
            }
        }
        this.field_70165_t += this.field_70159_w;
        this.field_70163_u += this.field_70181_x;
        this.field_70161_v += this.field_70179_y;
        this.field_70177_z = ProjectileHelper.yaw(this.field_70159_w, this.field_70179_y);
        this.field_70125_A = ProjectileHelper.pitch(this.field_70159_w, this.field_70181_x, this.field_70179_y);
        float drag = this.func_70090_H() ? 0.8F : 0.99F;
        this.field_70159_w *= drag;
        this.field_70181_x = this.field_70181_x * drag - 0.05D;
        this.field_70179_y *= drag;
        this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
    }

    protected boolean func_70041_e_() {
        return false;
    }

    public boolean func_70075_an() {
        return false;
    }

    /**
     * Minecraft also saves the stuck block's position, id and data, the shake and the pickup mode;
     * this stub saves only these three values.
     */
    public void func_70014_b(NBTTagCompound nbt) {
        nbt.func_74757_a("inGround", this.inGround);
        nbt.func_74777_a("life", (short) this.ticksInGround);
        nbt.setDouble("damage", this.damage);
    }

    public void func_70037_a(NBTTagCompound nbt) {
        this.inGround = nbt.func_74767_n("inGround");
        this.ticksInGround = nbt.func_74765_d("life");
        if (nbt.func_74764_b("damage")) {
            this.damage = nbt.getDouble("damage");
        }
    }
}
