/*
 * Moving sound that follows its owner player while that player still wears an
 * ItemInvisibleWomanSuit. Each update copies the player's coordinates into the sound's position.
 * Once the owner is null, is flagged by field_70128_L, or no longer has the suit in slot 3, the
 * sound marks itself complete.
 */
package jx.marvelous.character.invisiblewoman.client;

import jx.marvelous.character.invisiblewoman.ItemInvisibleWomanSuit;

import net.minecraft.client.audio.MovingSound;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class SoundInvisibleWomanForceStorm extends MovingSound
{
    private final EntityPlayer owner;

    public SoundInvisibleWomanForceStorm(EntityPlayer owner)
    {
        super(new ResourceLocation("marvelous:invisible_woman_force_storm"));
        this.owner = owner;
        this.field_147659_g = false; //repeat
        this.field_147662_b = 0.5f; //volume
        this.field_147665_h = 0; //repeat delay
    }

    @Override public void func_73660_a()
    {
        if (this.owner == null || this.owner.field_70128_L)
        {
            this.field_147668_j = true; //Complete sound;
        }
        else
        {
            // Slot 3 must hold the suit, and an empty slot counts the same as a removed suit and
            // ends the sound.
            ItemStack suit = this.owner.func_71124_b(3);
            if (suit != null && suit.func_77973_b() instanceof ItemInvisibleWomanSuit)
            {
                this.field_147660_d = (float) this.owner.field_70165_t;
                this.field_147661_e = (float) this.owner.field_70163_u;
                this.field_147658_f = (float) this.owner.field_70161_v;

            }
            else
            {
                this.field_147668_j = true; //Complete sound;
            }
        }
    }
}
