package jx.marvelous.character.blackwidow.client;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

/**
 * Draws the pistol model for the held, dropped and inventory pistol. The ammo shows through the
 * normal durability bar, which is drawn apart from this renderer.
 */
public class ItemRendererBlackWidowPistol implements IItemRenderer
{
	private static final ResourceLocation texture = new ResourceLocation("marvelous", "textures/items/model/black_widow_pistol.png");
	private final ModelBlackWidowPistol model = new ModelBlackWidowPistol();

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
			// Side view with the barrel to the left.
			GL11.glTranslatef(8.0F, 7.0F, 0.0F);
			GL11.glScalef(20.0F, 20.0F, 20.0F);
			GL11.glRotatef(90.0F, 0.0F, 1.0F, 0.0F);
		}
		else
		{
			if (type == IItemRenderer.ItemRenderType.ENTITY)
				GL11.glTranslatef(0.0F, 0.2F, 0.0F);
			else
				GL11.glTranslatef(0.5F, 0.5F, 0.5F);
			// Flips the model's downward y so the grip hangs below the slide.
			GL11.glScalef(1.0F, -1.0F, -1.0F);
		}

		this.model.render(0.0625F);
		GL11.glPopMatrix();
	}
}
