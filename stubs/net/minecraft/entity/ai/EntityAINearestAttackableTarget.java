// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): AI target task that picks the nearest entity of a class in follow range, written from the mod's calls.
package net.minecraft.entity.ai;

import java.util.List;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

public class EntityAINearestAttackableTarget extends EntityAITarget {

    private final Class<?> targetClass;
    private final int targetChance;
    private EntityLivingBase target;

    public EntityAINearestAttackableTarget(EntityCreature owner, Class<?> targetClass, int chance, boolean checkSight) {
        super(owner, checkSight);
        this.targetClass = targetClass;
        this.targetChance = chance;
        this.func_75248_a(1);
    }

    public boolean func_75250_a() {
        if (this.targetChance > 0 && this.field_75299_d.func_70681_au().nextInt(this.targetChance) != 0) {
            return false;
        }
        double d = this.func_111175_f();
        List<?> list = this.field_75299_d.field_70170_p.func_72872_a(this.targetClass, this.field_75299_d.field_70121_D.func_72314_b(d, 4.0D, d));
        this.target = null;
        for (Object o : list) {
            if (o instanceof EntityLivingBase && this.func_75296_a((EntityLivingBase) o)
                    && (this.target == null || this.field_75299_d.func_70068_e((EntityLivingBase) o) < this.field_75299_d.func_70068_e(this.target))) {
                this.target = (EntityLivingBase) o;
            }
        }
        return this.target != null;
    }

    public void func_75249_e() {
        // Only sets the attack target; Minecraft's version also calls the parent start step, which
        // resets its search and unseen-target counters.
        this.field_75299_d.func_70624_b(this.target);
    }
}
