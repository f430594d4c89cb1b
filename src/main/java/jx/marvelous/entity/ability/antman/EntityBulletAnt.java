/*
 * Short-lived projectile that carries its owner along with it. After the parent update, it zeroes
 * the owner's field_70143_R and moves the owner to the projectile's position. On any entity hit,
 * on collide, or once field_70173_aa passes 10, it calls resetOwner and then func_70106_y. Damage
 * is dealt only when field_70172_K is false, to entities that are neither the owner nor its
 * allies.
 */
package jx.marvelous.entity.ability.antman;

import jx.marvelous.MarvelousDamageSource;
import jx.marvelous.MarvelousUtils;
import jx.marvelous.entity.ability.EntitySimpleProjectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityBulletAnt extends EntitySimpleProjectile {
	
	public EntityBulletAnt (World world) {
		super(world);
		this.func_70105_a(0.1F, 0.1F);

	}

	public EntityBulletAnt (World world, EntityLivingBase owner, float damage) {
		super(world, owner, damage);
		this.func_70105_a(0.1F, 0.1F);
		
	}

	protected float func_70182_d() {
		return 2.0f;
	}
	
	@Override
	public void func_70071_h_(){
		super.func_70071_h_();
		// The age check runs before the owner update, so on the tick it expires a living owner is
		// still moved one last time.
		if(this.field_70173_aa>10){
			resetOwner();
			this.func_70106_y();
		}
		if(this.getOwner()!=null && !this.getOwner().field_70128_L){
			this.getOwner().field_70143_R = 0.0F;
			// The owner takes the projectile's field_70169_q, field_70167_r and field_70166_s but
			// keeps its own field_70177_z and field_70125_A, so only its position is overwritten.
			this.getOwner().func_70012_b(this.field_70169_q, this.field_70167_r, this.field_70166_s, this.getOwner().field_70177_z, this.getOwner().field_70125_A);
		}
	}
	
	@Override
	protected void collideWithEntity(Entity hitEntity) {
		if(this.getOwner()!=null && !this.getOwner().field_70128_L && !this.field_70170_p.field_72995_K && hitEntity!=null && hitEntity!=this.getOwner() && !MarvelousUtils.isAlly(this.getOwner(), hitEntity)){
			hitEntity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(this.getOwner()), this.getDamage());
		}
		// These two calls sit outside the guard, so a hit on the owner or an ally, or a
		// client-side call, still ends the projectile.
		resetOwner();
		this.func_70106_y();
	}

	@Override
	protected void collide() {
		resetOwner();
		this.func_70106_y();
	}
	
	private void resetOwner(){
		if(this.getOwner()!=null && !this.getOwner().field_70128_L && this.getOwner() instanceof EntityPlayer){
			EntityPlayer player = (EntityPlayer) this.getOwner();
			player.func_71124_b(3);
		}
	}

}
