/*
 * Area field that, on top of what EntityAOEField does, sprays particles over a block grid around
 * its position every update and puts a potion effect on hostile living entities passed to
 * affectEntity, while affectOwner does nothing. EntityAOEField decides when these two hooks are
 * called; this class only supplies what happens to each entity.
 */
package jx.marvelous.entity.ability;

import jx.marvelous.MarvelousUtils;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class EntityWebField extends EntityAOEField {
	
	public EntityWebField (World world) {
		super(world);

	}

	public EntityWebField (World world, EntityLivingBase owner, double x, double y, double z, int duration, double radius) {
		super(world, owner, x, y, z, duration, radius);
		
	}
	
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// Flooring rounds negative positions down (-0.5 gives -1, where a plain int cast would
		// give 0), so the grid stays anchored to the block the field is in.
		int x = (int) Math.floor(this.field_70165_t);
		int y = (int) Math.floor(this.field_70163_u);
		int z = (int) Math.floor(this.field_70161_v);
		// radius is truncated, and the loops run from r1 below to r above the centre, so r = 3
		// covers x-2 to x+3, which is six columns per axis and 36 cells, one more on the positive
		// side. A radius below 1 makes r1 negative and the loops empty, so no particles appear.
		int r = (int) radius;
		int r1 = r-1;
		for(int ix=x-r1; ix<=x+r; ix++){
			for(int iz=z-r1; iz<=z+r; iz++){
				// Each particle is jittered up to one block either way on x and z around its cell,
				// all at the field's y. This runs on every update, so the cost grows with the
				// square of the radius.
				this.field_70170_p.func_72869_a("mobSpell", ix+(this.field_70146_Z.nextDouble()-0.5)*2, y, iz+(this.field_70146_Z.nextDouble()-0.5)*2, 1.0D, 1.0D, 1.0D);
				this.field_70170_p.func_72869_a("blockcrack_"+Block.func_149682_b(Blocks.field_150321_G)+"_0", ix+(this.field_70146_Z.nextDouble()-0.5)*2, y, iz+(this.field_70146_Z.nextDouble()-0.5)*2, (this.field_70146_Z.nextDouble()-0.5)/4.0D, this.field_70146_Z.nextDouble()-0.5, (this.field_70146_Z.nextDouble()-0.5)/4.0D);
				this.field_70170_p.func_72869_a("snowballpoof", ix+(this.field_70146_Z.nextDouble()-0.5)*2, y, iz+(this.field_70146_Z.nextDouble()-0.5)*2, (this.field_70146_Z.nextDouble()-0.5)/4.0D, this.field_70146_Z.nextDouble()-0.5, (this.field_70146_Z.nextDouble()-0.5)/4.0D);
			}
		}
	}
	
	@Override
	public void affectOwner(EntityLivingBase living){}
	
	@Override
	public void affectEntity(Entity entity){
		// Acts only when field_72995_K is false, and only on living entities that are neither the
		// owner nor an ally according to MarvelousUtils.isAlly.
		if(!this.field_70170_p.field_72995_K && entity!=null && entity!=this.getOwner() && !MarvelousUtils.isAlly(this.getOwner(), entity) && entity instanceof EntityLivingBase){
			EntityLivingBase living = (EntityLivingBase) entity;
			// Each call reapplies a 40-tick effect at amplifier 2 with the ambient flag set.
			living.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 40, 2, true));
		}
	}

}
