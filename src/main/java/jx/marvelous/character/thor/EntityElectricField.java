/*
 * An area field that acts on each valid target inside it, on the server only. Each target takes
 * the owner's damage on ticks that are multiples of 20 and gets a 20-tick potion effect on every
 * call. The owner receives no effect. The damage amount is set only by the full constructor and
 * reaches clients through spawn data, written after the parent's fields.
 */
package jx.marvelous.character.thor;

import io.netty.buffer.ByteBuf;

import jx.marvelous.MarvelousDamageSource;
import jx.marvelous.MarvelousUtils;
import jx.marvelous.entity.ability.EntityAOEField;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class EntityElectricField extends EntityAOEField
{
    private float damage;

    /**
     * This constructor leaves damage at 0 until readSpawnData fills it in.
     */
    public EntityElectricField(World world) {
        super(world);
        this.field_70158_ak = true;
    }

    public EntityElectricField(World world, EntityLivingBase owner, double x, double y, double z, int lifetime, double radius, float damage) {
        super(world, owner, x, y, z, lifetime, radius);
        this.damage = damage;
        this.field_70158_ak = true;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
    }

    /**
     * Left empty, so the field does nothing to its own owner.
     */
    @Override
    public void affectOwner(EntityLivingBase owner) {

    }

    @Override
    public void affectEntity(Entity entity) {
        if (!this.field_70170_p.field_72995_K && MarvelousUtils.isValidTarget(this.getOwner(), entity)) {
            // Damage lands at ages 0, 20, 40 and so on, which is at most once a second, while the
            // effect below is reapplied on every call.
            if (this.field_70173_aa % 20 == 0) {
                entity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(this.getOwner()), this.getDamage());
            }
            if (entity instanceof EntityLivingBase) {
                EntityLivingBase living = (EntityLivingBase) entity;
                // The effect has duration 20 and amplifier 0, and the trailing true marks it as
                // ambient.
                living.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 20, 0, true));
            }
        }
    }

    public float getDamage() {
        return this.damage;
    }

    @Override
    public void writeSpawnData(ByteBuf buffer) {
        // Writes and reads must stay in the same order: the parent's data first, then this float.
        super.writeSpawnData(buffer);
        buffer.writeFloat(this.damage);
    }

    @Override
    public void readSpawnData(ByteBuf buffer) {
        super.readSpawnData(buffer);
        this.damage = buffer.readFloat();
    }
}
