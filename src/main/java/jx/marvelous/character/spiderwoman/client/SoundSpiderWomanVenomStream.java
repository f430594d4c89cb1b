/*
 * A moving sound tied to one player. Each update reads the player's worn suit again, and either
 * moves the sound to the player's position or sets field_147668_j, which ends it.
 */
package jx.marvelous.character.spiderwoman.client;

import jx.marvelous.character.spiderwoman.ItemSpiderWomanSuit;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.client.audio.MovingSound;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/**
 * Follows the owner while the worn ItemSpiderWomanSuit's "VenomStream" value is below
 * venomStreamDuration (60). Any other state sets field_147668_j.
 */
public class SoundSpiderWomanVenomStream extends MovingSound {
    
    private final EntityPlayer owner;

    public SoundSpiderWomanVenomStream(EntityPlayer player) {
        super(new ResourceLocation("marvelous:spider_woman_venom_stream"));
        owner = player;
        field_147659_g = false;
        field_147662_b = 0.5F;
        field_147665_h = 0;
    }
    
    @Override
    public void func_73660_a() {
        // A null owner, or one whose field_70128_L is set, ends the sound at once.
        if(owner != null && !owner.field_70128_L) {
            ItemStack suit = PlayerUtils.wornSuit(owner);
            // The cast runs only after the instanceof check, so no suit or any other item ends the
            // sound instead of throwing.
            if(suit != null && suit.func_77973_b() instanceof ItemSpiderWomanSuit && ((ItemSpiderWomanSuit)suit.func_77973_b()).isVenomStreamActive(owner)) {
                // The position is copied from the owner on every update, narrowed from double to
                // float.
                field_147660_d = (float)owner.field_70165_t;
                field_147661_e = (float)owner.field_70163_u;
                field_147658_f = (float)owner.field_70161_v;
            } else {
                // Nothing here ever clears this flag again, so a stream that stops and then
                // restarts needs a new instance.
                field_147668_j = true;
            }
        } else {
            field_147668_j = true;
        }
    }

}
