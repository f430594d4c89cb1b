/*
 * Entity that sticks to an owning player. Each update copies the owner's position and rotation
 * onto it, and removes it when the owner's func_82169_q(2) is null or the owner is gone. The
 * owner's entity id travels in the spawn data so clients can resolve the same player. Nothing is
 * kept in NBT.
 */
package jx.marvelous.entity.ability.quicksilver;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityQuicksilverHurricane extends Entity implements IEntityAdditionalSpawnData
{	
	public EntityPlayer owner;
	
	public EntityQuicksilverHurricane(World world) 
	{
		super(world);
		this.func_70105_a(1.5F, 0.3F);
	}
	
	public EntityQuicksilverHurricane(World world, EntityPlayer player)
	{
		super(world);
		this.func_70105_a(1.5F, 0.3F);
		owner = player;
		// Starts field_70131_O below the player's y, but the first update moves it to the owner's
		// own y.
		this.func_70012_b(player.field_70165_t, player.field_70163_u-player.field_70131_O, player.field_70161_v, 0.0F, 0.0F);
	}
	
	@Override
	protected void func_70088_a() {}
	
	@Override
    public void func_70071_h_() 
	{
        super.func_70071_h_();
        
        // Follow the owner; vanish once the chest armour slot is empty
        if(owner != null && !owner.field_70128_L)
        {
            // Removal does not end the tick; the position is still copied on the next line.
            if(owner.func_82169_q(2) == null) func_70106_y();        
            this.func_70012_b(owner.field_70165_t, owner.field_70163_u, owner.field_70161_v, owner.field_70177_z, owner.field_70125_A);      
        } 
        else if(owner != null) func_70106_y();
                
        if(field_70170_p.field_72995_K) func_70066_B();
    }
	
	public void setOwner(EntityPlayer player)
	{
		owner = player;
	}
	
	public EntityPlayer getOwner()
	{
		return owner;
	}
    
    @Override
    public void writeSpawnData(ByteBuf buffer)
    {
    	// 0 stands for no owner and is skipped by readSpawnData.
    	if(owner != null) buffer.writeInt(owner.func_145782_y());
    	else buffer.writeInt(0);
    }
    
    @Override
    public void readSpawnData(ByteBuf buffer)
    {
    	int id = buffer.readInt();
    	// The cast requires the looked-up entity to be an EntityPlayer.
    	if(id != 0) owner = (EntityPlayer)field_70170_p.func_73045_a(id);
    }
	
	@Override
	protected void func_70037_a(NBTTagCompound tagCompund) {}

	@Override
	protected void func_70014_b(NBTTagCompound tagCompound) {}

}
