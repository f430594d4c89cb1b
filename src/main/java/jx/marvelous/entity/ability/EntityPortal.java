/*
 * Defines a stationary mob that cannot be damaged and, while something is near, periodically
 * creates one of four mob types around itself. The constructor picks a random variant 0–3 and
 * stores it in data-watcher slot 16, which func_70088_a registers, so setSpawnType and
 * getSpawnType share that slot instead of a field. When field_70170_p.field_72995_K is false, each
 * call to func_70071_h_ counts down spawnCooldown, tries spawnMob when it runs out, and advances
 * lifetime. The portal removes itself after 6000 such calls. Lifetime and variant are written to
 * NBT and read back under the same keys.
 */
package jx.marvelous.entity.ability;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import jx.marvelous.entity.mob.EntityEscapedPrisoner;
import jx.marvelous.entity.mob.EntityHandNinja;
import jx.marvelous.entity.mob.EntityHydraSoldier;
import jx.marvelous.entity.mob.EntityMoloid;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public class EntityPortal extends EntityMob {
	/**
	 * The first spawn check waits for 100 server-side updates; after that the cooldown is reset to
	 * a random 40–59.
	 */
	int spawnCooldown = 100;
	/**
	 * Incremented only in the server-side branch of func_70071_h_ and restored from the "Lifetime"
	 * NBT key.
	 */
	int lifetime = 0;

	public EntityPortal(World world) {
		super(world);
		this.field_70178_ae = true;
		this.func_70105_a(1.5F, 3F);
		// nextInt(4) yields 0–3, matching the four explicit cases in spawnMob.
		this.setSpawnType(this.field_70146_Z.nextInt(4));
	}

	protected void func_70088_a() {
		super.func_70088_a();
		// Registers slot 16 with default 0; setSpawnType and getSpawnType must use this same
		// index.
		this.field_70180_af.func_75682_a(16, Integer.valueOf(0));
	}
	
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
	}
	
	public void setSpawnType(int variant) {
		this.field_70180_af.func_75692_b(16, Integer.valueOf(variant));
	}
	
	public int getSpawnType() {
		return this.field_70180_af.func_75679_c(16);
	}
	
	public float func_70053_R() {
		return 0.0F;
	}
	
	public boolean func_70097_a(DamageSource source, float damage) {
		// Returning false for every source and amount means func_70097_a never applies damage.
		return false;
	}
	
	protected boolean func_70692_ba() {
		return false;
	}
	
	public boolean func_70067_L() {
		return true;
	}
	
	public boolean func_70104_M() {
		return false;
	}
	
	public void func_70690_d(PotionEffect potion) {
		
	}
	
	protected void func_70069_a(float distance) {
		
	}
	
	public void func_70091_d(double x, double y, double z) {
		
	}
	
	protected void func_70626_be() {
		
	}
	
	public boolean func_70112_a(double distance) {
		// Compares against 4096 (64 squared): an argument of 4000 returns true, 5000 returns
		// false.
		return distance < 64 * 64;
	}
	
	protected String func_70639_aQ() {
		return null;
	}
	
	protected String func_70621_aR() {
		return null;
	}
	
	protected String func_70673_aS() {
		return null;
	}
	
	public boolean func_70601_bi() {
		// Spawning is allowed only outside PEACEFUL, and only when func_72855_b is true,
		// func_72945_a returns an empty list and func_72953_d is false for the portal's bounding
		// box.
		return this.field_70170_p.field_73013_u != EnumDifficulty.PEACEFUL && this.field_70170_p.func_72855_b(this.field_70121_D) && this.field_70170_p.func_72945_a(this, this.field_70121_D).isEmpty() && !this.field_70170_p.func_72953_d(this.field_70121_D);
	}
	
	protected boolean func_70814_o() {
		return true;
	}
	
	@SideOnly(Side.CLIENT)
	public int func_70070_b(float partialTick) {
		return 15728880;
	}
	
	public float func_70013_c(float partialTick) {
		return 1.0F;
	}
	
	public void func_70071_h_() {
		super.func_70071_h_();
		// lifetime only advances in the server-side branch below, so this limit is reached only
		// where that branch runs, 6000 increments after spawning or loading.
		if(lifetime >= 6000) {
			this.func_70106_y();
		}
		if(!field_70170_p.field_72995_K) {
			if(spawnCooldown > 0) {
				spawnCooldown--;
			} else if(field_70170_p.func_72890_a(this, 32) != null) {
				// The search box is the portal's box grown by 32 in every direction, and every
				// EntityMob inside it counts toward the cap.
				AxisAlignedBB area = field_70121_D.func_72314_b(32, 32, 32);
				List mobs = field_70170_p.func_72872_a(EntityMob.class, area);
				// Example: 16 mobs in the box allows a spawn, 17 does not; in both cases the
				// cooldown below is still reset.
				if(mobs != null && mobs.size() <= 16) {
					spawnMob();
				}
				spawnCooldown = field_70146_Z.nextInt(20) + 40;
			} else {
				// No nearby match: the cooldown is still reset to 40–59, so the search repeats at
				// that interval instead of on every update.
				spawnCooldown = field_70146_Z.nextInt(20) + 40;
			}
			lifetime++;
		}
	}
	
	void spawnMob() {
		EntityMob mob = null;
		switch(this.getSpawnType()) {
			case 0: mob = new EntityEscapedPrisoner(this.field_70170_p); break;
			case 1: mob = new EntityHandNinja(this.field_70170_p); break;
			case 2: mob = new EntityHydraSoldier(this.field_70170_p); break;
			case 3: mob = new EntityMoloid(this.field_70170_p); break;
			// Reached only if slot 16 holds a value outside 0–3, from setSpawnType or NBT; it
			// falls back to the first type.
			default: mob = new EntityEscapedPrisoner(this.field_70170_p); break;
		}
		// nextFloat() - nextFloat() gives an offset in (-1, 1), e.g. 0.7 - 0.2 = 0.5, applied on x
		// and z; y is raised by 0.25.
		mob.func_70107_b(field_70165_t + field_70146_Z.nextFloat() - field_70146_Z.nextFloat(), field_70163_u + 0.25, field_70161_v + field_70146_Z.nextFloat() - field_70146_Z.nextFloat());
		mob.func_110171_b((int) field_70165_t, (int) field_70163_u, (int) field_70161_v, 32); //setHomePosAndDistance from EntityCreature
		this.field_70170_p.func_72838_d(mob);
	}
	
	public int getLifetime() {
		return lifetime;
	}
	
	public void func_70014_b(NBTTagCompound nbt) {
		super.func_70014_b(nbt);
		// func_70037_a reads back the same two keys.
		nbt.func_74768_a("Lifetime", lifetime);
		nbt.func_74768_a("SpawnType", this.getSpawnType());
	}
	
	public void func_70037_a(NBTTagCompound nbt) {
		super.func_70037_a(nbt);
		this.lifetime = nbt.func_74762_e("Lifetime");
		// Overwrites slot 16, replacing the random variant chosen in the constructor.
		this.setSpawnType(nbt.func_74762_e("SpawnType"));
	}
}
