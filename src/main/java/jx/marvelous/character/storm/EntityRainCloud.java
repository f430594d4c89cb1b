/*
 * A follower that, on top of the base follower's own update, draws effects over its target while
 * both owner and target are alive. Each tick it draws 12 downward splash particles in a 2-block
 * square just above the target's head and a storm cloud effect 1.5 blocks above it.
 */
package jx.marvelous.character.storm;

import io.netty.buffer.ByteBuf;

import jx.marvelous.Marvelous;
import jx.marvelous.entity.ability.EntityFollower;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityRainCloud extends EntityFollower {

    public EntityRainCloud(World world) {

        super(world);
    }

    public EntityRainCloud(World world, EntityLivingBase owner, EntityLivingBase target, int lifetime) {

        super(world, owner, target, lifetime);
    }

    @Override
    public void func_70071_h_() {

        super.func_70071_h_();

        if (getOwner() != null && !getOwner().field_70128_L && getTarget() != null && !getTarget().field_70128_L) {
            getTarget().func_70026_G();

            for (int i = 0; i < 12; i++) {
                // Splash origins lie within 1 block of the target on x and z and half a block over
                // its head, each with a downward velocity of 2.
                field_70170_p.func_72869_a("splash", getTarget().field_70165_t + (field_70146_Z.nextDouble() - 0.5) * 2, getTarget().field_70163_u + getTarget().field_70131_O + 0.5, getTarget().field_70161_v + (field_70146_Z.nextDouble() - 0.5) * 2, 0, -2, 0);
            }

            Marvelous.proxy.stormCloudFX(this, getTarget().field_70165_t, getTarget().field_70163_u + getTarget().field_70131_O + 1.5, getTarget().field_70161_v, 0.35F);
        }
    }

    @Override
    public void writeSpawnData(ByteBuf buffer) {

        super.writeSpawnData(buffer);
    }

    @Override
    public void readSpawnData(ByteBuf buffer) {

        super.readSpawnData(buffer);
    }
}
