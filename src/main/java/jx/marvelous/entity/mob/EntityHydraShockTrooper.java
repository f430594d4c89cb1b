/*
 * Hostile mob with a random look variant at data watcher id 16, saved and read as "Variant". On
 * each successful melee hit it has a 35% chance to give a living target MarvelousPotion.potionStun
 * for 20 at amplifier 0. Targeting picks a player within 16.0 that func_70685_l accepts,
 * func_70785_a defers entirely to the superclass, and spawning is refused on peaceful difficulty.
 */
package jx.marvelous.entity.mob;

import jx.marvelous.MarvelousPotion;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public class EntityHydraShockTrooper extends EntityMob
{
    public EntityHydraShockTrooper(World world)
    {
        super(world);
        // The variant falls in 0 to 9; func_70088_a must have registered id 16 before this write.
        setVariant(this.field_70146_Z.nextInt(10));
        this.func_70105_a(0.6F, 1.8F); //sets the boundingBox
    }
    
    public EntityHydraShockTrooper(World world, boolean female, double spawnX, double spawnY, double spawnZ, int facing, int side)
    {
        super(world);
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
        // Unlike the other two mobs, field_111266_c is not set here, so it keeps whatever value it
        // had after super.func_110147_ax.
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(32.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(140.0D);
    }
    
    /**
     * Registers the synced variant value
     */
    @Override
    protected void func_70088_a()
    {
        super.func_70088_a();        
    	// The same id is used by setVariant and getVariant; keep them in step.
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
        // Loading overwrites the variant rolled in the constructor.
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
        // Spawning needs non-peaceful difficulty and three world checks on the bounding box
        // field_70121_D to pass.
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
        EntityPlayer entityplayer = this.field_70170_p.func_72856_b(this, 16.0D);
        return entityplayer != null && this.func_70685_l(entityplayer) ? entityplayer : null;
    }
    
    @Override
    protected void func_70785_a(Entity target, float distance)
    {
        super.func_70785_a(target, distance);
    }
    
    @Override
    public boolean func_70652_k(Entity entity)
    {
        if (super.func_70652_k(entity))
        {
        	if (entity instanceof EntityLivingBase)
    		{
                // The roll happens only after super.func_70652_k succeeded and the target is
                // living; nextFloat below 0.35 is about one hit in three.
                if(field_70146_Z.nextFloat() < 0.35F) ((EntityLivingBase)entity).func_70690_d(new PotionEffect(MarvelousPotion.potionStun.field_76415_H, 20, 0));
    		}
        	
            return true;
        }
        else return false;
    }
}
