// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): a kind of damage and its death message, written from the mod's calls.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;

public class DamageSource {

    public static DamageSource field_76372_a = new DamageSource("inFire").func_76361_j();       // inFire
    public static DamageSource field_76370_b = new DamageSource("onFire").func_76348_h().func_76361_j();   // onFire
    public static DamageSource field_76371_c = new DamageSource("lava").func_76361_j();         // lava
    public static DamageSource field_76368_d = new DamageSource("inWall").func_76348_h();       // inWall
    public static DamageSource field_76379_h = new DamageSource("fall").func_76348_h();         // fall
    public static DamageSource field_76380_i = new DamageSource("outOfWorld").func_76348_h().func_76359_i();   // outOfWorld
    public static DamageSource field_76377_j = new DamageSource("generic").func_76348_h();      // generic
    /**
     * Unlike Minecraft, magic is not also marked as magic damage here, and this stub has no magic
     * flag to set or test.
     */
    public static DamageSource field_76376_m = new DamageSource("magic").func_76348_h();        // magic

    public String field_76373_n;                                                               // damageType
    private boolean isUnblockable;
    private boolean canHarmInCreative;
    private boolean fireDamage;
    private boolean projectile;

    protected DamageSource(String damageType) {
        this.field_76373_n = damageType;
    }

    public static DamageSource func_76358_a(EntityLivingBase mob) {                            // causeMobDamage
        return new EntityDamageSource("mob", mob);
    }

    public static DamageSource func_76365_a(EntityPlayer player) {                             // causePlayerDamage
        return new EntityDamageSource("player", player);
    }

    public static DamageSource func_76353_a(EntityArrow arrow, Entity shooter) {               // causeArrowDamage
        return new EntityDamageSourceIndirect("arrow", arrow, shooter).func_76349_b();
    }

    public static DamageSource func_76356_a(Entity thrown, Entity thrower) {                   // causeThrownDamage
        return new EntityDamageSourceIndirect("thrown", thrown, thrower).func_76349_b();
    }

    /**
     * Minecraft's version also zeroes the hunger exhaustion the damage causes; this stub keeps no
     * exhaustion value.
     */
    public DamageSource func_76348_h() {                                                       // setDamageBypassesArmor
        this.isUnblockable = true;
        return this;
    }

    public DamageSource func_76359_i() {                                                       // setDamageAllowedInCreativeMode
        this.canHarmInCreative = true;
        return this;
    }

    public DamageSource func_76361_j() {                                                       // setFireDamage
        this.fireDamage = true;
        return this;
    }

    public DamageSource func_76349_b() {                                                       // setProjectile
        this.projectile = true;
        return this;
    }

    public boolean func_76363_c() {                                                            // isUnblockable
        return this.isUnblockable;
    }

    public boolean func_76357_e() {                                                            // canHarmInCreative
        return this.canHarmInCreative;
    }

    public boolean func_76347_k() {                                                            // isFireDamage
        return this.fireDamage;
    }

    public boolean func_76352_a() {                                                            // isProjectile
        return this.projectile;
    }

    public String func_76355_l() {                                                             // getDamageType
        return this.field_76373_n;
    }

    public Entity func_76346_g() {                                                             // getEntity (who is to blame)
        return null;
    }

    public Entity func_76364_f() {                                                             // getSourceOfDamage (what hit)
        return this.func_76346_g();
    }

    /** "death.attack.<type>" with the victim, or ".player" with the victim and its killer when that key exists. */
    public IChatComponent func_151519_b(EntityLivingBase victim) {                             // getDeathMessage
        EntityLivingBase killer = victim.func_94060_bK();
        String key = "death.attack." + this.field_76373_n;
        String keyPlayer = key + ".player";
        return killer != null && StatCollector.func_94522_b(keyPlayer)
                ? new ChatComponentTranslation(keyPlayer, victim.func_145748_c_(), killer.func_145748_c_())
                : new ChatComponentTranslation(key, victim.func_145748_c_());
    }
}
