// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): AI task that closes in on the attack target and shoots at it at an interval, written from the mod's calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.util.MathHelper;

public class EntityAIArrowAttack extends EntityAIBase {

    private final IRangedAttackMob rangedAttacker;
    private final EntityLiving entity;
    private final double speed;
    private final int minInterval;
    private final int maxInterval;
    private final float range;
    private EntityLivingBase target;
    private int rangedAttackTime = -1;
    private int seeTime;

    public EntityAIArrowAttack(IRangedAttackMob attacker, double speed, int interval, float range) {
        this(attacker, speed, interval, interval, range);
    }

    public EntityAIArrowAttack(IRangedAttackMob attacker, double speed, int minInterval, int maxInterval, float range) {
        this.rangedAttacker = attacker;
        // Minecraft throws IllegalArgumentException for an attacker that is not a living entity;
        // this stub only casts, failing with ClassCastException.
        this.entity = (EntityLiving) attacker;
        this.speed = speed;
        this.minInterval = minInterval;
        this.maxInterval = maxInterval;
        this.range = range;
        this.func_75248_a(3);
    }

    public boolean func_75250_a() {
        this.target = this.entity.func_70638_az();
        return this.target != null;
    }

    public boolean func_75253_b() {
        return this.func_75250_a() || !this.entity.func_70661_as().func_75500_f();
    }

    public void func_75251_c() {
        this.target = null;
        this.seeTime = 0;
        this.rangedAttackTime = -1;
    }

    public void func_75246_d() {
        if (this.target == null) {
            return;
        }
        double d = this.entity.func_70092_e(this.target.field_70165_t, this.target.field_70121_D.field_72338_b, this.target.field_70161_v);
        // Minecraft checks sight through the mob's cached EntitySenses; this stub calls
        // canEntityBeSeen directly.
        boolean seen = this.entity.func_70685_l(this.target);
        this.seeTime = seen ? this.seeTime + 1 : 0;
        if (d <= this.range * this.range && this.seeTime >= 20) {
            this.entity.func_70661_as().func_75499_g();
        } else {
            this.entity.func_70661_as().func_75497_a(this.target, this.speed);
        }
        // This stub snaps the mob's facing with faceEntity; Minecraft instead aims its look helper
        // at the target.
        this.entity.func_70625_a(this.target, 30.0F, 30.0F);
        if (--this.rangedAttackTime == 0) {
            if (d > this.range * this.range || !seen) {
                return;
            }
            float f = MathHelper.func_76131_a(MathHelper.func_76133_a(d) / this.range, 0.1F, 1.0F);
            this.rangedAttacker.func_82196_d(this.target, f);
            this.rangedAttackTime = MathHelper.func_76141_d(f * (this.maxInterval - this.minInterval) + this.minInterval);
        } else if (this.rangedAttackTime < 0) {
            float f = MathHelper.func_76133_a(d) / this.range;
            this.rangedAttackTime = MathHelper.func_76141_d(f * (this.maxInterval - this.minInterval) + this.minInterval);
        }
    }
}
