/*
 * Hostile mob with a look variant and a weapon held in the data watcher at ids 16 and 19. Both are
 * rolled in the constructor, saved as "Variant" and "Weapon" NBT ints, and read back over the
 * rolled values. Weapon 0 is unarmed, 1 to 4 blunt, and anything above 4 sharp. After a successful
 * func_70652_k, the weapon kind decides whether stun or bleed may be added. When killed by a real
 * player, it sends that player a chat line.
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
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.MathHelper;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraftforge.common.util.FakePlayer;

public class EntityEscapedPrisoner extends EntityMob
{	
    public EntityEscapedPrisoner(World world)
    {
        super(world);
        // setVariant and equipWeapon write ids 16 and 19, so func_70088_a must have registered
        // them before these calls. The variant falls in 0 to 9.
        setVariant(this.field_70146_Z.nextInt(10));
        equipWeapon();
        this.func_70105_a(0.6F, 1.8F); //sets the boundingBox
    }
    
   /**
     * Applies the entity attributes
     */
    @Override
    public void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(32.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.1D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(1.2D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(120.0D);
    }
    
    /**
     * Registers the synced variant and weapon values
     */
    @Override
    protected void func_70088_a()
    {
        super.func_70088_a();        
    	// These ids are shared with the getters and setters below, so any change here must be made
    	// there too.
    	field_70180_af.func_75682_a(16, 0); //variant
    	field_70180_af.func_75682_a(19, 0); //weapon
    }

    /**
     * Saves this entity to NBT.
     */
    @Override
    public void func_70014_b(NBTTagCompound nbt)
    {
        super.func_70014_b(nbt);
        nbt.func_74768_a("Variant", getVariant());
        nbt.func_74768_a("Weapon", getWeapon());
    }

    /**
     * Reads this entity from NBT.
     */
    @Override
    public void func_70037_a(NBTTagCompound nbt)
    {
        super.func_70037_a(nbt);
        setVariant(nbt.func_74762_e("Variant"));
        setWeapon(nbt.func_74762_e("Weapon"));
    }
    
    public void setVariant(int variant)
    {
    	field_70180_af.func_75692_b(16, variant);
    }
    
    public int getVariant()
    {
    	return this.field_70180_af.func_75679_c(16);
    }
    
    public void setWeapon(int weapon)
    {
    	field_70180_af.func_75692_b(19, weapon);
    }
    
    public int getWeapon()
    {
    	return this.field_70180_af.func_75679_c(19);
    }
    
    public void equipWeapon()
    {
    	// A chance of 0 to 9 (10%) rolls a weapon between 5 and 8, 10 to 29 (20%) one between 1
    	// and 4, and 30 to 99 (70%) leaves 0. For example, a chance of 17 gives a pipe.
    	int chance = this.field_70146_Z.nextInt(100);
    	if(chance < 10) setWeapon(MathHelper.func_76136_a(this.field_70146_Z, 5, 8)); // weak axe
    	else if(chance < 30) setWeapon(MathHelper.func_76136_a(this.field_70146_Z, 1, 4)); // pipe
    	else setWeapon(0);
    }
    
    public boolean hasBluntWeapon()
    {
    	// The blunt range 1 to 4 and the sharp range above 4 don't overlap, and any value of 0 or
    	// below counts as neither.
    	if(getWeapon() > 0 && getWeapon() < 5) return true;
    	else return false;
    }
    
    public boolean hasSharpWeapon()
    {
    	if(getWeapon() > 4) return true;
    	else return false;
    }
    
    public boolean hasWeapon()
    {
    	return hasBluntWeapon() || hasSharpWeapon();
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
        // Peaceful difficulty blocks spawning outright; the other three checks test the bounding
        // box field_70121_D against the world.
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
        // Returns a player only if func_72856_b finds one within 16.0 and func_70685_l accepts it,
        // else null.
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
        // At most one roll runs, since blunt and sharp exclude each other. Blunt gives a 15%
        // chance of stun for 40 at amplifier 0; sharp gives a 25% chance of bleed for 80 at
        // amplifier 1.
        if (super.func_70652_k(entity))
        {
        	if (entity instanceof EntityLivingBase)
    		{
                if(hasBluntWeapon() && field_70146_Z.nextFloat() < 0.15F) ((EntityLivingBase)entity).func_70690_d(new PotionEffect(MarvelousPotion.potionStun.field_76415_H, 40, 0));
                if(hasSharpWeapon() && field_70146_Z.nextFloat() < 0.25F) ((EntityLivingBase)entity).func_70690_d(new PotionEffect(MarvelousPotion.potionBleed.field_76415_H, 80, 1));
    		}
        	
            return true;
        }
        else return false;
    }
    
	@Override
	public void func_70645_a(DamageSource source)
	{
		super.func_70645_a(source);
		
        if(source.func_76346_g() instanceof EntityPlayer)
        {
            // FakePlayer extends EntityPlayer, so this check limits the message to real players.
            if(!(source.func_76346_g() instanceof FakePlayer))
            {
                EntityPlayer player = (EntityPlayer)source.func_76346_g();
                ChatComponentText captured = new ChatComponentText(EnumChatFormatting.GREEN + "Prisoner captured!");
                player.func_145747_a(captured);
            }
        }
	}
}
