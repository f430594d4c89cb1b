/*
 * Shield item renderer. ItemRendererWeapon uses the constructor numbers for the slot view,
 * poseInWorld is overridden for dropped and held stacks, and render binds
 * RenderCaptainAmericaShield's texture so that the item and the thrown entity share one image.
 */
package jx.marvelous.character.captainamerica.client;

import jx.marvelous.client.render.item.ItemRendererWeapon;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import org.lwjgl.opengl.GL11;

/**
 * Draws the shield model for the held, dropped and inventory shield. Held, it stands upright on
 * the arm, and it is raised in front of the body while the holder blocks with it.
 */
public class ItemRendererCaptainAmericaShield extends ItemRendererWeapon
{
	private final ModelCaptainAmericaShield model = new ModelCaptainAmericaShield();

	public ItemRendererCaptainAmericaShield()
	{
		// Faces the viewer, 14 units across the 16 pixel slot. The world pose is its own, below.
		super(8.0F, 16.0F, 90.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F);
	}

	@Override
	protected void poseInWorld(boolean dropped, EntityPlayer holder)
	{
		// A dropped shield is only lifted 0.1.
		if (dropped)
		{
			GL11.glTranslatef(0.0F, 0.1F, 0.0F);
		}
		else
		{
			// When held, it is moved half a block on each axis and then turned 90 degrees about z
			// to stand the flat model upright.
			GL11.glTranslatef(0.5F, 0.5F, 0.5F);
			GL11.glRotatef(90.0F, 0.0F, 0.0F, 1.0F);
			// holder may be null, so it is checked first; the extra 45 degree tilt and the 0.2
			// lift apply only while func_71039_bw is true.
			if (holder != null && holder.func_71039_bw())
			{
				GL11.glRotatef(45.0F, 1.0F, 0.0F, 0.0F);
				GL11.glTranslatef(0.0F, 0.2F, 0.0F);
			}
		}
	}

	@Override
	protected void render(ItemStack item, EntityPlayer holder)
	{
		bind(RenderCaptainAmericaShield.texture);
		this.model.render(0.0625F);
	}
}
