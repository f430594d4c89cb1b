/*
 * Defines a player-owned mine whose tick counts up to its lifetime and then calls explode. It
 * plays a timer sound on tick 0 and on every tenth tick. It is removed early if the owner is
 * missing, flagged field_70128_L, or not wearing an ItemBlackWidowSuit with NBT. Owner and
 * lifetime reach clients through the spawn data, by entity id, while the NBT read and write
 * methods are empty, so neither value is kept in saved data.
 */
package jx.marvelous.character.blackwidow;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import jx.marvelous.MarvelousUtils;
import jx.marvelous.item.suit.ItemBaseSuit;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityProximityMine extends Entity implements IEntityAdditionalSpawnData
{
	public EntityPlayer owner;
	/**
	 * The count of ticks before explode is called. With the default of 0, the first tick that
	 * passes the owner checks explodes.
	 */
	protected int lifetime = 0;

	public EntityProximityMine(World world)
	{
		super(world);
        this.func_70105_a(0.3F, 0.1F);
	}
	
	public EntityProximityMine(World world, EntityPlayer player, double x, double y, double z, int lifetime)
	{
		this(world);
		this.func_70107_b(x, y, z);
		this.func_70105_a(0.3F, 0.1F);
		this.owner = player;
		this.lifetime = lifetime;
	}
	
	@Override
	protected void func_70037_a(NBTTagCompound nbt) {}

	@Override
	protected void func_70014_b(NBTTagCompound nbt) {}

	@Override
	protected void func_70088_a() {}
	
	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		if(this.getOwner() == null || this.getOwner().field_70128_L)
		{
			this.func_70106_y();
			return;
		}
		
		ItemStack suit = PlayerUtils.wornSuit(this.getOwner());
		if(suit == null || !suit.func_77942_o() || !(suit.func_77973_b() instanceof ItemBlackWidowSuit))
		{
			this.func_70106_y();
			return;
		}

		// Example with lifetime 60: the sound plays at ticks 0, 10, and so on up to 50, and
		// explode is called at tick 60.
		if(this.field_70173_aa >= this.lifetime)
        {
        	this.explode();
        }
        else if(this.field_70173_aa == 0 || this.field_70173_aa % 10 == 0)
        {
        	this.field_70170_p.func_72956_a(this, "marvelous:black_widow_proximity_mine_timer", 1.0F, 1.0F);
        }
	}
	
    public void explode()
    {
    	// All of explode is guarded by this check, so on the client the call does nothing.
    	if(!this.field_70170_p.field_72995_K)
    	{
    		if(this.getOwner() != null)
    		{
    			ItemStack suit = PlayerUtils.wornSuit(this.owner);
    			// The suit is checked again because explode is public. Damage starts from 1.5F,
    			// scaled by getAdjustedEnergyDamage, and the explosion uses radius 3.0. The mine
    			// is removed whether or not the blast happened.
    			if(suit != null && suit.func_77942_o() && suit.func_77973_b() instanceof ItemBlackWidowSuit)
    			{
    				float damage = ((ItemBaseSuit)suit.func_77973_b()).getAdjustedEnergyDamage(owner, suit, 1.5F);
    				MarvelousUtils.explosion(this, 3.0, this.getOwner(), damage);
    				this.field_70170_p.func_72956_a(this, "marvelous:black_widow_proximity_mine_explode", 0.5F, 1.0F);
    			}
    		}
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
		// The lifetime is written before the owner id, and readSpawnData reads them in the same
		// order; both sides must keep this order.
		buffer.writeInt(this.lifetime);
		if(this.owner != null)
		{
			buffer.writeInt(this.owner.func_145782_y());
		}
		else
		{
			// A 0 stands for no owner, and readSpawnData treats an id of 0 the same way, leaving
			// owner null.
			buffer.writeInt(0);
		}
	}
	
	@Override
	public void readSpawnData(ByteBuf buffer)
	{
		this.lifetime = buffer.readInt();
		int id = buffer.readInt();
		if(id != 0)
		{
			// The owner is found by id in the receiving world, then cast to EntityPlayer.
			this.owner = (EntityPlayer) this.field_70170_p.func_73045_a(id);
		}
	}
}
