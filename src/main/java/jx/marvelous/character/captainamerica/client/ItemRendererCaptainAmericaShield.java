package jx.marvelous.character.captainamerica.client;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

/**
 * Draws the shield model for the held, dropped and inventory shield. Held, it stands upright on
 * the arm, and it is raised in front of the body while the holder blocks with it.
 */
public class ItemRendererCaptainAmericaShield implements IItemRenderer
{
	private final ModelCaptainAmericaShield model = new ModelCaptainAmericaShield();

	@Override
	public boolean handleRenderType(ItemStack item, IItemRenderer.ItemRenderType type)
	{
		return type != IItemRenderer.ItemRenderType.FIRST_PERSON_MAP;
	}

	@Override
	public boolean shouldUseRenderHelper(IItemRenderer.ItemRenderType type, ItemStack item, IItemRenderer.ItemRendererHelper helper)
	{
		return false;
	}

	@Override
	public void renderItem(IItemRenderer.ItemRenderType type, ItemStack item, Object... data)
	{
		GL11.glPushMatrix();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(RenderCaptainAmericaShield.texture);

		if (type == IItemRenderer.ItemRenderType.INVENTORY)
		{
			// Faces the viewer, 14 units across the 16 pixel slot.
			GL11.glTranslatef(8.0F, 8.0F, 0.0F);
			GL11.glScalef(16.0F, 16.0F, 16.0F);
			GL11.glRotatef(90.0F, 1.0F, 0.0F, 0.0F);
		}
		else if (type == IItemRenderer.ItemRenderType.ENTITY)
		{
			GL11.glTranslatef(0.0F, 0.1F, 0.0F);
		}
		else
		{
			boolean blocking = data.length > 1 && data[1] instanceof EntityPlayer && ((EntityPlayer) data[1]).func_71039_bw();
			GL11.glTranslatef(0.5F, 0.5F, 0.5F);
			GL11.glRotatef(90.0F, 0.0F, 0.0F, 1.0F);
			if (blocking)
			{
				GL11.glRotatef(45.0F, 1.0F, 0.0F, 0.0F);
				GL11.glTranslatef(0.0F, 0.2F, 0.0F);
			}
		}

		this.model.render(0.0625F);
		GL11.glPopMatrix();
	}
}
