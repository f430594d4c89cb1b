/*
 * Picks one texture per frame and draws the single bow model with it. The bow's own texture is
 * used unless the holder is drawing this very stack, in which case the arrow texture that
 * RenderHawkeyeArrow keeps for the selected type is used.
 */
package jx.marvelous.character.hawkeye.client;

import jx.marvelous.character.hawkeye.ItemHawkeyeSuit;
import jx.marvelous.client.render.item.ItemRendererWeapon;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/**
 * Draws ModelHawkeyeBow through its entity-free render(float). The texture picks which parts show:
 * the plain bow when not drawn, and while the holder draws it the bow with the selected arrow
 * nocked, using RenderHawkeyeArrow's textures for arrow types 0 to 4.
 */
public class ItemRendererHawkeyeBow extends ItemRendererWeapon
{
	private static final ResourceLocation texture = new ResourceLocation("marvelous", "textures/items/model/hawkeye_bow.png");
	private final ModelHawkeyeBow model = new ModelHawkeyeBow();

	public ItemRendererHawkeyeBow()
	{
		super(8.0F, 16.0F, 90.0F, 0.0F, 1.0F, 0.0F, 0.4F, 0.5F);
	}

	@Override
	protected void render(ItemStack item, EntityPlayer holder)
	{
		ResourceLocation bowTexture = texture;

		// All three must hold: a holder, func_71011_bu being this same stack object (== compares
		// references), and func_71057_bx above 0. Otherwise the plain texture stays.
		if (holder != null && holder.func_71011_bu() == item && holder.func_71057_bx() > 0)
		{
			ItemStack suit = PlayerUtils.wornSuit(holder);
			// Without a Hawkeye suit the arrow is 0, which falls to default.
			int arrow = suit != null && suit.func_77973_b() instanceof ItemHawkeyeSuit ? ((ItemHawkeyeSuit) suit.func_77973_b()).getArrow(holder) : 0;
			switch (arrow)
			{
				case 1:
					bowTexture = RenderHawkeyeArrow.texture2;
					break;
				case 2:
					bowTexture = RenderHawkeyeArrow.texture3;
					break;
				case 3:
					bowTexture = RenderHawkeyeArrow.texture4;
					break;
				case 4:
					bowTexture = RenderHawkeyeArrow.texture5;
					break;
				// Covers 0 and any value outside 1 to 4; for example, 5 or -1 gives texture1.
				default:
					bowTexture = RenderHawkeyeArrow.texture1;
			}
		}

		bind(bowTexture);
		// Only the texture changes between states; the model and the 0.0625 scale stay the same.
		this.model.render(0.0625F);
	}
}
