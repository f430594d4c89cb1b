// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): base of the target-choosing AI tasks, written from the mod's calls.
package net.minecraft.entity.ai;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;

public abstract class EntityAITarget extends EntityAIBase {

    protected final EntityCreature field_75299_d;       // taskOwner
    protected final boolean field_75297_f;              // shouldCheckSight

    public EntityAITarget(EntityCreature owner, boolean checkSight) {
        this.field_75299_d = owner;
        this.field_75297_f = checkSight;
    }

    protected double func_111175_f() {                  // getTargetDistance (follow range)
        return this.field_75299_d.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111126_e();
    }

    /** Alive, not itself, not a creative player, within range and (if asked) in sight. */
    protected boolean func_75296_a(EntityLivingBase target) {   // isSuitableTarget
        // Minecraft's isSuitableTarget also asks canAttackClass, spares a tamed mob's owner and
        // checks the home area, but has no range check.
        if (target == null || target == this.field_75299_d || !target.func_70089_S()) {
            return false;
        }
        if (target instanceof EntityPlayer && ((EntityPlayer) target).field_71075_bZ.field_75102_a) {
            return false;
        }
        double range = this.func_111175_f();
        if (this.field_75299_d.func_70068_e(target) > range * range) {
            return false;
        }
        return !this.field_75297_f || this.field_75299_d.func_70685_l(target);
    }

    public boolean func_75253_b() {
        // Minecraft keeps an unseen target up to 60 ticks; here losing sight ends it at once.
        return this.func_75296_a(this.field_75299_d.func_70638_az());
    }

    public void func_75251_c() {
        this.field_75299_d.func_70624_b(null);
    }

    /** The nearest entity of the class within the distance (horizontally; the given height up and down). */
    static Entity nearest(EntityLiving from, Class<?> type, double distance, double height) {
        List<?> list = from.field_70170_p.func_72872_a(type, from.field_70121_D.func_72314_b(distance, height, distance));
        Entity best = null;
        for (Object o : list) {
            Entity e = (Entity) o;
            if (e != from && (best == null || from.func_70068_e(e) < from.func_70068_e(best))) {
                best = e;
            }
        }
        return best;
    }
}
