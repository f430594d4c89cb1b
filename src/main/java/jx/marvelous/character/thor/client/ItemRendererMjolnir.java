/*
 * Item renderer for the hammer. ItemRendererWeapon places the item using the constructor's
 * numbers, and render binds the thrown hammer's texture and draws the model without an entity.
 */
package jx.marvelous.character.thor.client;

import jx.marvelous.client.render.item.ItemRendererWeapon;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Draws ModelMjolnir through its entity-free render(float) for the held, dropped and inventory
 * hammer, head up and held by the handle.
 */
public class ItemRendererMjolnir extends ItemRendererWeapon
{
	private final ModelMjolnir model = new ModelMjolnir();

	public ItemRendererMjolnir()
	{
		// The slot's y axis points down like the model's, so the head is at the top. The model
		// spans y -15.2 to 2 units.
		super(14.5F, 13.0F, 30.0F, 0.0F, 1.0F, 0.0F, 0.2F, 0.3F);
	}

	@Override
	protected void render(ItemStack item, EntityPlayer holder)
	{
		// Reuses RenderMjolnir's texture, so the held hammer and the thrown one always look alike.
		bind(RenderMjolnir.texture);
		this.model.render(0.0625F);
	}
}
