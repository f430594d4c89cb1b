/*
 * A sound that follows its player's coordinates on each func_73660_a call while the worn
 * ItemHumanTorchSuit's "Flying" flag is true. It sets field_147668_j when the flag is false, the
 * player is null or has field_70128_L set, or the suit is missing or of another type.
 */
package jx.marvelous.character.humantorch.client;

import jx.marvelous.character.humantorch.ItemHumanTorchSuit;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.client.audio.MovingSound;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class SoundHumanTorchFlight extends MovingSound {
    
    private final EntityPlayer owner;

    public SoundHumanTorchFlight(EntityPlayer player) {
        super(new ResourceLocation("marvelous:human_torch_flight_loop"));
        owner = player;
        // True here, unlike the flamethrower and ring-of-fire sounds.
        field_147659_g = true;
        field_147662_b = 0.5F;
        field_147665_h = 0;
    }
    
    @Override
    public void func_73660_a() {
        if(owner != null && !owner.field_70128_L) {
            ItemStack suit = PlayerUtils.wornSuit(owner);
            if(suit != null && suit.func_77973_b() instanceof ItemHumanTorchSuit) {
                // Read with no func_77942_o check; a missing "Flying" key reads as false, which
                // sets field_147668_j.
                boolean flying = suit.func_77978_p().func_74767_n("Flying");
                if(flying) {
                    field_147660_d = (float)owner.field_70165_t;
                    field_147661_e = (float)owner.field_70163_u;
                    field_147658_f = (float)owner.field_70161_v;
                } else {
                    field_147668_j = true;
                }
            } else {
                field_147668_j = true;
            }
        } else {
            field_147668_j = true;
        }
    }

}
