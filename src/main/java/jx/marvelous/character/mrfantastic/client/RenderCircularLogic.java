/*
 * Draws the owner, not the entity's own shape. It reads the owner's suit for size and texture,
 * applies the offset that depends on the viewer and the owner's turn, and draws ModelCircularLogic
 * at 1/16 block per unit. func_76986_a casts to EntityCircularLogic, so only that entity may use
 * this renderer; func_110775_a supplies no texture.
 */
package jx.marvelous.character.mrfantastic.client;

import jx.marvelous.Marvelous;
import jx.marvelous.character.mrfantastic.EntityCircularLogic;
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
 * Draws the owner in the ModelCircularLogic pose, arms stretched out sideways, with the suit's
 * circular logic texture (the suit itself is made invisible meanwhile). Nothing is drawn unless the
 * owner wears an ItemBaseSuit, nor for the owner in first person.
 */
public class RenderCircularLogic extends Render
{
	private final ModelCircularLogic model;

	public RenderCircularLogic()
	{
		this.field_76989_e = 0.0F;
		this.model = new ModelCircularLogic();
	}

	public void render(EntityCircularLogic entity, double x, double y, double z, float yaw, float partialTicks)
	{
		// A null entity or a null owner draws nothing.
		if (entity != null && entity.getOwner() != null)
		{
			EntityPlayer player = entity.getOwner();
			ItemStack suit = PlayerUtils.wornSuit(player);

			if (suit != null && suit.func_77973_b() instanceof ItemBaseSuit)
			{
				// False only when the owner is field_71451_h and field_74320_O is 0, so other
				// viewers always see the figure.
				boolean isPlayerRendered = player != Minecraft.func_71410_x().field_71451_h || Minecraft.func_71410_x().field_71474_y.field_74320_O != 0;

				if (isPlayerRendered)
				{
					// Height and width are read from the suit every frame, so a resized suit
					// resizes this figure too.
					float height = ((ItemBaseSuit) suit.func_77973_b()).getHeight(suit);
					float width = ((ItemBaseSuit) suit.func_77973_b()).getWidth(suit);

					GL11.glPushMatrix();
					GL11.glTranslatef((float) x, (float) y, (float) z);

					// The config offset applies only when someone other than the owner is viewing,
					// as for the backflip.
					if (Minecraft.func_71410_x().field_71451_h != player)
					{
						GL11.glTranslatef(0.0F, Marvelous.mrFantasticCircularLogicOffset, 0.0F);
					}

					// The turn comes before the flip below; the other order would run the y-turn
					// backwards, since the flip of y and z mirrors it.
					GL11.glRotatef(player.field_70177_z, 0.0F, -1.0F, 0.0F);
					// With the empty suffix the Mr. Fantastic suit gives its "_circular_logic"
					// texture while the ability runs.
					Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation(suit.func_77973_b().getArmorTexture(suit, player, 2, "")));

					// Flipping y and z turns the model, which is built with y pointing down,
					// upright.
					GL11.glScalef(1.0F, -1.0F, -1.0F);

					// Skipped at the default 1 and 1. For example, height 1.5 and width 0.8 make
					// the figure 1.5 times as tall and 0.8 times as wide and deep.
					if (height != 1.0F || width != 1.0F)
					{
						GL11.glScalef(width, height, width);
					}

					// White with full alpha, so no colour left by an earlier draw tints the
					// texture; it is set again afterwards for the next draw.
					GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
					this.model.field_78091_s = false;
					// Zero motion arguments; the pose comes from ModelCircularLogic itself.
					this.model.func_78088_a(entity, 0F, 0F, 0F, 0F, 0F, 0.0625F);
					GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
					GL11.glPopMatrix();
				}
			}
		}
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
		this.render((EntityCircularLogic) entity, x, y, z, yaw, partialTicks);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		return null;
	}
}
