/*
 * Pistol item renderer. ItemRendererWeapon takes the placement numbers from this constructor, and
 * the render override binds the shared texture and draws the single model instance.
 */
package jx.marvelous.character.blackwidow.client;

import jx.marvelous.client.render.item.ItemRendererWeapon;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/**
 * Draws the pistol model for the held, dropped and inventory pistol. The ammo shows through the
 * normal durability bar, which is drawn apart from this renderer.
 */
public class ItemRendererBlackWidowPistol extends ItemRendererWeapon
{
	/**
	 * Static, so every instance of the renderer shares one location.
	 */
	private static final ResourceLocation texture = new ResourceLocation("marvelous", "textures/items/model/black_widow_pistol.png");
	private final ModelBlackWidowPistol model = new ModelBlackWidowPistol();

	public ItemRendererBlackWidowPistol()
	{
		// Side view with the barrel to the left; in the world the grip hangs below the slide.
		super(7.0F, 20.0F, 90.0F, 0.0F, 1.0F, 0.0F, 0.2F, 0.5F);
	}

	@Override
	protected void render(ItemStack item, EntityPlayer holder)
	{
		bind(texture);
		// 0.0625 is 1/16, so one model unit is drawn as one pixel of a block.
		this.model.render(0.0625F);
	}
}
