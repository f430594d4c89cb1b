/*
 * An EntityLiving that holds one ItemStack in equipment slot 3 and gives it back when a player
 * whose func_70093_af is true either interacts with an empty hand or hits it. setEntityRotation
 * snaps a player's yaw to a stored rotationAngle, which goes to clients through writeSpawnData and
 * readSpawnData and is saved under "RotationAngle"; readSpawnData then copies it onto the rotation
 * fields through applyRotation. Each func_70071_h_ call removes the entity when slot 3 is empty,
 * and drops the stack then removes it when the item is not an ItemBaseSuit.
 */
package jx.marvelous.entity.npc;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import jx.marvelous.MarvelousUtils;
import jx.marvelous.item.suit.ItemBaseSuit;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

// Invisible stand that displays a suit chest piece
public class EntitySuitDisplay
extends EntityLiving
implements IEntityAdditionalSpawnData
{
	private float rotationAngle;

	public EntitySuitDisplay(World par1World)
	{
		super(par1World);

		this.func_96120_a(3, -200.0F);

		this.field_70158_ak = true;

		this.field_70155_l = 10D;

	}

	public void setEntityRotation(EntityPlayer player)
	{        
		// Adding 22.5, half of 45, before dividing by 45 and multiplying back by 45 puts the
		// stored angle on a 45-degree grid; if func_76142_g yields -80, the value given to
		// func_76141_d is (-80 + 22.5) / 45, about -1.28.
		float angle = (MathHelper.func_76141_d((MathHelper.func_76142_g(player.field_70177_z - 180.0F) + 22.5F) / 45.0F) * 45.0F);
		this.rotationAngle = angle;
	}

	private void applyRotation()
	{
		float angle = this.rotationAngle;
		// Each field here gets the same stored angle except field_70704_bt, which is set to 0.
		this.field_70759_as = angle;
		this.field_70758_at = angle;
		this.field_70177_z = angle;
		this.field_70126_B = angle;
		this.field_70712_bm = angle;
		this.field_70761_aq = angle;
		this.field_70760_ar = angle;
		this.field_70704_bt = 0.0F;
	}


	@Override
	protected boolean func_70085_c(EntityPlayer player)
	{
		ItemStack chest = player.func_82169_q(2);
		ItemStack thisChest = this.func_71124_b(3);
		ItemStack itemstack = player.func_71045_bC();
		// Only an empty-handed player whose func_70093_af is true, facing a stand that holds
		// something, starts the hand-back; every other case returns false.
		if (itemstack == null && player.func_70093_af() && thisChest != null)
		{
			if (!player.field_70170_p.field_72995_K)
			{
				// A new stack of the same item is made and given the original tag; count and
				// damage are not copied from thisChest.
				ItemStack newChest = new ItemStack(thisChest.func_77973_b());
				if (thisChest.func_77942_o())
				{
					NBTTagCompound tag = thisChest.func_77978_p();
					newChest.func_77982_d(tag);
				}
				// With the player's slot 2 empty the copy goes into the player's slot 3, otherwise
				// MarvelousUtils.dropItemOnPlayer gets it; either way the stand's slot 3 is
				// cleared, so the next func_70071_h_ removes the entity.
				if (chest == null)
				{
					player.func_70062_b(3, newChest);
					this.func_70062_b(3, (ItemStack)null);
				}
				else
				{
					MarvelousUtils.dropItemOnPlayer(player, newChest);
					this.func_70062_b(3, (ItemStack)null);

				}
				// true comes only from this branch, where field_72995_K is false; with it true the
				// call falls through to false.
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float damage)
	{
		// Only sources whose type string is "player" go further, and the attacker is then cast to
		// EntityPlayer.
		if (source.field_76373_n.equals("player"))
		{
			EntityPlayer player = (EntityPlayer)source.func_76346_g();
			ItemStack thisChest = this.func_71124_b(3);
			if (thisChest != null && player.func_70093_af())
			{
				// When the player's field_75098_d flag is set and their inventory already has that
				// item, the stack is cleared and nothing is dropped; otherwise a copy is dropped
				// on the player as in func_70085_c.
				if (player.field_71075_bZ.field_75098_d && player.field_71071_by.func_146028_b(thisChest.func_77973_b()))
				{
					this.func_70062_b(3, (ItemStack)null);
				}
				else
				{
					ItemStack newChest = new ItemStack(thisChest.func_77973_b());
					if (thisChest.func_77942_o())
					{
						NBTTagCompound tag = thisChest.func_77978_p();
						newChest.func_77982_d(tag);
					}
					MarvelousUtils.dropItemOnPlayer(player, newChest);
					this.func_70062_b(3, (ItemStack)null);
				}
			}
		}
		// Every path returns false, including those that clear the stack.
		return false;
	}

	protected void func_70619_bc() {}

	@Override
	public void func_70030_z() {}

	protected boolean func_70610_aX()
	{
		return true;
	}

	@Override
	public void func_70636_d() {}


	@Override
	public void func_70071_h_()
	{
		ItemStack thisChest = this.func_71124_b(3);
		if (thisChest == null)
		{
			// An empty slot 3 removes the entity; a non-ItemBaseSuit item is spawned as an
			// EntityItem at this position only when field_72995_K is false, then the entity is
			// removed.
			this.func_70106_y();
		}
		else if (thisChest != null)
		{
			if (!(thisChest.func_77973_b() instanceof ItemBaseSuit))
			{
				EntityItem item = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, thisChest);
				if (!this.field_70170_p.field_72995_K) this.field_70170_p.func_72838_d(item);
				this.func_70106_y();
			}
		}
		if (this.field_70170_p.field_72995_K)
		{
			this.func_70066_B();
		}
	}

	protected boolean func_70692_ba()
	{
		return false;
	}

	@Override
	public boolean func_70089_S()
	{
		return false;
	}

	public boolean func_70104_M()
	{
		return false;
	}

	@Override
	public boolean func_70067_L()
	{
		return true;
	}

	@Override
	public void writeSpawnData(ByteBuf buffer)
	{
		buffer.writeFloat(this.rotationAngle);
	}

	@Override
	public void readSpawnData(ByteBuf additionalData)
	{
		this.rotationAngle = additionalData.readFloat();
		// The received angle is written to the rotation fields straight away.
		this.applyRotation();
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt)
	{
		super.func_70014_b(nbt);

		nbt.func_74776_a("RotationAngle", this.rotationAngle);
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt)
	{
		super.func_70037_a(nbt);

		this.rotationAngle = nbt.func_74760_g("RotationAngle");
	}

}
