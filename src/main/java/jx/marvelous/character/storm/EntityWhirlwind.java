/*
 * An entity that circles its owner at a fixed radius, turning by speed degrees each tick. On the
 * server it damages and flings every valid target within a block of its box. It lives until its
 * tick count reaches lifetime, and the server removes it as soon as the owner is missing or dead.
 * Angle, radius, speed, damage, lifetime and owner are sent to clients in spawn data so both sides
 * compute the same orbit; none of them are saved to NBT.
 */
package jx.marvelous.character.storm;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import jx.marvelous.MarvelousDamageSource;
import jx.marvelous.MarvelousUtils;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.S12PacketEntityVelocity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class EntityWhirlwind extends Entity implements IEntityAdditionalSpawnData {

    private EntityLivingBase owner;
    private double angle = 0;
    private double radius = 1;
    private double speed = 1;
    private float damage;
    private int lifetime;

    public EntityWhirlwind(World world) {

        super(world);
        // The box is 5 wide and 7 tall. The entity is drawn even when its box is outside the view
        // frustum, and with a render distance weight of 10 instead of the default 1.
        func_70105_a(5, 7);
        field_70158_ak = true;
        field_70155_l = 10;
    }

    public EntityWhirlwind(World world, EntityLivingBase owner, double startAngle, double radius, double speed, float damage, int lifetime) {

        super(world);
        func_70105_a(5, 7);
        this.owner = owner;
        angle = startAngle;
        this.radius = radius;
        this.speed = speed;
        this.damage = damage;
        this.lifetime = lifetime;
        // The owner is dereferenced here, so it must not be null. The entity starts at the owner's
        // position lowered by the owner's height, and the first tick moves it onto the orbit.
        func_70012_b(owner.field_70165_t, owner.field_70163_u - getOwner().field_70131_O, owner.field_70161_v, 0, 0);

        field_70158_ak = true;
        field_70155_l = 10;
    }

    @Override
    protected void func_70088_a() {

    }

    @Override
    public void func_70071_h_() {

        func_70030_z();

        if (getOwner() != null && !getOwner().field_70128_L) {
            // Angle is in degrees and grows without wrapping. The offset is (cos, -sin) times
            // radius, so angle 90 with radius 3 places the entity 3 blocks toward -z from the
            // owner.
            setAngle(angle + speed);
            double deltaX = Math.cos(Math.toRadians(angle)) * radius;
            double deltaZ = -Math.sin(Math.toRadians(angle)) * radius;
            double finalX = getOwner().field_70165_t + deltaX;
            double finalZ = getOwner().field_70161_v + deltaZ;
            func_70012_b(finalX, (getOwner().field_70163_u - getOwner().field_70131_O), finalZ, field_70177_z, field_70125_A);

            // Yaw follows the orbit angle, so the entity faces along its turn as it circles.
            field_70177_z = (float) angle;

            // Targets are gathered from the box widened by 1 block on x and z but not on y.
            AxisAlignedBB box = field_70121_D.func_72314_b(1, 0, 1);
            List<Entity> entities = field_70170_p.func_72872_a(Entity.class, box);

            if (!entities.isEmpty()) {
                for (Entity entity : entities) {

                    if (!field_70170_p.field_72995_K && MarvelousUtils.isValidTarget(getOwner(), entity)) {
                        entity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(getOwner()), getDamage());

                        // Knockback adds between -1 and 1 on x and z and between 0 and 1 upward,
                        // on top of any existing motion.
                        entity.field_70159_w += (field_70146_Z.nextDouble() - 0.5) * 2;
                        entity.field_70181_x += field_70146_Z.nextDouble();
                        entity.field_70179_y += (field_70146_Z.nextDouble() - 0.5) * 2;

                        // A player's motion changed on the server is not applied on that player's
                        // client by itself, so the new velocity is sent in a velocity packet.
                        if (entity instanceof EntityPlayerMP) {
                            EntityPlayerMP mp = (EntityPlayerMP) entity;
                            mp.field_71135_a.func_147359_a(new S12PacketEntityVelocity(mp.func_145782_y(), mp.field_70159_w, mp.field_70181_x, mp.field_70179_y));
                        }
                    }
                }
            }

            if (field_70173_aa >= lifetime) {
                func_70106_y();
            }
        }
        else {

            // Only the server removes an ownerless whirlwind; a client that has no owner keeps the
            // entity until the server's removal reaches it.
            if (!field_70170_p.field_72995_K) {
                func_70106_y();
            }
        }
    }

    public void setAngle(double angle) {

        this.angle = angle;
    }

    public void setOwner(EntityLivingBase owner) {

        this.owner = owner;
    }

    public EntityLivingBase getOwner() {

        return owner;
    }

    public void setDamage(float damage) {

        this.damage = damage;
    }

    public float getDamage() {

        return damage;
    }

    @Override
    protected void func_70014_b(NBTTagCompound nbt) {

    }

    @Override
    protected void func_70037_a(NBTTagCompound nbt) {

    }

    @Override
    public void writeSpawnData(ByteBuf buffer) {

        // Fields are written in a fixed order that readSpawnData mirrors, and an owner id of 0
        // means no owner.
        buffer.writeDouble(angle);
        buffer.writeDouble(radius);
        buffer.writeDouble(speed);
        buffer.writeFloat(damage);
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

        angle = buffer.readDouble();
        radius = buffer.readDouble();
        speed = buffer.readDouble();
        damage = buffer.readFloat();
        lifetime = buffer.readInt();

        int id = buffer.readInt();

        if (id != 0) {
            owner = (EntityLivingBase) field_70170_p.func_73045_a(id);
        }
    }
}
