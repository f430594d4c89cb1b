/*
 * Follows a player with a looping flight sound for as long as they wear an Iron Man suit whose tag
 * says Flying. The constructor fixes the sound's settings. Each func_73660_a call re-checks the
 * owner, the suit and the flag, copying the owner's coordinates while all of them hold and setting
 * field_147668_j otherwise.
 */
package jx.marvelous.character.ironman.client;

import jx.marvelous.character.ironman.ItemIronManSuit;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.client.audio.MovingSound;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class SoundIronManFlight extends MovingSound
{
    private final EntityPlayer owner;

    public SoundIronManFlight(EntityPlayer player)
    {
        super(new ResourceLocation("marvelous:iron_man_flight_loop"));
        this.owner = player;
        // This is true here, where the repulsor beam sound sets false, and the 0.2F below is lower
        // than that sound's 0.5F.
        this.field_147659_g = true;
        this.field_147662_b = 0.2F;
        this.field_147665_h = 0;
    }

    public void func_73660_a()
    {
        if (owner != null && !owner.field_70128_L)
        {
            ItemStack suit = PlayerUtils.wornSuit(owner);
            if (suit != null && suit.func_77973_b() instanceof ItemIronManSuit)
            {
                boolean flying = suit.func_77978_p().func_74767_n("Flying");
                if (flying)
                {
                    field_147660_d = (float)owner.field_70165_t;
                    field_147661_e = (float)owner.field_70163_u;
                    field_147658_f = (float)owner.field_70161_v;
                }
                else
                {
                    // Every failing branch sets field_147668_j, and nothing in this class sets it
                    // back to false, so it stays set even if Flying later turns true again.
                    field_147668_j = true;
                }
            }
            else
            {
                field_147668_j = true;
            }
        }
        else
        {
            field_147668_j = true;
        }
    }
}
