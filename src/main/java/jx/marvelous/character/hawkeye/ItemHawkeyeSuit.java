/*
 * Suit item that keeps the Hawkeye bow state in its NBT tag. Abilities one to four toggle the
 * selected arrow type under ArrowType, ability five starts quick draw by zeroing the QuickDraw
 * counter, and the basic attack is a short-range strike. onArmorTick counts QuickDraw back up to
 * 200 on the server, and isQuickDrawActive reports it as active while it is below 200.
 * ItemHawkeyeBow reads getArrow and isQuickDrawActive, and renderAbilityIcons marks the selected
 * type in the ability display.
 */
package jx.marvelous.character.hawkeye;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import jx.marvelous.Marvelous;
import jx.marvelous.MarvelousDamageSource;
import jx.marvelous.MarvelousUtils;
import jx.marvelous.gui.GuiAbilityDisplay;
import jx.marvelous.item.MarvelousItems;
import jx.marvelous.item.suit.BaseStats;
import jx.marvelous.item.suit.ItemBaseSuit;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.client.gui.Gui;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemHawkeyeSuit extends ItemBaseSuit {

	public ItemHawkeyeSuit(String unlocalizedName) {
		super(unlocalizedName);
		this.func_77655_b(unlocalizedName);
		this.func_77637_a(Marvelous.tabMarvelous);
		this.func_111206_d("Marvelous:" + unlocalizedName);
		// Values that the Ability1Cooldown to Ability5Cooldown counters must reach: one to four
		// gate arrow selection in selectArrow, and five gates quickDraw.
		ability1CD = 100;
		ability2CD = 100;
		ability3CD = 200;
		ability4CD = 300;
		ability5CD = 500;
		baseStats = BaseStats.hawkeye;
	}
	
	@SideOnly(Side.CLIENT)
    @Override
	public void renderAbilityIcons(EntityPlayer player, GuiAbilityDisplay gui, int posX, int posY) {
		super.renderAbilityIcons(player, gui, posX, posY);
		ItemStack suit = PlayerUtils.wornSuit(player);
		if(suit != null && suit.func_77973_b() instanceof ItemHawkeyeSuit && suit.func_77942_o()) {
			int type = suit.func_77978_p().func_74762_e(arrowTypeNBT);
	        // Each type draws the same 16 by 16 marker 21 pixels further right, from posX-101 for
	        // freeze to posX-38 for leap; type 0 draws nothing.
	        switch (type) {
				case 1: //Freeze
					Gui.func_146110_a(posX - 101, posY + 4, 80.0F, 0.0F, 16, 16, 112.0F, 16.0F);
					break;
				case 2: //Shock
					Gui.func_146110_a(posX - 80, posY + 4, 80.0F, 0.0F, 16, 16, 112.0F, 16.0F);
					break;
				case 3: //Blast
					Gui.func_146110_a(posX - 59, posY + 4, 80.0F, 0.0F, 16, 16, 112.0F, 16.0F);
					break;
				case 4: //Leap
					Gui.func_146110_a(posX - 38, posY + 4, 80.0F, 0.0F, 16, 16, 112.0F, 16.0F);
					break;
				default:
					break;
			}
		}
	}
	
	@Override
	public int movementMode(EntityPlayer player) {
		return 2;
	}

	@Override
	public Item getUniqueWeapon(EntityPlayer player) {
		return MarvelousItems.itemHawkeyeBow;
	}
	
	@Override
	public void setTags(ItemStack itemstack, World world) {
		// Only a stack without a tag is initialised; QuickDraw starts at quickDrawDuration so
		// quick draw begins inactive.
		if(!itemstack.func_77942_o()) {
			super.setTags(itemstack, world);
			itemstack.func_77978_p().func_74768_a(quickDrawNBT, quickDrawDuration);
		}
	}
	
	@Override
    public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean isSelected) {
		setTags(itemstack, world);
    	super.func_77663_a(itemstack, world, entity, slot, isSelected);
    }
	
	@Override
	public void onArmorTick(World world, EntityPlayer player, ItemStack itemstack) {
		setTags(itemstack, world);
		super.onArmorTick(world, player, itemstack);
		ItemStack suit = PlayerUtils.wornSuit(player);
		// QuickDraw rises by one per call on the server until it reaches 200, so once quickDraw()
		// zeroes it, the effect lasts 200 onArmorTick calls.
		int quickDraw = itemstack.func_77978_p().func_74762_e(quickDrawNBT);
		if (suit != null && suit.func_77973_b() instanceof ItemHawkeyeSuit) {
			if (!world.field_72995_K) {
				if (quickDraw < quickDrawDuration) {
					quickDraw++;
				}
			}
			itemstack.func_77978_p().func_74768_a(quickDrawNBT, quickDraw);
		}
	}
	
	@Override
	public void basicAttack(EntityPlayer player) {
		bowStrike(player);
	}
	
	@Override
	public void abilityOne(EntityPlayer player) {
		selectArrow(player, 1);
	}
	
	@Override
	public void abilityTwo(EntityPlayer player) {
		selectArrow(player, 2);
	}

	@Override
	public void abilityThree(EntityPlayer player) {
		selectArrow(player, 3);
	}

	@Override
	public void abilityFour(EntityPlayer player) {
		selectArrow(player, 4);
	}
	
	@Override
	public void abilityFive(EntityPlayer player) {
		quickDraw(player);
	}
	
	public void bowStrike(EntityPlayer player) {
		ItemStack suit = PlayerUtils.wornSuit(player);
		if (suit != null && suit.func_77942_o()) {
			int bowStrikeCD = suit.func_77978_p().func_74762_e("BasicAttackCooldown");
			// The strike needs BasicAttackCooldown to reach getAttackSpeed. It looks for a target
			// within 2.5 and deals one eighth of the physical damage (16 becomes 2); the swing and
			// the counter reset happen even when there is no valid target.
			if (bowStrikeCD >= getAttackSpeed(player, suit)) {
				Entity targetEntity = MarvelousUtils.getTargetEntity(player.field_70170_p, player, 0D, 2.5D, 0F);
				float damage = getPhysicalDamage(player, suit);
				float damageModifier = 8f;
				if(MarvelousUtils.isValidTarget(player, targetEntity)) {
					targetEntity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(player), damage / damageModifier);
				}
				MarvelousUtils.swingFist(player);
				suit.func_77978_p().func_74768_a("BasicAttackCooldown", 0);
			}
		}
	}
	
	public void selectArrow(EntityPlayer player, int arrow) {
		ItemStack suit = PlayerUtils.wornSuit(player);
		if (suit != null && suit.func_77942_o()) {
			String selectedArrow = "";
			int arrowCooldown = 0;
			// Only arrows 1 to 4 map to a cooldown key and limit.
			switch(arrow) {
				case 1:
					selectedArrow = "Ability1Cooldown";
					arrowCooldown = ability1CD;
					break;
				case 2:
					selectedArrow = "Ability2Cooldown";
					arrowCooldown = ability2CD;
					break;
				case 3:
					selectedArrow = "Ability3Cooldown";
					arrowCooldown = ability3CD;
					break;
				case 4:
					selectedArrow = "Ability4Cooldown";
					arrowCooldown = ability4CD;
					break;
				default:
					break;
				}
			int selectArrowCD = suit.func_77978_p().func_74762_e(selectedArrow);
			if (selectArrowCD >= arrowCooldown) {
				int type = suit.func_77978_p().func_74762_e(arrowTypeNBT);
				// Choosing the arrow already selected clears ArrowType to 0, a normal arrow, while
				// choosing another replaces it. Selecting never resets the counter; the bow does
				// that when the special arrow is fired.
				if(type == arrow) {
					player.field_70170_p.func_72956_a(player, "marvelous:hawkeye_arrow_deselect", 1.0F, 1.0F);
					suit.func_77978_p().func_74768_a(arrowTypeNBT, 0);
				}
				else {
					player.field_70170_p.func_72956_a(player, "marvelous:hawkeye_arrow_select", 1.0F, 1.0F);
					suit.func_77978_p().func_74768_a(arrowTypeNBT, arrow);
				}
			}
		}
	}
	
	public void quickDraw(EntityPlayer player) {
		ItemStack suit = PlayerUtils.wornSuit(player);
		if (suit != null && suit.func_77942_o()) {
			int quickDrawCD = suit.func_77978_p().func_74762_e("Ability5Cooldown");
			// Quick draw cannot be restarted while it is running. Starting it zeroes
			// Ability5Cooldown and QuickDraw, which keeps isQuickDrawActive true until onArmorTick
			// counts back to 200.
			if (quickDrawCD >= ability5CD && !isQuickDrawActive(player)) {
				player.field_70170_p.func_72956_a(player, "marvelous:hawkeye_speed_loader", 1.0F, 1.0F);
				suit.func_77978_p().func_74768_a(quickDrawNBT, 0);
				suit.func_77978_p().func_74768_a("Ability5Cooldown", 0);
			}
		}
	}
	
	public int getArrow(EntityPlayer player) {
		ItemStack suit = PlayerUtils.wornSuit(player);
		if(suit != null && suit.func_77973_b() instanceof ItemHawkeyeSuit && suit.func_77942_o()) {
			int type = suit.func_77978_p().func_74762_e(arrowTypeNBT);
			return type;
		}
		// Without a tagged Hawkeye suit the bow falls back to type 0.
		return 0;
	}
	
	public boolean isQuickDrawActive(EntityPlayer player) {
		ItemStack suit = PlayerUtils.wornSuit(player);
		if(suit != null && suit.func_77973_b() instanceof ItemHawkeyeSuit && suit.func_77942_o()) {
			int quickDraw = suit.func_77978_p().func_74762_e(quickDrawNBT);
			return (quickDraw < quickDrawDuration);
		}
		return false;
	}
	
	/**
	 * Key for the selected arrow type; ItemHawkeyeBow writes the same literal "ArrowType" when it
	 * resets it.
	 */
	public static final String arrowTypeNBT = "ArrowType";
	private static final String quickDrawNBT = "QuickDraw";
	private static final int quickDrawDuration = 200;
}
