/*
 * Plays a fixed sound that follows its player. On each update, while the owner is alive and
 * wearing an ItemThingSuit, it copies the owner's coordinates onto the sound. Otherwise it sets
 * field_147668_j to true, and nothing here clears that flag again.
 */
package jx.marvelous.character.thing.client;

import jx.marvelous.character.thing.ItemThingSuit;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.client.audio.MovingSound;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class SoundThingClobberinTime extends MovingSound
{
	private final EntityPlayer owner;

    public SoundThingClobberinTime(EntityPlayer player) {
        super(new ResourceLocation("marvelous:thing_clobberin_time"));
        this.owner = player;
        this.field_147659_g = false;
        this.field_147662_b = 0.5F;
        this.field_147665_h = 0;
    }

    @Override
    public void func_73660_a() {
        // A missing or dead owner and a suit that is no longer worn both lead to the same outcome,
        // which ends position tracking.
        if (this.owner != null && !this.owner.field_70128_L) {
            ItemStack suit = PlayerUtils.wornSuit(this.owner);
            if (suit != null && suit.func_77973_b() instanceof ItemThingSuit) {
                this.field_147660_d = (float)this.owner.field_70165_t;
                this.field_147661_e = (float)this.owner.field_70163_u;
                this.field_147658_f = (float)this.owner.field_70161_v;
            }
            else {
                this.field_147668_j = true;
            }
        }
        else {
            this.field_147668_j = true;
        }
    }
}
