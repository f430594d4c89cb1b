/*
 * A flat 1.5 by 0.3 entity that is moved to its owner's x and z, one player height below the
 * owner's y, on each update while the owner wears a tagged ItemInvisibleWomanSuit. It calls
 * func_70106_y when that suit's Flying flag is false, or on the server side when the owner is
 * missing or dead. ItemInvisibleWomanSuit.onArmorTick spawns it while flying; only the owner id
 * crosses to clients, and nothing is saved to NBT.
 */
package jx.marvelous.character.invisiblewoman;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import jx.marvelous.player.PlayerUtils;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityLevitatingDisc extends Entity implements IEntityAdditionalSpawnData
{
	public EntityPlayer owner;

	public EntityLevitatingDisc(World world)
	{
		super(world);
		this.func_70105_a(1.5F, 0.3F);
	}

	public EntityLevitatingDisc(World world, EntityPlayer player)
	{
		super(world);
		this.func_70105_a(1.5F, 0.3F);
		this.owner = player;
		this.func_70012_b(player.field_70165_t, player.field_70163_u - player.field_70131_O, player.field_70161_v, 0.0F, 0.0F);
	}

	@Override
	protected void func_70088_a() {}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		
		if(this.getOwner() != null && !this.getOwner().field_70128_L)
		{
			ItemStack suit = PlayerUtils.wornSuit(this.getOwner());

			// If the owner wears another suit or an untagged one, neither branch runs, and the
			// disc keeps its place without being removed.
			if(suit != null && suit.func_77942_o() && suit.func_77973_b() instanceof ItemInvisibleWomanSuit)
			{
				boolean flying = suit.func_77978_p().func_74767_n("Flying");
				
				if(!flying)
				{
					this.func_70106_y();
				}
				
				// Still runs after func_70106_y above, since nothing returns early.
				this.func_70012_b(this.getOwner().field_70165_t, this.getOwner().field_70163_u - this.getOwner().field_70131_O, this.getOwner().field_70161_v, this.field_70177_z, this.field_70125_A);
			}
		}
		else if(!this.field_70170_p.field_72995_K) 
		{
	     	this.func_70106_y();
	    }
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
        // 0 marks a missing owner; readSpawnData leaves owner null for it.
        if(this.owner != null)
        {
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
		int id = buffer.readInt();
		
		if(id != 0)
        {
        	this.owner = (EntityPlayer)this.field_70170_p.func_73045_a(id);
        }
	}
	
    @Override
	protected void func_70037_a(NBTTagCompound tagCompund) {}

    @Override
	protected void func_70014_b(NBTTagCompound tagCompound) {}
}
