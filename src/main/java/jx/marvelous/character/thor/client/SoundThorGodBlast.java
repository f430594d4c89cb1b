/*
 * Plays the "marvelous:thor_god_blast" sound for one player, non-repeating, with field_147662_b at
 * 0.5. On each func_73660_a call, it checks that the player is alive and wears a Thor suit whose
 * "GodBlast" tag value is under 140. If so, it copies the player's field_70165_t, field_70163_u
 * and field_70161_v into the sound's float fields; in any other case it sets field_147668_j.
 */
package jx.marvelous.character.thor.client;

import jx.marvelous.character.thor.ItemThorSuit;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.client.audio.MovingSound;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class SoundThorGodBlast extends MovingSound {
    private final EntityPlayer owner;

    public SoundThorGodBlast(EntityPlayer player){
        super(new ResourceLocation("marvelous:thor_god_blast"));
        owner = player;
        this.field_147659_g = false;
        this.field_147662_b = 0.5f;
        this.field_147665_h = 0;
    }

    public void func_73660_a(){
        if(owner != null && !owner.field_70128_L) {
            ItemStack itemstack = PlayerUtils.wornSuit(owner);
            if(itemstack != null && itemstack.func_77973_b() instanceof ItemThorSuit) {
                int loadTicks = itemstack.func_77978_p().func_74762_e("GodBlast");
                // Example: a value of 139 keeps the sound following the player, while 140 or more
                // ends it through the else branch.
                if(loadTicks < 140){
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
    }
}
