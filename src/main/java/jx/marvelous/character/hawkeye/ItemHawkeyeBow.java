/*
 * Bow that fires EntityHawkeyeArrow when the use action is released, taking the arrow type and
 * damage from the worn ItemHawkeyeSuit. func_77659_a starts the use only for isValidUser.
 * onUsingTick can cut the use short while quick draw is active, and func_77615_a turns the held
 * time into a charge and spawns one or five arrows on the server. Firing a special arrow clears
 * its selection and counter in the suit's NBT.
 */
package jx.marvelous.character.hawkeye;

import jx.marvelous.Marvelous;
import jx.marvelous.item.suit.ItemBaseSuit;
import jx.marvelous.item.weapon.ItemWeaponBase;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.S12PacketEntityVelocity;
import net.minecraft.world.World;

public class ItemHawkeyeBow extends ItemWeaponBase {
	
	public ItemHawkeyeBow() {
		super();
		this.func_77625_d(1);
		this.func_77655_b("hawkeye_bow");
		this.func_77637_a(Marvelous.tabMarvelous);
		this.func_111206_d("marvelous:placeholder");
	}

	@Override
	public void func_77615_a(ItemStack itemstack, World world, EntityPlayer player, int count) {
		// Held time j is 72000 minus count. f = j/10 is eased to (f*f + 2f)/3 and capped at 1, so
		// j = 5 gives 0.417 and does not fire, j = 6 gives 0.52 and fires, and j of 10 or more
		// gives 1.
		int j = func_77626_a(itemstack) - count;
		float f = j / 10.0F;
		f = (f * f + f * 2.0F) / 3.0F;
		if (f > 1.0F) {
			f = 1.0F;
		}
		if (f > 0.5D) {
			ItemStack suit = PlayerUtils.wornSuit(player);
			if(suit != null && suit.func_77973_b() instanceof ItemHawkeyeSuit && suit.func_77942_o() && player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemHawkeyeBow) {
				ItemHawkeyeSuit hawkeyeSuit = (ItemHawkeyeSuit)suit.func_77973_b();
				int type = hawkeyeSuit.getArrow(player);
				if(!world.field_72995_K) {
					float damage = hawkeyeSuit.getPhysicalDamage(player, suit);
					float force = 2F;
					int arrowsToFire = 1;
					String looseSound = "marvelous:hawkeye_loose_arrow";
					if(type == 0 && hawkeyeSuit.isMaxRank(suit)) {
						arrowsToFire = 5;
						looseSound = "marvelous:hawkeye_loose_arrow_spread";
					}
					// A leap without func_70093_af launches the player. With leapAmount -1.5, the
					// horizontal motion is 1.5*sin and -1.5*cos of field_70177_z (angle 0 gives x
					// 0, z -1.5), plus 0.5 upward, and the arrow force drops to 0.5; the new
					// motion is sent to that player's connection in an S12PacketEntityVelocity.
					if(type == 4 && !player.func_70093_af()) {
						player.field_70170_p.func_72956_a(player, "marvelous:hawkeye_leap", 1.0F, 1.0F);
						force = 0.5F;
						float leapAmount = -1.5F;
						player.field_70159_w = -Math.sin(player.field_70177_z * (float)Math.PI / 180F) * leapAmount;
						player.field_70181_x += 0.5D;
						player.field_70179_y = Math.cos(player.field_70177_z * (float)Math.PI / 180F) * leapAmount;
						if(player instanceof EntityPlayerMP) {
							EntityPlayerMP mp = (EntityPlayerMP) player;
							mp.field_71135_a.func_147359_a(new S12PacketEntityVelocity(mp.func_145782_y(), mp.field_70159_w, mp.field_70181_x, mp.field_70179_y));
						}
					}
					if(type == 2) {
						damage = hawkeyeSuit.getAdjustedEnergyDamage(player, suit, 1.5F);
					}
					if(type == 3) {
						damage = hawkeyeSuit.getEnergyDamage(player, suit);
					}
					if(type == 4) {
						damage = hawkeyeSuit.getAdjustedPhysicalDamage(player, suit, 0.8F);
					}
					for(int i = 0; i < arrowsToFire; i++) {
						EntityHawkeyeArrow arrow = new EntityHawkeyeArrow(world, player, type, damage, force);
						// Arrow 0 flies straight. Arrows 1 and 2 are pushed 0.4 to opposite sides
						// along cos and sin of field_70759_as, and arrows 3 and 4 by 0.8.
						double spread = (i < 3) ? 0.4D : 0.8D;
						double xMotion = (double)(Math.cos(Math.toRadians(player.field_70759_as))) * spread;
						double zMotion = (double)(Math.sin(Math.toRadians(player.field_70759_as))) * spread;
						if(i == 1 || i == 3) {
							arrow.field_70159_w += xMotion;
							arrow.field_70179_y += zMotion;
						}
						if(i == 2 || i == 4) {
							arrow.field_70159_w -= xMotion;
							arrow.field_70179_y -= zMotion;
						}
						world.func_72838_d(arrow);
					}
					player.field_70170_p.func_72956_a(player, looseSound, 1.0F, 1.0F);
					// Special arrows are single-shot: the counter named by getAbilityString(type)
					// and ArrowType are both zeroed, so the next shot is a normal arrow.
					if(type > 0) {
						suit.func_77978_p().func_74768_a(ItemBaseSuit.getAbilityString(type), 0);
						suit.func_77978_p().func_74768_a("ArrowType", 0);
					}
				}
			}
		}
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player) {
		if(isValidUser(player)) {
			player.field_70170_p.func_72956_a(player, "marvelous:hawkeye_nock_arrow", 1.0F, 1.0F);
			player.func_71008_a(itemstack, this.func_77626_a(itemstack));
		}
		return itemstack;
	}
	
	@Override
	public void onUsingTick(ItemStack itemstack, EntityPlayer player, int count) {
		ItemStack suit = PlayerUtils.wornSuit(player);
		if(suit != null && suit.func_77973_b() instanceof ItemHawkeyeSuit && suit.func_77942_o()) {
			ItemHawkeyeSuit hawkeyeSuit = (ItemHawkeyeSuit)suit.func_77973_b();
			if(hawkeyeSuit.isQuickDrawActive(player)) {
				// Under quick draw, func_71034_by is called once 10 counts have passed, when the
				// charge in func_77615_a already reaches its cap of 1.
				int fireRate = (this.func_77626_a(itemstack) - count);
				if(fireRate >= 10) {
					player.func_71034_by();
				}
			}
		}
	}
	
	@Override
	public ItemStack func_77654_b(ItemStack itemstack, World world, EntityPlayer player) {
		return itemstack;
	}
	
	@Override
	public int func_77626_a(ItemStack itemstack) {
		return 72000;
	}
	
	@Override
	public EnumAction func_77661_b(ItemStack itemstack) {
		return EnumAction.bow;
	}
	
	@Override
	public boolean isValidUser(EntityPlayer player) {
		// Checks only that func_82169_q(2) holds an ItemHawkeyeSuit; func_77615_a repeats its own
		// suit checks before firing.
		ItemStack chest = player.func_82169_q(2);
		return (chest != null && chest.func_77973_b() instanceof ItemHawkeyeSuit);
	}
}
