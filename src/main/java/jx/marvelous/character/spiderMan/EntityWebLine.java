/*
 * A grapple that hurts what it drags through. Once the line is set with inGround and a hitVec, and
 * the owner wears a tagged ItemSpiderManSuit, each tick damages and knocks back every valid target
 * near the owner that isEntityInFront accepts.
 */
package jx.marvelous.character.spiderMan;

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

/**
 * Web Line. Spider-Man's grappling hook.
 */
public class EntityWebLine extends EntityGrapple
{
	public EntityWebLine(World world)
	{
		super(world);
	}

	public EntityWebLine(World world, EntityPlayer player, float force)
	{
		super(world, player, force);
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		if (this.owner != null)
		{
			ItemStack suit = PlayerUtils.wornSuit(owner);
			// Every one of these conditions is needed: if the line is still flying, has no hitVec,
			// or the suit has no tag, nothing is hit that tick.
			if (suit != null && suit.func_77942_o() && suit.func_77973_b() instanceof ItemSpiderManSuit && this.inGround && this.hitVec != null)
			{
				// The box is the owner's field_70121_D grown by 1 on each axis with func_72314_b.
				// It is centred on the owner, not on the hook.
				AxisAlignedBB axisalignedbb = this.owner.field_70121_D.func_72314_b(1D, 1D, 1D);
				List<Entity> entities = this.owner.field_70170_p.func_72872_a(Entity.class, axisalignedbb);
				// The damage is computed once per tick with a factor of 1.2 and used for every
				// target.
				float damage = ((ItemBaseSuit) suit.func_77973_b()).getAdjustedPhysicalDamage(this.owner, suit, 1.2F);
				if (!entities.isEmpty())
					for (Entity entity : entities)
						if (MarvelousUtils.isValidTarget(this.owner, entity))
							if (MarvelousUtils.isEntityInFront(entity, this.owner, 0.0D))
							{
								// The sound is limited to every tenth tick and plays once for each
								// target in front, while the damage below is not limited by tick.
								if (this.field_70173_aa % 10 == 0)
									this.owner.field_70170_p.func_72956_a(this.owner, "marvelous:spider_man_hit", 1.0F, 1.0F);
								if (entity instanceof EntityLivingBase)
								{
									EntityLivingBase living = (EntityLivingBase) entity;
									MarvelousUtils.knockEntityAway(this.owner, living, 3.5D);
								}
								// Non-living entities skip the knockback above but still take this
								// damage on every qualifying tick.
								entity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(owner), damage);
							}
			}
		}
	}
}
