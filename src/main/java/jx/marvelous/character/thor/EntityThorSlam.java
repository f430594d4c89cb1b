/*
 * A short-lived EntityLiving pinned to an EntityPlayer owner. On each update it copies the owner's
 * position and angles. It removes itself once field_70173_aa passes 8, when the owner is null or
 * dead, or when the worn suit is missing or not an ItemThorSuit. Most overridden hooks return
 * constants or do nothing; for example, func_70097_a always refuses the DamageSource. The owner
 * reaches the other side as an entity id in the spawn data, with 0 meaning none.
 */
package jx.marvelous.character.thor;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import jx.marvelous.player.PlayerUtils;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityThorSlam extends EntityLiving implements IEntityAdditionalSpawnData {

	public EntityPlayer owner;

	public EntityThorSlam(World world) {
		super(world);
		this.func_96120_a(3, -200.0F);
		this.field_70158_ak = true;
		this.field_70155_l = 10.0;
	}

	public EntityThorSlam(World world, EntityPlayer player) {
		this(world);
		owner = player;
	}

	@Override
	protected boolean func_70085_c(EntityPlayer player) {
		return false;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float damage) {
		return false;
	}

	@Override
	protected void func_70619_bc() {
	}

	@Override
	public void func_70030_z() {
	}

	@Override
	protected boolean func_70610_aX() {
		return true;
	}

	@Override
	public void func_70636_d() {

	}

	@Override
	public void func_70071_h_() {
		// Lives only a few ticks and follows its owner while the Thor suit is worn
		if (this.field_70173_aa > 8 || owner == null || owner.field_70128_L) {
			this.func_70106_y();
		}
		if (owner != null && !owner.field_70128_L) {
			ItemStack suit = PlayerUtils.wornSuit(owner);
			if (suit == null) {
				this.func_70106_y();
			} else {
				if (!(suit.func_77973_b() instanceof ItemThorSuit)) {
					this.func_70106_y();
				}
			}
			this.func_70012_b(owner.field_70165_t, owner.field_70163_u, owner.field_70161_v, owner.field_70177_z,
					owner.field_70125_A);
		}

		// func_70066_B runs only when field_72995_K is true.
		if (this.field_70170_p.field_72995_K) {
			this.func_70066_B();
		}
	}

	@Override
	protected boolean func_70692_ba() {
		return false;
	}

	@Override
	public boolean func_70089_S() {
		return false;
	}

	@Override
	public boolean func_70104_M() {
		return false;
	}

	@Override
	public boolean func_70067_L() {
		return false;
	}

	public EntityPlayer getOwner() {
		return owner;
	}

	@Override
	public void writeSpawnData(ByteBuf buffer) {
		// An id of 0 means there is no owner; readSpawnData then leaves owner null, and the next
		// update removes the entity.
		if (owner != null) {
			buffer.writeInt(owner.func_145782_y());
		} else {
			buffer.writeInt(0);
		}
	}

	@Override
	public void readSpawnData(ByteBuf buffer) {
		int id = buffer.readInt();
		if (id != 0) {
			owner = (EntityPlayer) field_70170_p.func_73045_a(id);
		}
	}

	/**
	 * Only the superclass data is saved, not the owner, so a reloaded entity has a null owner and
	 * removes itself on its first update.
	 */
	@Override
	public void func_70014_b(NBTTagCompound nbt) {
		super.func_70014_b(nbt);
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt) {
		super.func_70037_a(nbt);
	}
}
