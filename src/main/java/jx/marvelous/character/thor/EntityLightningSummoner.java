/*
 * A delayed lightning strike. Once its age reaches delay ticks, it spawns an
 * EntityMarvelousLightningBolt on the server at its own position for a live owner, using the
 * stored damage, and then removes itself on either side. The delay and the owner's entity id are
 * sent to clients in spawn data. Nothing is written to or read from NBT.
 */
package jx.marvelous.character.thor;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import jx.marvelous.entity.ability.EntityMarvelousLightningBolt;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityLightningSummoner extends Entity implements IEntityAdditionalSpawnData
{
    public EntityPlayer owner;
    /**
     * This defaults to 0, so an instance built with only a world has no owner and removes itself
     * on its first update without spawning a bolt.
     */
    protected int delay = 0;
    private float damage;

    public EntityLightningSummoner(World world) {
        super(world);
    }
	
	public EntityLightningSummoner(World world, EntityPlayer player, double x, double y, double z, int delay, float damage) {
		this(world);
        this.func_70107_b(x, y, z);
        this.func_70105_a(0.1F, 0.1F);
        this.owner = player;
        this.delay = delay;
        this.damage = damage;
	}

    protected void func_70088_a() {}
	
	@Override
    public void func_70071_h_() {
		super.func_70071_h_();
        if (this.field_70173_aa >= this.delay) {
            // If the owner is null or dead when the delay runs out, no bolt is spawned, but the
            // summoner is still removed.
            if (!this.field_70170_p.field_72995_K && this.getOwner() != null && !this.getOwner().field_70128_L) {
                this.field_70170_p.func_72942_c(new EntityMarvelousLightningBolt(this.field_70170_p, this.getOwner(), this.field_70165_t, this.field_70163_u, this.field_70161_v, this.damage));
            }
            this.func_70106_y();
        }
    }

	public void setOwner(EntityPlayer player) {
		this.owner = player;
	}

	public EntityPlayer getOwner() {
		return this.owner;
	}

	public void writeSpawnData(ByteBuf buffer) {
		// Damage is not sent because only the server spawns the bolt. An owner id of 0 stands for
		// no owner, and readSpawnData skips the lookup for it.
		buffer.writeInt(this.delay);
		if (this.owner != null) {
			buffer.writeInt(this.owner.func_145782_y());
		}
		else {
			buffer.writeInt(0);
		}
	}

	public void readSpawnData(ByteBuf buffer) {
		this.delay = buffer.readInt();
		int id = buffer.readInt();
		if (id != 0) {
			// The result is cast to a player, so the id is assumed to belong to one.
			this.owner = (EntityPlayer) this.field_70170_p.func_73045_a(id);
		}
	}

    protected void func_70037_a(NBTTagCompound nbt) {}

    protected void func_70014_b(NBTTagCompound nbt) {}
}
