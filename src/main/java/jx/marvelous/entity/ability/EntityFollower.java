/*
 * Abstract entity kept on a target on behalf of an owner. Each func_70071_h_ it moves to the
 * target's position raised by half its field_70131_O. It calls func_70106_y once lifetime passes,
 * when owner or target is null or has field_70128_L set, or when func_70068_e to the owner exceeds
 * 1500. Owner id, target id and lifetime travel through spawn data, and NBT holds nothing.
 */
package jx.marvelous.entity.ability;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public abstract class EntityFollower extends Entity implements IEntityAdditionalSpawnData {
	protected EntityLivingBase owner;
	protected EntityLivingBase target;
	protected int lifetime;

	public EntityFollower(World world) {
		super(world);
	}
	
	/**
	 * The target defaults to the owner. The start y is the owner's y minus its height, and the
	 * first tick lifts the entity to the target's y plus half its height.
	 */
	public EntityFollower(World world, EntityLivingBase owner, int lifetime){
		super(world);
		this.owner = owner;
		this.target = owner;
		this.lifetime = lifetime;
		this.func_70012_b(owner.field_70165_t, owner.field_70163_u-owner.field_70131_O, owner.field_70161_v ,0F, 0F);
	}
	
	public EntityFollower(World world, EntityLivingBase owner, EntityLivingBase target, int lifetime){
		super(world);
		this.owner = owner;
		this.target = target;
		this.lifetime = lifetime;
		this.func_70012_b(target.field_70165_t, target.field_70163_u-target.field_70131_O, target.field_70161_v ,0F, 0F);
	}
	
	@Override
	protected void func_70088_a() {
	}

	@Override
	public void func_70071_h_(){
		super.func_70071_h_();
		
		if(this.getOwner() != null && !this.getOwner().field_70128_L && this.getTarget() != null && !this.getTarget().field_70128_L){
			this.func_70012_b(this.getTarget().field_70165_t, this.getTarget().field_70163_u + (this.getTarget().field_70131_O / 2), this.getTarget().field_70161_v, this.field_70177_z, this.field_70125_A);
		}else if(!field_70170_p.field_72995_K){
			this.func_70106_y();
		}
		
		if(this.field_70173_aa > lifetime || this.getOwner() == null || this.getOwner().field_70128_L || this.getTarget() == null || this.getTarget().field_70128_L || this.func_70068_e(this.getOwner()) > 1500){
			this.func_70106_y();
		}
	}
	
	public void setOwner(EntityLivingBase owner){
		this.owner = owner;
	}
	
	public EntityLivingBase getOwner(){
		return this.owner;
	}
	
	public void setTarget(EntityLivingBase target){
		this.target = target;
	}
	
	public EntityLivingBase getTarget(){
		return this.target;
	}
	
	public void setLifetime(int lifetime){
		this.lifetime = lifetime;
	}
	
	public int getLifetime(){
		return this.lifetime;
	}
	
	@Override
	protected void func_70037_a(NBTTagCompound tagCompund) {
	}

	@Override
	protected void func_70014_b(NBTTagCompound tagCompound) {
	}

	@Override
	public void writeSpawnData(ByteBuf buffer) {
		// -1 marks no owner and -2 no target. readSpawnData resolves only ids of 0 or more, so
		// either marker leaves that field null on a freshly built instance.
		int id = -1;
		int tid = -2;
		if(owner != null){
			id = this.owner.func_145782_y();
		}
		if(target != null){
			tid = this.target.func_145782_y();
		}
		buffer.writeInt(id);
		buffer.writeInt(tid);
		buffer.writeInt(lifetime);
	}

	@Override
	public void readSpawnData(ByteBuf buffer) {
		int id = buffer.readInt();
		int tid = buffer.readInt();
		try{
		if(id >= 0){
			// The owner is cast to EntityLivingBase. lifetime is outside the try, so it
			// is still read.
			this.owner = (EntityLivingBase)this.field_70170_p.func_73045_a(id);
			}
		if(tid >= 0){
			this.target = (EntityLivingBase)this.field_70170_p.func_73045_a(tid);
			}
		}catch(Exception e){}
		
		this.lifetime = buffer.readInt();
	}
}
