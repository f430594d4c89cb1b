/*
 * Hostile mob with a random look variant at data watcher id 16, saved as "Variant", that mixes
 * special moves into func_70785_a and adds a potion effect on every successful melee hit. When the
 * target is farther than 2.0, about one call in ten (nextInt(10) == 0) picks a move. Closer than
 * 6.0 it leaps toward the target if field_70122_E is set; otherwise it throws an
 * EntityThrowingStar. All other calls go to the superclass.
 */
package jx.marvelous.entity.mob;

import jx.marvelous.entity.ability.EntityThrowingStar;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.MathHelper;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public class EntityHandNinja extends EntityMob
{
    public EntityHandNinja(World world)
    {
        super(world);
        // The variant falls in 0 to 9; id 16 must already be registered by func_70088_a when this
        // runs.
        setVariant(this.field_70146_Z.nextInt(10));
        this.func_70105_a(0.6F, 1.8F); //sets the boundingBox
    }
    
   /**
     * Applies the entity attributes
     */
    @Override
    public void func_110147_ax()
    {
        super.func_110147_ax();
        // Thrown stars take half of this attribute's current value, so 3.0 at this base.
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(32.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(1.2D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(240.0D);
    }
    
    /**
     * Registers the synced variant value
     */
    @Override
    protected void func_70088_a()
    {
        super.func_70088_a();        
    	field_70180_af.func_75682_a(16, 0); //variant
    }

    /**
     * Saves this entity to NBT.
     */
    @Override
    public void func_70014_b(NBTTagCompound nbt)
    {
        super.func_70014_b(nbt);
        nbt.func_74768_a("Variant", getVariant());
    }

    /**
     * Reads this entity from NBT.
     */
    @Override
    public void func_70037_a(NBTTagCompound nbt)
    {
        super.func_70037_a(nbt);
        setVariant(nbt.func_74762_e("Variant"));
    }
    
    public void setVariant(int variant)
    {
    	field_70180_af.func_75692_b(16, variant);
    }
    
    public int getVariant()
    {
    	return this.field_70180_af.func_75679_c(16);
    }

    @Override
    protected String func_70639_aQ()
    {
        return null;
    }

    @Override
    protected String func_70621_aR()
    {
        return null;
    }

    @Override
    protected String func_70673_aS()
    {
    	return null;
    }
    
    @Override
    public boolean func_70601_bi()
    {
        return field_70170_p.field_73013_u != EnumDifficulty.PEACEFUL && field_70170_p.func_72855_b(this.field_70121_D) && field_70170_p.func_72945_a(this, this.field_70121_D).isEmpty() && !field_70170_p.func_72953_d(this.field_70121_D);
    }
    
    /**
     * Uses the task-based AI.
     */
    @Override
    protected boolean func_70814_o()
    {
        return true;
    }
    
    @Override
    protected Entity func_70782_k()
    {
        // Same rule as the other mobs: a player within 16.0 accepted by func_70685_l, else null.
        EntityPlayer entityplayer = this.field_70170_p.func_72856_b(this, 16.0D);
        return entityplayer != null && this.func_70685_l(entityplayer) ? entityplayer : null;
    }
    
    @Override
    protected void func_70785_a(Entity target, float distance)
    {
    	// Occasionally leap at close targets or throw a star at distant ones
    	if (distance > 2.0F && this.field_70146_Z.nextInt(10) == 0)
        {
    		// From 2 to 6 only a leap is tried. If field_70122_E is false, that call does nothing
    		// at all, not even the superclass attack.
    		if(distance < 6F)
    		{
    	        if (this.field_70122_E)
                {
                    double d0 = target.field_70165_t - this.field_70165_t;
                    double d1 = target.field_70161_v - this.field_70161_v;
                    // This uses horizontal distance only. The direction is scaled by 0.5 * 0.8 and
                    // 0.2 of the old value is kept, so d0 3 and d1 4 give f2 5 and add 0.24 and
                    // 0.32, with field_70181_x set to 0.4.
                    float f2 = MathHelper.func_76133_a(d0 * d0 + d1 * d1);
                    this.field_70159_w = d0 / (double)f2 * 0.5D * 0.800000011920929D + this.field_70159_w * 0.20000000298023224D;
                    this.field_70179_y = d1 / (double)f2 * 0.5D * 0.800000011920929D + this.field_70179_y * 0.20000000298023224D;
                    this.field_70181_x = 0.4000000059604645D;
                }
    		}
    		else
    		{
        		EntityThrowingStar throwingStar = new EntityThrowingStar(this.field_70170_p, this, (float) (this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e() / 2), 20);
        		// The last argument is 1 over a value in [0.8, 1.2), so it ranges over (0.83,
        		// 1.25].
        		this.func_85030_a("random.bow", 1.0F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
        		this.field_70170_p.func_72838_d(throwingStar);
    		}
        }
        else
        {
            super.func_70785_a(target, distance);
        }
    }
    
    @Override
    public boolean func_70652_k(Entity entity)
    {
        // Unlike the other mobs there is no random roll: every successful hit on a living target
        // adds Potion.field_76437_t for 150 at amplifier 2.
        if (super.func_70652_k(entity))
        {
        	if (entity instanceof EntityLivingBase)
    		{
                ((EntityLivingBase)entity).func_70690_d(new PotionEffect(Potion.field_76437_t.field_76415_H, 150, 2));
    		}
        	
            return true;
        }
        else return false;
    }
}
