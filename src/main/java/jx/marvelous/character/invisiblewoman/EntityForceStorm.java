/*
 * One orbiting piece of the force storm: it circles its owning player at a fixed radius and
 * advances its angle by speed degrees on each update. It calls func_70106_y once field_70173_aa
 * reaches lifetime, when the owner is missing or dead, or when the owner no longer wears an
 * ItemInvisibleWomanSuit. It deals no damage itself, since ItemInvisibleWomanSuit.forceStorm does
 * that. Angle, radius, speed, lifetime and owner id go to clients through writeSpawnData and come
 * back in the same order, and no NBT is saved.
 */
package jx.marvelous.character.invisiblewoman;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import jx.marvelous.player.PlayerUtils;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityForceStorm extends Entity implements IEntityAdditionalSpawnData
{
	/**
	 * Not saved to NBT, so a reloaded storm has a null owner and its first update calls
	 * func_70106_y.
	 */
	public EntityPlayer owner;
	/**
	 * Angle in degrees; 0 lies along +x, and because z uses -sin, a rising angle turns toward -z.
	 */
	protected double angle = 0;
	protected double radius = 1;
	protected double speed = 1;
	int lifetime;

	public EntityForceStorm(World world)
	{
		super(world);
		this.func_70105_a(1.0F, 1.0F);
	}

	public EntityForceStorm(World world, EntityPlayer player, double start_angle, double radius, double speed, int lifetime)
	{
		super(world);
		this.func_70105_a(1.0F, 1.0F);
		
		this.owner = player;
		this.angle = start_angle;
		this.radius = radius;
		this.speed = speed;
		this.lifetime = lifetime;
		this.func_70012_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, 0.0F, 0.0F);
	}

	@Override
	protected void func_70088_a() {}

	@Override
	public void func_70071_h_()
	{
		// No return follows, so the orbit code below still runs in the same call.
		if(this.field_70173_aa >= this.lifetime || this.getOwner() == null || this.getOwner().field_70128_L)
		{
			this.func_70106_y();
		}
		
		this.func_70030_z();
		
		if(this.getOwner() != null && !this.getOwner().field_70128_L)
		{
			if(PlayerUtils.wornSuit(this.getOwner()) == null || !(PlayerUtils.wornSuit(this.getOwner()).func_77973_b() instanceof ItemInvisibleWomanSuit))
			{
				this.func_70106_y();
			}
	    	
			// Example: the suit spawns eight pieces at 45·i degrees with speed 10, so the piece
			// starting at 90 is at 100 after one update and 110 after two, keeping the eight
			// spaced 45 apart.
			this.setAngle(this.angle + this.speed);
	    	
			// Circle around the owner with a slight vertical wobble
	    	double delta_x = Math.cos(Math.toRadians(this.angle)) * this.radius;
	    	// With radius 2 and angle 90, cos gives 0 and -sin gives -2, so the piece sits 2
	    	// blocks toward -z from the owner.
	    	double delta_z = -Math.sin(Math.toRadians(this.angle)) * this.radius;
	    	double final_x = this.getOwner().field_70165_t + delta_x;
	    	double final_z = this.getOwner().field_70161_v + delta_z;
	    	// Mixes a term from field_70173_aa scaled by 0.2 with an unscaled term from a fresh
	    	// random float; the result is added to a height one block below the owner's y.
	    	double y_difference = 0.2 * MathHelper.func_76126_a(this.field_70173_aa) + MathHelper.func_76126_a(field_70146_Z.nextFloat());
	    	
	    	this.func_70012_b(final_x, this.getOwner().field_70163_u - 1D + y_difference, final_z, this.field_70177_z, this.field_70125_A);
	    	this.field_70177_z = (float)this.angle;
		}
	    else if(!this.field_70170_p.field_72995_K)
     	{
     		this.func_70106_y();
     	}
	}
	
	public void setAngle(double angle)
	{
		this.angle = angle;
	}
	
	public void setOwner(EntityPlayer player)
	{
		this.owner = player;
	}
	
	public EntityPlayer getOwner()
	{
		return this.owner;
	}
	
	@Override
	public void writeSpawnData(ByteBuf buffer)
	{
        buffer.writeDouble(this.angle);
        buffer.writeDouble(this.radius);
        buffer.writeDouble(this.speed);
        buffer.writeInt(this.lifetime);
        
        if(this.owner != null)
        {
        	// 0 stands for no owner, matching the id != 0 check in readSpawnData.
        	buffer.writeInt(this.owner.func_145782_y());
        }
        else
        {
        	buffer.writeInt(0);
        }
	}
	
	@Override
	public void readSpawnData(ByteBuf buffer)
	{
		this.angle = buffer.readDouble();
		this.radius = buffer.readDouble();
		this.speed = buffer.readDouble();
		this.lifetime = buffer.readInt();
		
		int id = buffer.readInt();
		
		// Only a non-zero id is looked up, so a storm sent without an owner keeps owner null on
		// the client.
		if(id != 0)
        {
        	this.owner = (EntityPlayer)this.field_70170_p.func_73045_a(id);
        }
	}
	
    /**
     * Both NBT hooks are empty, so a storm reloaded with the world has lifetime 0 and no owner.
     */
    @Override
	protected void func_70037_a(NBTTagCompound tagCompund) {}

    @Override
	protected void func_70014_b(NBTTagCompound tagCompound) {}
}
