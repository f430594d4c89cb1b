package jx.marvelous.character.daredevil.client;

import jx.marvelous.character.daredevil.ItemDaredevilSuit;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

/**
 * Draws Daredevil's club. While the holder's suit runs Man Without Fear it is the staff, while it
 * runs Assault and Battery the nunchucks (the suit texture drops its clubs in both states);
 * otherwise it is the single club of ModelDaredevilNunchucks.
 */
public class ItemRendererBillyClub implements IItemRenderer
{
	private static final ResourceLocation staffTexture = new ResourceLocation("marvelous", "textures/items/model/daredevil_staff.png");
	private final ModelDaredevilStaff staff = new ModelDaredevilStaff();
	private final ModelDaredevilNunchucks nunchucks = new ModelDaredevilNunchucks();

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
		boolean staffActive = false;
		boolean nunchucksActive = false;
		Entity holder = null;

		if (data.length > 1 && data[1] instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) data[1];
			ItemStack suit = PlayerUtils.wornSuit(player);
			if (suit != null && suit.func_77973_b() instanceof ItemDaredevilSuit)
			{
				ItemDaredevilSuit daredevilSuit = (ItemDaredevilSuit) suit.func_77973_b();
				staffActive = daredevilSuit.isManWithoutFearActive(player);
				nunchucksActive = !staffActive && daredevilSuit.isAssaultAndBatteryActive(player);
				holder = player;
			}
		}

		GL11.glPushMatrix();

		if (type == IItemRenderer.ItemRenderType.INVENTORY)
		{
			// The club runs from 0 to 12 units down the slot, tilted across it.
			GL11.glTranslatef(8.0F, 2.0F, 0.0F);
			GL11.glScalef(16.0F, 16.0F, 16.0F);
			GL11.glRotatef(-30.0F, 0.0F, 0.0F, 1.0F);
		}
		else
		{
			if (type == IItemRenderer.ItemRenderType.ENTITY)
				GL11.glTranslatef(0.0F, 0.4F, 0.0F);
			else
				GL11.glTranslatef(0.5F, 0.5F, 0.5F);
			GL11.glScalef(1.0F, -1.0F, -1.0F);
		}

		if (staffActive)
		{
			Minecraft.func_71410_x().func_110434_K().func_110577_a(staffTexture);
			this.staff.func_78088_a(holder, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
		}
		else
		{
			Minecraft.func_71410_x().func_110434_K().func_110577_a(RenderBillyClub.texture);
			// The nunchucks swing from the holder's tick count, so they need the holder.
			if (nunchucksActive)
				this.nunchucks.func_78088_a(holder, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
			else
				this.nunchucks.billyClub1.func_78785_a(0.0625F);
		}

		GL11.glPopMatrix();
	}
}
