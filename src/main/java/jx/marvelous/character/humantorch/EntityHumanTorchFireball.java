/*
 * Short-lived flame projectile. Each tick it runs the base projectile update, spawns four flame
 * particles around its middle, and is removed once past 20 ticks. On hitting an entity, the server
 * side plays an impact sound, deals damage attributed to the owner and sets the target on fire for
 * 2. That happens only if the owner exists, is alive and passes isValidTarget with the target.
 */
package jx.marvelous.character.humantorch;

import jx.marvelous.MarvelousDamageSource;
import jx.marvelous.MarvelousUtils;
import jx.marvelous.entity.ability.EntitySimpleProjectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityHumanTorchFireball extends EntitySimpleProjectile {
	
	public EntityHumanTorchFireball(World world) {
		super(world);
	}
	
	public EntityHumanTorchFireball(World world, EntityLivingBase player, float damage) {
		super(world, player, damage);
	}
	
	protected float func_70182_d() {
		return 1.0F;
	}
	
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// Each offset is (rand - 0.5)/4, so particles fall within ±0.125 of the centre, which is
		// raised by half of field_70131_O.
		for (int i = 0; i < 4; i++) {
			this.field_70170_p.func_72869_a("flame", this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) / 4, this.field_70163_u + this.field_70131_O / 2.0F + (this.field_70146_Z.nextDouble() - 0.5D) / 4, this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) / 4, 0.0D, 0.0D, 0.0D);
		}
		if (this.field_70173_aa > 20) {
			this.func_70106_y();
		}
	}
	
	@Override
	protected void collideWithEntity(Entity target) {
		if (this.getOwner() != null && !getOwner().field_70128_L && !this.field_70170_p.field_72995_K && MarvelousUtils.isValidTarget(this.getOwner(), target)) {
			this.field_70170_p.func_72956_a(this, "marvelous:human_torch_fireball_impact", 1, 1);
			target.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(this.getOwner()), this.getDamage());
			target.func_70015_d(2);
		}
		// Removal follows every entity hit, so a target that fails the checks still stops the
		// fireball.
		this.func_70106_y();
	}
	
	@Override
	protected void collide() {
		// Any other collision just removes it.
		this.func_70106_y();
	}
}
