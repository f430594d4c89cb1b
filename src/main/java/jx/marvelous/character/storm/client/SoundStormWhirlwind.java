/*
 * On each func_73660_a call, places the whirlwind sound at its owner's position for as long as the
 * owner is non-null, not field_70128_L and wearing an ItemStormSuit. Unlike the flight sound, it
 * ignores the "Flying" tag. Any failed check sets field_147668_j.
 */
package jx.marvelous.character.storm.client;

import jx.marvelous.character.storm.ItemStormSuit;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.client.audio.MovingSound;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class SoundStormWhirlwind extends MovingSound {
	
	private final EntityPlayer owner;
	
	public SoundStormWhirlwind(EntityPlayer owner) {
		super(new ResourceLocation("marvelous:storm_whirlwind"));
		this.owner = owner;
		this.field_147659_g = false;
        this.field_147662_b = 0.5F;
        this.field_147665_h = 0;
	}

	@Override
	public void func_73660_a() {
		if (owner != null && !owner.field_70128_L) {
			ItemStack suit = PlayerUtils.wornSuit(owner);
			if (suit != null && suit.func_77973_b() instanceof ItemStormSuit) {
	            // The owner's coordinates are narrowed from double to float.
	            this.field_147660_d = (float)owner.field_70165_t;
	            this.field_147661_e = (float)owner.field_70163_u;
	            this.field_147658_f = (float)owner.field_70161_v;
			} else {
				this.field_147668_j = true;
			}
		} else {
			this.field_147668_j = true;
		}
	}

}
