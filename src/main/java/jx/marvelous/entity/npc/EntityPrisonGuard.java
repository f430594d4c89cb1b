/*
 * An EntityNPC with a variant number held in data-watcher slot 16 and saved under the NBT key
 * "Variant", which on interaction looks for EntityPrisoner entities near it and gives the player a
 * localized status message. The constructor's setVariant writes slot 16, so it depends on
 * func_70088_a having registered that slot by then.
 */
package jx.marvelous.entity.npc;

import java.util.Iterator;
import java.util.List;

import jx.marvelous.entity.mob.EntityPrisoner;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class EntityPrisonGuard 
extends EntityNPC
{
	public EntityPrisonGuard(World par1World)
	{
		super(par1World);
		// nextInt(10) picks 0 to 9; a value later read by func_70037_a replaces it.
		this.setVariant(this.field_70146_Z.nextInt(10));
		this.func_70105_a(0.6F, 1.8F);
		this.field_70714_bg.func_75776_a(1, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F, 1.0F));
	}

	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		// Slot 16 starts as Integer 0; setVariant and getVariant use the same index, so all three
		// must change together.
		this.field_70180_af.func_75682_a(16, Integer.valueOf(0));

	}

	@Override
	public void func_70014_b(NBTTagCompound par1NBTTagCompound)
	{
		super.func_70014_b(par1NBTTagCompound);
		par1NBTTagCompound.func_74768_a("Variant", this.getVariant());
	}

	@Override
	public void func_70037_a(NBTTagCompound par1NBTTagCompound)
	{
		super.func_70037_a(par1NBTTagCompound);

		this.setVariant(par1NBTTagCompound.func_74762_e("Variant"));
	}

	public void setVariant(int variant)
	{
		this.field_70180_af.func_75692_b(16, Integer.valueOf(variant));
	}

	public int getVariant()
	{
		return this.field_70180_af.func_75679_c(16);
	}

	@SuppressWarnings("unchecked")
	@Override
	public boolean func_70085_c(EntityPlayer entityplayer)
	{

		// Each flag becomes true if any single prisoner in range matches, and rioting is checked
		// first, so one rioting and one knocked-out prisoner give only the riot message.
		boolean isRioting = false;
		boolean isKnockedOut = false;
		double guardRadius = 80;
		// The box grows by 80 on every axis, so a guard at the origin searches about -80 to 80
		// beyond its own bounds on x, y and z.
		AxisAlignedBB axisalignedbb = this.field_70121_D.func_72314_b(guardRadius, guardRadius, guardRadius);

		List list1 = this.field_70170_p.func_72872_a(EntityPrisoner.class, axisalignedbb);
		if ((list1 != null) && (!list1.isEmpty()))
		{
			Iterator iterator = list1.iterator();
			while (iterator.hasNext())
			{
				EntityPrisoner prisoner = (EntityPrisoner)iterator.next();
				if ((prisoner != null) && (this != null) && (entityplayer != null))
				{
					if (prisoner.isRioting()) isRioting = true;
					if (prisoner.isKnockedOut()) isKnockedOut = true;
				}
			}
		}

		if (isRioting)
		{
			// Each message is built and passed to the player's func_145747_a only when the world's
			// field_72995_K is true; otherwise nothing is sent.
			if (this.field_70170_p.field_72995_K)
			{
				String riot = I18n.func_135052_a("prisonGuard.riot", new Object[0]);
				ChatComponentText prisonersRioting = new ChatComponentText(riot);
				entityplayer.func_145747_a(prisonersRioting);
			}
		}

		else if (isKnockedOut)
		{
			if (this.field_70170_p.field_72995_K)
			{
				String cell = I18n.func_135052_a("prisonGuard.cell", new Object[0]);
				ChatComponentText returnToCells = new ChatComponentText(cell);
				entityplayer.func_145747_a(returnToCells);
			}
		}

		else if (this.field_70170_p.field_72995_K)
		{
			String clear = I18n.func_135052_a("prisonGuard.clear", new Object[0]);
			ChatComponentText allClear = new ChatComponentText(clear);
			entityplayer.func_145747_a(allClear);
		}

		// Every branch returns false.
		return false;
	}

}
