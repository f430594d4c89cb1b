/*
 * Keeps the radar-sense sound at its owner's position on each update and ends it as soon as the
 * owner is null, dead (field_70128_L) or not wearing an ItemDaredevilSuit according to
 * PlayerUtils.wornSuit.
 */
package jx.marvelous.character.daredevil.client;

import jx.marvelous.character.daredevil.ItemDaredevilSuit;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.client.audio.MovingSound;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class SoundRadarSense extends MovingSound
{
    private final EntityPlayer owner;

    public SoundRadarSense(EntityPlayer owner)
    {
        super(new ResourceLocation("marvelous:daredevil_radar_sense"));
        this.owner = owner;
        this.field_147659_g = false;
        this.field_147662_b = 0.5F;
        this.field_147665_h = 0;
    }
    
    @Override
    public void func_73660_a()
    {
    	// Once field_147668_j is set, no path in this method resets it, so the sound cannot resume
    	// by itself.
    	if(owner != null && !owner.field_70128_L)
    	{
    		ItemStack itemstack = PlayerUtils.wornSuit(owner);
    		if(!(itemstack != null && itemstack.func_77973_b() instanceof ItemDaredevilSuit))
    			this.field_147668_j = true;
    		else
    		{
    			// Each double coordinate is cast to float before being stored.
    			field_147660_d = (float) owner.field_70165_t;
    			field_147661_e = (float) owner.field_70163_u;
    			field_147658_f = (float) owner.field_70161_v;
    		}
    	}
    	else this.field_147668_j = true;
    	
    }
}
