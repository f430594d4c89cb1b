/*
 * Defines an EntityGrapple subclass that, once the line is in the ground with a hitVec, strikes
 * each tick around its owner. It hits every valid entity in front of the owner within the owner's
 * box grown by 0.5, using the suit's physical damage. Living targets are knocked away with
 * strength 3.0, and at max rank damage is doubled for targets where isNotTargeting holds. An
 * impact sound plays on even ticks when anything was hit.
 */
package jx.marvelous.character.blackwidow;

import java.util.List;

import jx.marvelous.MarvelousDamageSource;
import jx.marvelous.MarvelousUtils;
import jx.marvelous.entity.ability.EntityGrapple;
import jx.marvelous.item.suit.ItemBaseSuit;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class EntityWidowsLine extends EntityGrapple
{
	public EntityWidowsLine(World world)
	{
		super(world);
	}
	public EntityWidowsLine(World world, EntityPlayer owner, float force)
	{
		super(world, owner, force);
	}
	
	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		if(this.owner == null || this.owner.field_70128_L)
		{
			return;
		}
		ItemStack suit = PlayerUtils.wornSuit(this.owner);
		// Nothing is struck until the grapple is in the ground and hitVec is set; this check comes
		// after the parent's tick logic.
		if(suit == null || !suit.func_77942_o() || !(suit.func_77973_b() instanceof ItemBlackWidowSuit) || !this.inGround || hitVec == null)
		{
			return;
		}
		
		boolean playSound = false;
    	// Growing the box by 0.5 on each axis sets the reach around the owner's own box.
    	AxisAlignedBB axisalignedbb = this.owner.field_70121_D.func_72314_b(0.5, 0.5, 0.5);
    	List<Entity> entities = this.owner.field_70170_p.func_72872_a(Entity.class, axisalignedbb);
    	// Damage is read once per tick from the suit, before the loop.
    	float damage = ((ItemBaseSuit)suit.func_77973_b()).getPhysicalDamage(this.owner, suit);
		if(!entities.isEmpty())
		{
			for(Entity entity : entities)
			{
				if(MarvelousUtils.isValidTarget(this.owner, entity) && MarvelousUtils.isEntityInFront(entity, this.owner, 0.0))
				{
					// The base is copied for each entity so that doubling never compounds. With a
					// base of 8, a qualifying target takes 16 and the next target starts again at
					// 8.
					float hitDamage = damage;
					if(entity instanceof EntityLivingBase)
					{
						EntityLivingBase living = (EntityLivingBase) entity;
						MarvelousUtils.knockEntityAway(this.owner, living, 3.0);
						if(((ItemBaseSuit)suit.func_77973_b()).isMaxRank(suit))
						{
							if(((ItemBlackWidowSuit) suit.func_77973_b()).isNotTargeting(this.owner, living))
							{
								hitDamage *= 2.0F;
							}
						}
					}
					playSound = true;
					entity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(this.owner), hitDamage);
				}
			}
		}
		// Sound plays only on even tick counts, at most once per tick, whatever the number of
		// entities hit.
		if(playSound && (this.field_70173_aa % 2 == 0))
		{
			this.owner.field_70170_p.func_72956_a(this.owner, "marvelous:black_widow_widows_line_impact", 0.5F, 1.0F);
		}
	}
}
