package jx.marvelous.character.hawkeye.client;

import jx.marvelous.character.hawkeye.ItemHawkeyeSuit;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

/**
 * Draws ModelHawkeyeBow through its entity-free render(float). The texture picks which parts show:
 * the plain bow when not drawn, and while the holder draws it the bow with the selected arrow
 * nocked, using RenderHawkeyeArrow's textures for arrow types 0 to 4.
 */
public class ItemRendererHawkeyeBow implements IItemRenderer
{
	private static final ResourceLocation texture = new ResourceLocation("marvelous", "textures/items/model/hawkeye_bow.png");
	private final ModelHawkeyeBow model = new ModelHawkeyeBow();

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
		ResourceLocation bowTexture = texture;

		if (data.length > 1 && data[1] instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) data[1];
			if (player.func_71011_bu() == item && player.func_71057_bx() > 0)
			{
				ItemStack suit = PlayerUtils.wornSuit(player);
				int arrow = suit != null && suit.func_77973_b() instanceof ItemHawkeyeSuit ? ((ItemHawkeyeSuit) suit.func_77973_b()).getArrow(player) : 0;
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
					default:
						bowTexture = RenderHawkeyeArrow.texture1;
				}
			}
		}

		GL11.glPushMatrix();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(bowTexture);

		if (type == IItemRenderer.ItemRenderType.INVENTORY)
		{
			GL11.glTranslatef(8.0F, 8.0F, 0.0F);
			GL11.glScalef(16.0F, 16.0F, 16.0F);
			GL11.glRotatef(90.0F, 0.0F, 1.0F, 0.0F);
		}
		else
		{
			if (type == IItemRenderer.ItemRenderType.ENTITY)
				GL11.glTranslatef(0.0F, 0.4F, 0.0F);
			else
				GL11.glTranslatef(0.5F, 0.5F, 0.5F);
			GL11.glScalef(1.0F, -1.0F, -1.0F);
		}

		this.model.render(0.0625F);
		GL11.glPopMatrix();
	}
}
