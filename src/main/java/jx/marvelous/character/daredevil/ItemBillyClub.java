/*
 * Billy club weapon whose right-click, on the server and only for a player wearing a Daredevil
 * suit that carries a tag, triggers one of the suit's moves. With Man Without Fear active it
 * launches a grounded player forward. Otherwise, unless Assault and Battery is active, sneaking
 * triggers ability two and standing triggers ability one.
 */
package jx.marvelous.character.daredevil;

import jx.marvelous.Marvelous;
import jx.marvelous.item.weapon.ItemWeaponBase;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.S12PacketEntityVelocity;
import net.minecraft.world.World;

public class ItemBillyClub extends ItemWeaponBase {
	public ItemBillyClub() {
		super();
		this.func_77625_d(1);
		this.func_77655_b("billy_club");
		this.func_77637_a(Marvelous.tabMarvelous);
		this.func_111206_d("marvelous:placeholder");
	}
	
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player){		
		ItemStack suit = PlayerUtils.wornSuit(player);
		if (!world.field_72995_K && suit != null && suit.func_77942_o() && suit.func_77973_b() instanceof ItemDaredevilSuit) {
			ItemDaredevilSuit daredevilSuit = (ItemDaredevilSuit) suit.func_77973_b();
			if (daredevilSuit.isManWithoutFearActive(player)) {
				if (player.field_70122_E) {
					float leapAmount = 1.2F;
					// Yaw in radians gives a horizontal push of length 1.2: yaw 0 gives motionZ
					// 1.2, yaw 90 gives motionX -1.2; vertical speed is added to, not replaced.
					player.field_70159_w = -Math.sin(player.field_70177_z * 3.1415927F / 180.0F) * leapAmount;
					player.field_70181_x += 0.5;
					player.field_70179_y = Math.cos(player.field_70177_z * 3.1415927F / 180.0F) * leapAmount;
	                // Without this packet the player's client would not receive the server-set
	                // leap velocity.
	                if (player instanceof EntityPlayerMP) {
	                	EntityPlayerMP mp = (EntityPlayerMP) player;		            	
	                	mp.field_71135_a.func_147359_a(new S12PacketEntityVelocity(mp.func_145782_y(), mp.field_70159_w, mp.field_70181_x, mp.field_70179_y));
	                }
				}
			} else if (!daredevilSuit.isAssaultAndBatteryActive(player)) {				
				if (player.func_70093_af()) {
					daredevilSuit.abilityTwo(player);
				} else {
					daredevilSuit.abilityOne(player);
				}			
			}
		}
		return itemstack;
	}
    
	@Override
	public boolean isValidUser(EntityPlayer player) {
		// Only checks the armour item type in armour slot 2, unlike the right-click, which also
		// needs the suit to carry a tag.
		ItemStack suit = player.func_82169_q(2);
		return suit != null && suit.func_77973_b() instanceof ItemDaredevilSuit;
    }
}
