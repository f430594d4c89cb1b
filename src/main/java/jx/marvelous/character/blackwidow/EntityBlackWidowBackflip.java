/*
 * Defines an EntityStandIn subclass that, after the parent update on each tick, copies its owner's
 * position and two rotation fields onto itself. It only does so while the owner exists, is not
 * flagged field_70128_L, and wears an ItemBlackWidowSuit stack that has NBT. Both constructors set
 * field_70158_ak to true.
 */
package jx.marvelous.character.blackwidow;

import jx.marvelous.entity.ability.EntityStandIn;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityBlackWidowBackflip extends EntityStandIn
{
	public EntityBlackWidowBackflip(World world)
	{
		super(world);
		this.field_70158_ak = true;
	}

	public EntityBlackWidowBackflip(World world, EntityPlayer player, int lifetime)
	{
		super(world, player, lifetime);
		this.field_70158_ak = true;
	}
	
	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		// When the owner is missing or flagged, following simply stops. This class does not call
		// func_70106_y here, unlike EntityProximityMine.
		if(this.getOwner() == null || this.getOwner().field_70128_L)
		{
			return;
		}
		
		ItemStack suit = PlayerUtils.wornSuit(this.getOwner());
		// A stack without NBT fails this check just as a suit of another type does.
		if(suit == null || !suit.func_77942_o() || !(suit.func_77973_b() instanceof ItemBlackWidowSuit))
		{
			return;
		}
		
		this.func_70012_b(this.getOwner().field_70165_t, this.getOwner().field_70163_u, this.getOwner().field_70161_v, this.getOwner().field_70177_z, this.getOwner().field_70125_A);
	}
}
