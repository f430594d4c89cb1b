/*
 * Keeps a sound at its owner's position while three conditions hold: the owner is non-null and not
 * field_70128_L, the owner wears an ItemStormSuit, and that stack's tag has "Flying" true. As soon
 * as any condition fails, func_73660_a sets field_147668_j and stops moving the sound. Nothing in
 * this class clears that flag again.
 */
package jx.marvelous.character.storm.client;

import jx.marvelous.character.storm.ItemStormSuit;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.client.audio.MovingSound;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class SoundStormFlight extends MovingSound {
	
	private final EntityPlayer owner;
	
	public SoundStormFlight(EntityPlayer owner) {
		super(new ResourceLocation("marvelous:storm_flight_loop"));
		this.owner = owner;
		// This sets field_147659_g to true, whereas the whirlwind sound sets it to false.
		this.field_147659_g = true;
        this.field_147662_b = 0.5F;
        this.field_147665_h = 0;
	}

	@Override
	public void func_73660_a() {
		if (owner != null && !owner.field_70128_L) {
			ItemStack suit = PlayerUtils.wornSuit(owner);
			if (suit != null && suit.func_77973_b() instanceof ItemStormSuit) {
				boolean flying = suit.func_77978_p().func_74767_n("Flying");
				if (flying) {
		            this.field_147660_d = (float)owner.field_70165_t;
		            this.field_147661_e = (float)owner.field_70163_u;
		            this.field_147658_f = (float)owner.field_70161_v;
				} else {
					this.field_147668_j = true;
				}
			} else {
				this.field_147668_j = true;
			}
		} else {
			this.field_147668_j = true;
		}
	}
}
