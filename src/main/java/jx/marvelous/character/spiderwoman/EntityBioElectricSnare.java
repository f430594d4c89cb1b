/*
 * Creates a ground area effect that damages each valid target inside it on every tenth tick of its
 * own age and keeps renewing a strong potion effect on living targets, leaving its owner
 * untouched. The damage value is fixed at spawn and sent to clients after the superclass spawn
 * data.
 */
package jx.marvelous.character.spiderwoman;

import io.netty.buffer.ByteBuf;

import jx.marvelous.MarvelousDamageSource;
import jx.marvelous.MarvelousUtils;
import jx.marvelous.entity.ability.EntityAOEField;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class EntityBioElectricSnare extends EntityAOEField {

    /**
     * Damage per hit. It stays zero when built through the world-only constructor until
     * readSpawnData fills it.
     */
    private float damage;

    public EntityBioElectricSnare(World world) {
        super(world);
        this.field_70158_ak = true; //ignoreFrustumCheck
    }

    public EntityBioElectricSnare(World world, EntityLivingBase owner, double x, double y, double z, int life, double radius, float damage) {
        super(world, owner, x, y, z, life, radius);
        this.damage = damage;
        this.field_70158_ak = true; //ignoreFrustumCheck
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
    }

    @Override
    public void affectOwner(EntityLivingBase entityOwner) {}

    @Override
    public void affectEntity(Entity entity) {
        // Runs only when field_72995_K is false, so damage and effects are applied on the server
        // world alone.
        if (!this.field_70170_p.field_72995_K && MarvelousUtils.isValidTarget(this.getOwner(), entity)) {
            // field_70173_aa is the snare's own tick count, so hits land only when it is a
            // multiple of 10, e.g. on ticks 10, 20 and 30, while the potion below is renewed on
            // every call.
            if (this.field_70173_aa % 10 == 0) entity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(this.getOwner()), this.getDamage());

            if (entity instanceof EntityLivingBase) {
                EntityLivingBase living = (EntityLivingBase) entity;
                // The 40 tick duration is renewed on each call, so the effect lasts while the
                // target stays inside and runs out 2 seconds after the last renewal.
                living.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 2 * 20, 2, true));
            }
        }
    }

    public float getDamage() {
        return this.damage;
    }

    @Override
    public void writeSpawnData(ByteBuf buffer) {
        super.writeSpawnData(buffer);
        // Written after the superclass fields, so readSpawnData must read it in the same order.
        buffer.writeFloat(this.damage);
    }

    @Override
    public void readSpawnData(ByteBuf buffer) {
        super.readSpawnData(buffer);
        this.damage = buffer.readFloat();
    }

}
