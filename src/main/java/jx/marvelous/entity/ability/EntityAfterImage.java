/*
 * Short-lived marker tied to an owner. func_70071_h_ skips the superclass call and calls
 * func_70106_y once field_70173_aa exceeds 10 or the owner is null or has field_70128_L set. It
 * renders only in pass 1, returns a fixed func_70070_b value, and saves nothing.
 */
package jx.marvelous.entity.ability;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityAfterImage extends Entity {
	public EntityLivingBase owner;
	
	public EntityAfterImage(World world) {
		super(world);
		this.func_70105_a(0.5F, 0.5F);
		this.field_70158_ak = true;
		this.field_70155_l = 10D;
	}
	
	public EntityAfterImage(World world, EntityLivingBase entity){
		this(world);
		this.owner = entity;
		this.field_70158_ak = true;
		this.field_70155_l = 10D;
	}
	
	@Override
	public void func_70071_h_(){
		if(this.field_70173_aa > 10 || owner == null || owner.field_70128_L){
			this.func_70106_y();
		}
	}
	
	public boolean shouldRenderInPass(int pass){
		return pass == 1;
	}
	
	@Override
    public int func_70070_b(float par1)
    {
        return 15728880;
    }
	
	@Override
	public void func_70088_a() {
	}

	@Override
	public boolean func_70039_c(NBTTagCompound nbt) {
		return false;
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt) {
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt) {
	}

}
