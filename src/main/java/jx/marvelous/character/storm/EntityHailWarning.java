/*
 * A marker entity that rains hail for its lifetime. On each server tick it spawns one hail
 * projectile near itself, owned by its own owner, and on both sides it draws storm cloud
 * particles. Lifetime and owner reach clients through spawn data, and neither is saved to NBT.
 */
package jx.marvelous.character.storm;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import jx.marvelous.Marvelous;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityHailWarning extends Entity implements IEntityAdditionalSpawnData {

    public EntityLivingBase owner;
    protected int lifetime = 0;

    public EntityHailWarning(World world) {

        super(world);
        func_70105_a(1.0F, 1.0F);
    }

    public EntityHailWarning(World world, EntityLivingBase owner, double x, double y, double z, int lifetime) {

        this(world);
        func_70107_b(x, y, z);
        func_70105_a(1.0F, 1.0F);
        this.owner = owner;
        this.lifetime = lifetime;
    }

    @Override
    public void func_70056_a(double x, double y, double z, float yaw, float pitch, int ignored) {

        func_70107_b(x, y, z);
        func_70101_b(yaw, pitch);
    }

    @Override
    protected void func_70088_a() {

    }

    @Override
    protected boolean func_70041_e_() {

        return false;
    }

    @Override
    public void func_70071_h_() {

        super.func_70071_h_();

        // Once the tick count passes lifetime the entity is marked dead, but this tick still runs
        // and spawns one more hail.
        if (field_70173_aa > lifetime) {
            func_70106_y();
        }

        if (!field_70170_p.field_72995_K) {
            // Hail starts within 2 blocks of the center on x and z and within 1 block on y, and
            // deals 2 damage.
            EntityHail hail = new EntityHail(field_70170_p, field_70165_t + (field_70146_Z.nextDouble() - 0.5) * 4, field_70163_u + (field_70146_Z.nextDouble() - 0.5) * 2, field_70161_v + (field_70146_Z.nextDouble() - 0.5) * 4, 2.0F);
            // Horizontal motion is a unit vector at yaw + 90 degrees. Yaw 0 gives cos 90 = 0 and
            // sin 90 = 1, so the hail moves toward +z while falling at 0.5 per tick.
            hail.field_70159_w = Math.cos(Math.toRadians(field_70177_z + 90));
            hail.field_70181_x = -0.5;
            hail.field_70179_y = Math.sin(Math.toRadians(field_70177_z + 90));
            hail.setOwner(getOwner());
            field_70170_p.func_72838_d(hail);
        }

        Marvelous.proxy.stormCloudFX(this, 0.85F);
    }

    public void setOwner(EntityLivingBase owner) {

        this.owner = owner;
    }

    public EntityLivingBase getOwner() {

        return owner;
    }

    @Override
    protected void func_70014_b(NBTTagCompound nbt) {

    }

    @Override
    protected void func_70037_a(NBTTagCompound nbt) {

    }

    @Override
    public void writeSpawnData(ByteBuf buffer) {

        // Writes lifetime and then the owner's entity id, with 0 for no owner; readSpawnData must
        // read them in the same order.
        buffer.writeInt(lifetime);

        if (owner != null) {
            buffer.writeInt(owner.func_145782_y());
        }
        else {
            buffer.writeInt(0);
        }
    }

    @Override
    public void readSpawnData(ByteBuf buffer) {

        lifetime = buffer.readInt();

        int id = buffer.readInt();

        if (id != 0) {
            owner = (EntityLivingBase) field_70170_p.func_73045_a(id);
        }
    }

    @Override
    public boolean func_90999_ad() {

        return false;
    }

    @Override
    public boolean func_96092_aw() {

        return false;
    }
}
