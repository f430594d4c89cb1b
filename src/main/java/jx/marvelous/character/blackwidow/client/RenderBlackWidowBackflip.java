/*
 * Draws a backflip entity as its owner's worn suit tumbling in place. The suit item supplies the
 * texture and the size factors, ModelBlackWidowBackflip supplies the fixed pose, and the entity's
 * tick age supplies the spin; nothing is drawn without an owner or a suit of type ItemBaseSuit.
 */
package jx.marvelous.character.blackwidow.client;

import jx.marvelous.Marvelous;
import jx.marvelous.character.blackwidow.EntityBlackWidowBackflip;
import jx.marvelous.item.suit.ItemBaseSuit;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderBlackWidowBackflip extends Render
{
	private final ModelBlackWidowBackflip model;

	public RenderBlackWidowBackflip()
	{
		this.field_76989_e = 0.0F;
		this.model = new ModelBlackWidowBackflip();
	}

	public void render(EntityBlackWidowBackflip entity, double x, double y, double z, float yaw, float partialTicks)
	{
		if (entity != null && entity.getOwner() != null)
		{
			EntityPlayer player = entity.getOwner();
			ItemStack suit = PlayerUtils.wornSuit(player);

			if (suit != null && suit.func_77973_b() instanceof ItemBaseSuit)
			{
				float height = ((ItemBaseSuit) suit.func_77973_b()).getHeight(suit);
				float width = ((ItemBaseSuit) suit.func_77973_b()).getWidth(suit);
				// True when the client's field_71451_h is not the owner; only then is the model
				// raised by Marvelous.blackWidowBackflipOffset.
				boolean isOtherPlayerViewing = Minecraft.func_71410_x().field_71451_h != player;

				if (this.model != null)
				{
					GL11.glPushMatrix();
					GL11.glTranslatef((float) x, (float) y, (float) z);

					if (isOtherPlayerViewing)
					{
						GL11.glTranslatef(0.0F, Marvelous.blackWidowBackflipOffset, 0.0F);
					}

					GL11.glRotatef(player.field_70177_z, 0.0F, -1.0F, 0.0F);
					// The spin angle grows by 48 per tick of field_70173_aa: after 5 ticks it is
					// 240 degrees, and it is never wrapped.
					GL11.glRotatef(entity.field_70173_aa * 48.0F, -1.0F, 0.0F, 0.0F);
					Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation(suit.func_77973_b().getArmorTexture(suit, player, 2, "")));
					GL11.glScalef(1.0F, -1.0F, -1.0F);

					// Skipped at the default size; a height of 1.2 with a width of 0.9 would scale
					// y by 1.2 and x and z by 0.9.
					if (height != 1.0F || width != 1.0F)
					{
						GL11.glScalef(width, height, width);
					}

					GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
					this.model.field_78091_s = false;
					this.model.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
					GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
					GL11.glPopMatrix();
				}
			}
		}
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
		this.render((EntityBlackWidowBackflip) entity, x, y, z, yaw, partialTicks);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		// Returns null because render binds the suit's own texture itself.
		return null;
	}
}
