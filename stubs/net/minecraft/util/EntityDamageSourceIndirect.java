// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): damage dealt by one entity (a projectile) on behalf of another, written from the mod's calls.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public class EntityDamageSourceIndirect extends EntityDamageSource {

    private final Entity indirectEntity;

    public EntityDamageSourceIndirect(String damageType, Entity direct, Entity indirect) {
        super(damageType, direct);
        this.indirectEntity = indirect;
    }

    public Entity func_76364_f() {                      // getSourceOfDamage: the projectile
        return this.field_76386_o;
    }

    public Entity func_76346_g() {                      // getEntity: who sent it
        return this.indirectEntity;
    }

    /** "death.attack.<type>" with the victim and the sender (or the projectile when nobody sent it). */
    public IChatComponent func_151519_b(EntityLivingBase victim) {
        Entity blamed = this.indirectEntity == null ? this.field_76386_o : this.indirectEntity;
        if (blamed == null) {
            return super.func_151519_b(victim);
        }
        // This never gives the ".item" form, which the game uses when the sender holds a renamed
        // item.
        return new ChatComponentTranslation("death.attack." + this.field_76373_n, victim.func_145748_c_(), blamed.func_145748_c_());
    }
}
