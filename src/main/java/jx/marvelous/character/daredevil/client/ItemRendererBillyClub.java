/*
 * Chooses one of three drawings each frame from the holder's worn suit: the staff, the full
 * nunchucks model, or just the billyClub1 part of it. A null holder, or any suit that is not an
 * ItemDaredevilSuit, falls through to the single club. The club texture is shared with
 * RenderBillyClub.
 */
package jx.marvelous.character.daredevil.client;

import jx.marvelous.character.daredevil.ItemDaredevilSuit;
import jx.marvelous.client.render.item.ItemRendererWeapon;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/**
 * Draws Daredevil's club. While the holder's suit runs Man Without Fear it is the staff, while it
 * runs Assault and Battery the nunchucks (the suit texture drops its clubs in both states);
 * otherwise it is the single club of ModelDaredevilNunchucks.
 */
public class ItemRendererBillyClub extends ItemRendererWeapon
{
	private static final ResourceLocation staffTexture = new ResourceLocation("marvelous", "textures/items/model/daredevil_staff.png");
	private final ModelDaredevilStaff staff = new ModelDaredevilStaff();
	private final ModelDaredevilNunchucks nunchucks = new ModelDaredevilNunchucks();

	public ItemRendererBillyClub()
	{
		// The club runs from 0 to 12 units down the slot, tilted across it.
		super(2.0F, 16.0F, -30.0F, 0.0F, 0.0F, 1.0F, 0.4F, 0.5F);
	}

	@Override
	protected void render(ItemStack item, EntityPlayer holder)
	{
		// A null holder skips the suit lookup and leaves daredevilSuit null.
		ItemStack suit = holder == null ? null : PlayerUtils.wornSuit(holder);
		// Any worn item that is not an ItemDaredevilSuit counts as having no suit.
		ItemDaredevilSuit daredevilSuit = suit != null && suit.func_77973_b() instanceof ItemDaredevilSuit ? (ItemDaredevilSuit) suit.func_77973_b() : null;

		// Man Without Fear is checked first, so if both abilities report active, the staff wins.
		if (daredevilSuit != null && daredevilSuit.isManWithoutFearActive(holder))
		{
			bind(staffTexture);
			// Full model render with holder as the entity and zero motion arguments.
			this.staff.func_78088_a(holder, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
		}
		else
		{
			bind(RenderBillyClub.texture);
			// The nunchucks swing from the holder's tick count, so they need the holder.
			if (daredevilSuit != null && daredevilSuit.isAssaultAndBatteryActive(holder))
				this.nunchucks.func_78088_a(holder, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
			else
				this.nunchucks.billyClub1.func_78785_a(0.0625F);
		}
	}
}
