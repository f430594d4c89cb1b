package jx.marvelous.character.wolverine.client;

import jx.marvelous.character.wolverine.EntityWolverineCycloneSlash;
import jx.marvelous.client.model.suit.ModelBipedAsm;
import jx.marvelous.item.suit.ItemBaseSuit;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Draws the owner's suit spinning upright at 32 degrees per tick while the owner rides the slash
 * (the suit itself is made invisible meanwhile). Nothing is drawn unless a player owner wears an
 * ItemBaseSuit, nor for the owner in first person.
 */
public class RenderWolverineCycloneSlash extends Render
{
	public RenderWolverineCycloneSlash()
	{
		this.field_76989_e = 0.0F;
	}

	public void render(EntityWolverineCycloneSlash entity, double x, double y, double z, float yaw, float partialTicks)
	{
		if (entity == null || !(entity.getOwner() instanceof EntityPlayer))
			return;

		EntityPlayer player = (EntityPlayer) entity.getOwner();
		ItemStack suit = PlayerUtils.wornSuit(player);

		if (suit == null || !(suit.func_77973_b() instanceof ItemBaseSuit))
			return;

		if (player == Minecraft.func_71410_x().field_71451_h && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0)
			return;

		ModelBipedAsm model = (ModelBipedAsm) suit.func_77973_b().getArmorModel(player, suit, 1);
		if (model == null)
			return;

		float height = ((ItemBaseSuit) suit.func_77973_b()).getHeight(suit);
		float width = ((ItemBaseSuit) suit.func_77973_b()).getWidth(suit);

		GL11.glPushMatrix();
		// The neck of the model sits 1.5 blocks (24 units) above its feet.
		GL11.glTranslatef((float) x, (float) y + 1.5F * height, (float) z);
		GL11.glRotatef(entity.field_70173_aa * 32.0F, 0.0F, 1.0F, 0.0F);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation(suit.func_77973_b().getArmorTexture(suit, player, 2, "")));
		GL11.glScalef(1.0F, -1.0F, -1.0F);
		if (height != 1.0F || width != 1.0F)
			GL11.glScalef(width, height, width);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		model.field_78091_s = false;
		model.func_78088_a(player, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glPopMatrix();
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
		this.render((EntityWolverineCycloneSlash) entity, x, y, z, yaw, partialTicks);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		return null;
	}
}
