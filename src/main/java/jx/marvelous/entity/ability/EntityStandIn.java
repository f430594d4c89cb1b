/*
 * Defines an abstract living entity that stays attached to its owner player. Each update copies
 * the owner's position and rotation, and the entity removes itself once past its lifetime, when
 * the owner is missing or dead, or when PlayerUtils.wornSuit returns null. It rejects all damage,
 * returns false from func_70085_c, and leaves several inherited update hooks empty. Lifetime and
 * owner id go through spawn data so the client copy follows the same player; the NBT overrides add
 * nothing.
 */
package jx.marvelous.entity.ability;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import jx.marvelous.player.PlayerUtils;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class EntityStandIn extends	EntityLiving implements IEntityAdditionalSpawnData {
	public EntityPlayer owner;
	private int lifetime;
	
	public EntityStandIn(World world) {
		super(world);
		this.func_96120_a(3, -200F);
		this.field_70158_ak = true;
		this.field_70155_l = 10;
	}

	public EntityStandIn(World world, EntityPlayer player, int lifetime) {
		this(world);
		this.owner = player;
		this.lifetime = lifetime;
	}

	@Override
	protected boolean func_70085_c(EntityPlayer player) {
		return false;
	}
	
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	@Override
	protected void func_70619_bc() {
		
	}
	
	@Override
	public void func_70030_z() {
		
	}
	
	@Override
	protected boolean func_70610_aX() {
		return true;
	}
	
	@Override
	public void func_70636_d() {
		
	}
	
	@Override
	public void func_70071_h_() {
    	// func_70071_h_ does not call super, so only the checks and repositioning here run on each
    	// update.
    	if(this.field_70173_aa > this.getLifetime() || this.getOwner() == null || this.getOwner().field_70128_L) {
    		this.func_70106_y();
    	}
    	ItemStack suit = PlayerUtils.wornSuit(this.getOwner());
    	if(suit == null) {
    		this.func_70106_y();
    	}
    	if (this.getOwner() != null) {
    		this.func_70012_b(this.getOwner().field_70165_t, this.getOwner().field_70163_u, this.getOwner().field_70161_v, this.getOwner().field_70177_z, this.getOwner().field_70125_A);
		}
		if(this.field_70170_p.field_72995_K) {
			// Runs only when field_72995_K is true.
			this.func_70066_B();
		}
	}
	
	@Override
	protected boolean func_70692_ba() {
		return false;
	}
	
	@Override
	public boolean func_70089_S() {
		return false;
	}
	
	@Override
	public boolean func_70067_L() {
		return false;
	}
	
	@Override
	public boolean func_70104_M() {
		return false;
	}
	
	public void setOwner(EntityPlayer owner) {
		this.owner = owner;
	}
	
	public EntityPlayer getOwner() {
		return this.owner;
	}
	
	public void setLifetime(int lifetime) {
		this.lifetime = lifetime;
	}
	
	public int getLifetime() {
		return this.lifetime;
	}
	
	@Override
	public void writeSpawnData(ByteBuf buffer) {
		buffer.writeInt(this.lifetime);
		if(this.owner != null) {
			buffer.writeInt(this.owner.func_145782_y());
		} else {
			// 0 marks no owner; readSpawnData skips the lookup for id 0.
			buffer.writeInt(0);
		}	
		
	}

	@Override
	public void readSpawnData(ByteBuf buffer) {
		// Reads in write order: lifetime first, then the owner id.
		this.lifetime = buffer.readInt();
		int id = buffer.readInt();
		if(id != 0) {
			this.owner = (EntityPlayer) this.field_70170_p.func_73045_a(id);
		}
		
	}
	
	@Override
	public void func_70014_b(NBTTagCompound tagCompound) {
		super.func_70014_b(tagCompound);
	}

	@Override
	public void func_70037_a(NBTTagCompound tagCompound) {
		super.func_70037_a(tagCompound);
	}
}
