package jx.marvelous.character.thor.client;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

/**
 * Draws ModelMjolnir through its entity-free render(float) for the held, dropped and inventory
 * hammer, head up and held by the handle.
 */
public class ItemRendererMjolnir implements IItemRenderer
{
	private static final ResourceLocation texture = new ResourceLocation("marvelous", "textures/items/model/mjolnir.png");
	private final ModelMjolnir model = new ModelMjolnir();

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
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);

		if (type == IItemRenderer.ItemRenderType.INVENTORY)
		{
			// The slot's y axis points down like the model's, so the head is at the top. The
			// model spans y -15.2 to 2 units.
			GL11.glTranslatef(8.0F, 14.5F, 0.0F);
			GL11.glScalef(13.0F, 13.0F, 13.0F);
			GL11.glRotatef(30.0F, 0.0F, 1.0F, 0.0F);
		}
		else
		{
			if (type == IItemRenderer.ItemRenderType.ENTITY)
				GL11.glTranslatef(0.0F, 0.2F, 0.0F);
			else
				GL11.glTranslatef(0.5F, 0.3F, 0.5F);
			// Flips the model's downward y so the head is on top.
			GL11.glScalef(1.0F, -1.0F, -1.0F);
		}

		this.model.render(0.0625F);
		GL11.glPopMatrix();
	}
}
