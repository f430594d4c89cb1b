/*
 * Plays the repulsor beam sound on a player and keeps it on them while the worn Iron Man suit's
 * RepulsorBeam counter stays under 110. The constructor fixes the sound's settings. Each
 * func_73660_a call re-checks the owner, the suit type and the counter before copying the owner's
 * position into the float fields.
 */
package jx.marvelous.character.ironman.client;

import jx.marvelous.character.ironman.ItemIronManSuit;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.client.audio.MovingSound;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class SoundIronManRepulsorBeam extends MovingSound
{
    private final EntityPlayer owner;

    public SoundIronManRepulsorBeam(EntityPlayer player)
    {
        super(new ResourceLocation("marvelous:iron_man_repulsor_beam"));
        this.owner = player;
        // This is false here, where the flight loop sets true.
        this.field_147659_g = false;
        this.field_147662_b = 0.5F;
        this.field_147665_h = 0;
    }

    public void func_73660_a()
    {
        if (owner != null && !owner.field_70128_L)
        {
            ItemStack suit = PlayerUtils.wornSuit(owner);
            if (suit != null && suit.func_77973_b() instanceof ItemIronManSuit)
            {
                int repulsorBeam = suit.func_77978_p().func_74762_e("RepulsorBeam");
                // The comparison is strict: a value of 109 still moves the sound to the owner,
                // while 110 or more sets field_147668_j instead.
                if (repulsorBeam < 110)
                {
                    field_147660_d = (float)owner.field_70165_t;
                    field_147661_e = (float)owner.field_70163_u;
                    field_147658_f = (float)owner.field_70161_v;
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
        else
        {
            field_147668_j = true;
        }
    }
}
