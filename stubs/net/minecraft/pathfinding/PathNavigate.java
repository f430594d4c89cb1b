// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): a mob's navigator; it walks straight at its goal (no path finding), written from the mod's calls.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;

public class PathNavigate {

    private final EntityLiving entity;
    private boolean hasGoal;
    private double goalX, goalY, goalZ;
    private double speed;

    public PathNavigate(EntityLiving entity) {
        this.entity = entity;
    }

    /**
     * This always returns true here; Minecraft returns false when it finds no path.
     */
    public boolean func_75492_a(double x, double y, double z, double speed) {   // tryMoveToXYZ
        this.goalX = x;
        this.goalY = y;
        this.goalZ = z;
        this.speed = speed;
        this.hasGoal = true;
        return true;
    }

    public boolean func_75497_a(Entity target, double speed) {                  // tryMoveToEntityLiving
        return this.func_75492_a(target.field_70165_t, target.field_70121_D.field_72338_b, target.field_70161_v, speed);
    }

    /**
     * Minecraft only drops the path here and leaves moveForward alone.
     */
    public void func_75499_g() {                                                // clearPathEntity
        this.hasGoal = false;
        this.entity.field_70701_bs = 0.0F;
    }

    public boolean func_75500_f() {                                             // noPath
        return !this.hasGoal;
    }

    /** Each tick: face the goal, set the walking input, jump at walls; stop on arrival (or when this tick's step would pass it). */
    public void func_75501_e() {                                                // onUpdateNavigation
        EntityLiving e = this.entity;
        if (!this.hasGoal) {
            return;
        }
        double dx = this.goalX - e.field_70165_t;
        double dz = this.goalZ - e.field_70161_v;
        double reach = Math.max(0.5D, e.field_70130_N / 2.0D) + Math.sqrt(e.field_70159_w * e.field_70159_w + e.field_70179_y * e.field_70179_y);
        if (dx * dx + dz * dz < reach * reach) {
            this.func_75499_g();
            return;
        }
        e.field_70177_z = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
        float move = (float) (this.speed * e.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
        e.func_70659_e(move);
        e.field_70701_bs = move;
        if (e.field_70123_F && e.field_70122_E || this.goalY > e.field_70121_D.field_72338_b + 0.5D && e.func_70090_H()) {
            e.func_70637_d(true);
        }
    }
}
