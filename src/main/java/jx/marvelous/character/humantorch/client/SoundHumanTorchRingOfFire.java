/*
 * A sound that tracks its player's coordinates on each func_73660_a call while the player is
 * present and wears an ItemHumanTorchSuit. Unlike the flamethrower and flight sounds it reads no
 * NBT value, so only a null player, field_70128_L, or a missing or different suit sets
 * field_147668_j.
 */
package jx.marvelous.character.humantorch.client;

import jx.marvelous.character.humantorch.ItemHumanTorchSuit;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.client.audio.MovingSound;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class SoundHumanTorchRingOfFire extends MovingSound {
    
    private final EntityPlayer owner;

    public SoundHumanTorchRingOfFire(EntityPlayer player) {
        super(new ResourceLocation("marvelous:human_torch_ring_of_fire"));
        owner = player;
        field_147659_g = false;
        field_147662_b = 0.5F;
        field_147665_h = 0;
    }
    
    @Override
    public void func_73660_a() {
        if(owner != null && !owner.field_70128_L) {
            ItemStack suit = PlayerUtils.wornSuit(owner);
            if(suit != null && suit.func_77973_b() instanceof ItemHumanTorchSuit) {
                // Coordinates are doubles cast to float on each update.
                field_147660_d = (float)owner.field_70165_t;
                field_147661_e = (float)owner.field_70163_u;
                field_147658_f = (float)owner.field_70161_v;
            } else {
                field_147668_j = true;
            }
        } else {
            field_147668_j = true;
        }
    }

}
