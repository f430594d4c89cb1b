// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): damage dealt by an entity, written from the mod's calls.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public class EntityDamageSource extends DamageSource {

    protected Entity field_76386_o;                                                            // damageSourceEntity

    public EntityDamageSource(String damageType, Entity entity) {
        super(damageType);
        this.field_76386_o = entity;
    }

    public Entity func_76346_g() {
        return this.field_76386_o;
    }

    /** "death.attack.<type>" with the victim and the entity that dealt it. */
    public IChatComponent func_151519_b(EntityLivingBase victim) {
        if (this.field_76386_o == null) {
            return super.func_151519_b(victim);
        }
        // This never gives the ".item" form, which the game uses when the dealer holds a renamed
        // item.
        return new ChatComponentTranslation("death.attack." + this.field_76373_n, victim.func_145748_c_(), this.field_76386_o.func_145748_c_());
    }
}
