// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): creatures that chase a target straight on (no path finding), written from the mod's calls.
package net.minecraft.entity;

import net.minecraft.world.World;

/**
 * Keeps the old target-and-chase action loop, but hands the target straight to the navigator at a
 * fixed 0.3 speed and wanders to one random spot. The game instead searches a path to its target
 * and scores several spots before wandering.
 */
public abstract class EntityCreature extends EntityLiving {

    protected Entity field_70789_a;                                         // entityToAttack
    private int homeX, homeY, homeZ;
    private float maximumHomeDistance = -1.0F;

    public EntityCreature(World world) {
        super(world);
    }

    /** The old AI: find a target, attack it when seen, walk straight toward it at a walking pace (0.3 times the speed attribute); else stroll now and then. */
    protected void func_70626_be() {                                        // updateEntityActionState
        super.func_70626_be();
        if (this.field_70789_a == null) {
            this.field_70789_a = this.func_70782_k();
        } else if (this.field_70789_a.func_70089_S()) {
            float d = this.field_70789_a.func_70032_d(this);
            if (this.func_70685_l(this.field_70789_a)) {
                this.func_70785_a(this.field_70789_a, d);
            }
        } else {
            this.field_70789_a = null;
        }
        if (this.field_70789_a != null) {
            this.func_70661_as().func_75497_a(this.field_70789_a, 0.3D);
        } else if (this.func_70661_as().func_75500_f() && this.field_70146_Z.nextInt(120) == 0) {
            double x = this.field_70165_t + this.field_70146_Z.nextInt(13) - 6;
            double z = this.field_70161_v + this.field_70146_Z.nextInt(13) - 6;
            this.func_70661_as().func_75492_a(x, this.field_70163_u, z, 0.3D);
        }
        this.func_70661_as().func_75501_e();
    }

    protected Entity func_70782_k() {                                       // findPlayerToAttack
        return null;
    }

    protected void func_70785_a(Entity target, float distance) {            // attackEntity
    }

    public void func_110171_b(int x, int y, int z, int distance) {          // setHomeArea
        this.homeX = x;
        this.homeY = y;
        this.homeZ = z;
        this.maximumHomeDistance = distance;
    }

    public boolean func_110176_b(int x, int y, int z) {                     // isWithinHomeDistance
        int dx = x - this.homeX, dy = y - this.homeY, dz = z - this.homeZ;
        return this.maximumHomeDistance == -1.0F || dx * dx + dy * dy + dz * dz < this.maximumHomeDistance * this.maximumHomeDistance;
    }
}
