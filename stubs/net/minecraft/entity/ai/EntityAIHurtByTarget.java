// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): AI target task that turns on whoever hurt the mob, written from the mod's calls.
package net.minecraft.entity.ai;

import java.util.List;

import net.minecraft.entity.EntityCreature;

public class EntityAIHurtByTarget extends EntityAITarget {

    private final boolean callsHelp;
    private int lastRevengeTarget;

    public EntityAIHurtByTarget(EntityCreature owner, boolean callsHelp) {
        super(owner, false);
        this.callsHelp = callsHelp;
        this.func_75248_a(1);
    }

    public boolean func_75250_a() {
        // Minecraft retriggers whenever the revenge timer changes; this stub compares the
        // attacker's hashCode, so the same attacker hitting again does not retrigger it.
        return this.field_75299_d.func_70643_av() != null && this.field_75299_d.func_70643_av().hashCode() != this.lastRevengeTarget
                && this.func_75296_a(this.field_75299_d.func_70643_av());
    }

    public void func_75249_e() {
        this.field_75299_d.func_70624_b(this.field_75299_d.func_70643_av());
        this.lastRevengeTarget = this.field_75299_d.func_70643_av().hashCode();
        if (this.callsHelp) {
            double d = this.func_111175_f();
            List<?> list = this.field_75299_d.field_70170_p.func_72872_a(this.field_75299_d.getClass(),
                    this.field_75299_d.field_70121_D.func_72314_b(d, 10.0D, d));
            for (Object o : list) {
                EntityCreature other = (EntityCreature) o;
                if (other != this.field_75299_d && other.func_70638_az() == null) {
                    other.func_70624_b(this.field_75299_d.func_70643_av());
                }
            }
        }
    }
}
