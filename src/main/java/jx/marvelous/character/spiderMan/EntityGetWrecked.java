package jx.marvelous.character.spiderMan;

import java.util.List;

import jx.marvelous.MarvelousDamageSource;
import jx.marvelous.MarvelousUtils;
import jx.marvelous.entity.ability.EntityStandIn;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

/**
 * Get Wrecked. Hits valid targets around the stand-in every 10 ticks while
 * the owner wears a Spider-Man suit.
 */
public class EntityGetWrecked extends EntityStandIn
{

	public EntityGetWrecked(World world)
	{
		super(world);
	}

	public EntityGetWrecked(World world, EntityPlayer player, int lifetime)
	{
		super(world, player, lifetime);
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();

		ItemStack suit = PlayerUtils.wornSuit(this.getOwner());
		if (suit != null && suit.func_77973_b() instanceof ItemSpiderManSuit)
		{
			// The flag is set again on every tick that the suit check passes.
			suit.func_77978_p().func_74757_a("Invisible", true);
			ItemSpiderManSuit spiderManSuit = (ItemSpiderManSuit) suit.func_77973_b();

			// The box comes from func_72314_b(5, 0, 5) on this.field_70121_D. The scan takes every
			// entity type and leaves the filtering to isValidTarget.
			AxisAlignedBB axisalignedbb = this.field_70121_D.func_72314_b(5.0D, 0.0D, 5.0D);
			List<Entity> entities = this.field_70170_p.func_72872_a(Entity.class, axisalignedbb);
			boolean hit = false;

			if (!entities.isEmpty())
				for (Entity entity : entities)
					if (MarvelousUtils.isValidTarget(this.getOwner(), entity) && this.field_70173_aa % 10 == 0)
					{
						// Damage is scaled by getAdjustedPhysicalDamage with a factor of 2. Hits
						// only land on ticks 0, 10, 20 and so on.
						entity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(this.getOwner()), spiderManSuit.getAdjustedPhysicalDamage(this.getOwner(),
								suit, 2.0F));
						hit = true;
					}
			// One sound covers all targets hit on a tick. Its pitch is a random value from 0.4 up
			// to but not including 1.4.
			if (hit && this.field_70173_aa % 10 == 0)
				this.field_70170_p.func_72956_a(this, "marvelous:spider_man_get_wrecked_impact", 1.0F, this.field_70146_Z.nextFloat() + 0.4F);
		}
		else
			this.func_70106_y();
	}
}
