/*
 * Supplies static factories for entity-based damage sources, plus a death-message builder that
 * uses a killer-specific translation when one applies. The factories return plain library
 * damage-source types rather than this class, so the override applies only to instances of this
 * class, which only subclasses and this package can create.
 */
package jx.marvelous;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.StatCollector;

public class MarvelousDamageSource extends DamageSource {

    protected MarvelousDamageSource(String damageType) {
        super(damageType);
    }

    public static DamageSource causeMarvelousDamage(Entity entity) {
        return new EntityDamageSource("marvelousDamage", entity);
    }

    /**
     * The caller's name becomes the damage type, entity is the direct source and attacker is the
     * indirect one.
     */
    public static DamageSource causeMarvelousSpecialDamage(Entity entity, Entity attacker, String name) {
        return new EntityDamageSourceIndirect(name, entity, attacker);
    }

    @Override
    public IChatComponent func_151519_b(EntityLivingBase player) {

        EntityLivingBase killer = player.func_94060_bK();
        String damageString = "death.attack." + field_76373_n;
        String damageStringPlayer = damageString + ".player";
        // For type X, the message is built from death.attack.X.player with both names only when a
        // killer exists and StatCollector.func_94522_b accepts that key. Otherwise it falls back
        // to death.attack.X with only the victim's name.
        return killer != null && StatCollector.func_94522_b(damageStringPlayer) ?
            new ChatComponentTranslation(damageStringPlayer, player.func_145748_c_(), killer.func_145748_c_()) :
            new ChatComponentTranslation(damageString, player.func_145748_c_());
    }
}
