/*
 * Works like the god blast sound, but for "marvelous:thor_hammer_of_storms". On each func_73660_a
 * call, while the owner is alive and wears a Thor suit whose "HammerOfStorms" tag value is under
 * 100, it copies the owner's three coordinates into the sound's float fields; otherwise it sets
 * field_147668_j.
 */
package jx.marvelous.character.thor.client;

import jx.marvelous.character.thor.ItemThorSuit;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.client.audio.MovingSound;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class SoundThorHammerOfStorms extends MovingSound {
    private final EntityPlayer owner;

    public SoundThorHammerOfStorms(EntityPlayer player){
        super(new ResourceLocation("marvelous:thor_hammer_of_storms"));
        owner = player;
        this.field_147659_g = false;
        this.field_147662_b = 0.5f;
        this.field_147665_h = 0;
    }

    public void func_73660_a(){
        if(owner != null && !owner.field_70128_L){
            ItemStack itemstack = PlayerUtils.wornSuit(owner);
            if(itemstack != null && itemstack.func_77973_b() instanceof ItemThorSuit) {
                int loadTicks = itemstack.func_77978_p().func_74762_e("HammerOfStorms");
                // The cutoff here is 100, against 140 for the god blast; a value of 99 still
                // follows the owner and 100 stops.
                if(loadTicks < 100){
                    this.field_147660_d = (float) owner.field_70165_t;
                    this.field_147661_e = (float) owner.field_70163_u;
                    this.field_147658_f = (float) owner.field_70161_v;
                }
                else
                    this.field_147668_j = true;
            }
            else
                this.field_147668_j = true;
        }
        else
            this.field_147668_j = true;

        // This runs after every branch, so once func_147667_k() is true, field_147662_b drops from
        // 0.5 to 0 on that same call.
        if(func_147667_k())
            this.field_147662_b = 0.0F;
    }
}
