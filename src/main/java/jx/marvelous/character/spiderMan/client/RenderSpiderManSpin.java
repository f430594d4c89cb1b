/*
 * Draws the spin entity as a ModelSpiderManSpin wearing the owner's suit texture, turning in place
 * above the entity. func_76986_a casts and forwards to render, and the texture is bound there
 * directly from the suit item, so func_110775_a returns null. Nothing is drawn unless the owner
 * wears an ItemBaseSuit in armor slot 2.
 */
package jx.marvelous.character.spiderMan.client;

import jx.marvelous.character.spiderMan.EntitySpiderManSpin;
import jx.marvelous.item.suit.ItemBaseSuit;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderSpiderManSpin extends Render
{
	ModelSpiderManSpin model;

	public RenderSpiderManSpin()
	{
		this.field_76989_e = 0.0F;
		model = new ModelSpiderManSpin();
	}

	public void render(EntitySpiderManSpin entity, double x, double y, double z, float yaw, float partialTicks)
	{
		if (entity != null && entity.owner != null)
		{
			EntityPlayer player = entity.owner;
			ItemStack suit = player.func_82169_q(2);
			
			if (suit != null && suit.func_77973_b() instanceof ItemBaseSuit)
			{
				// The path is built from the suit item's field_77774_bZ, so each suit needs a
				// matching png under textures/items/suit.
				Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("Marvelous:textures/items/suit/" + ((ItemBaseSuit) suit.func_77973_b()).field_77774_bZ + ".png"));
				if (model != null)
				{
					GL11.glPushMatrix();
					// The model is raised by the owner's field_70131_O less half a block. The spin
					// of 32 degrees per tick below gives one full turn every 11.25 ticks.
					GL11.glTranslatef((float) x, (float) y + player.field_70131_O - 0.5F, (float) z);
					GL11.glRotatef(entity.field_70173_aa * 32F, 0, 1, 0);
					
					float scale = 0.9375F;
					GL11.glScalef(scale, -scale, -scale);
					GL11.glColor4f(1F, 1F, 1F, 1F);
					model.field_78091_s = false;
					
					boolean hideHead = false;
					// The head part is hidden only for the client's field_71451_h entity when
					// field_74320_O is 0.
					if (player == Minecraft.func_71410_x().field_71451_h && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0)
					{
						hideHead = true;
					}
					
					model.field_78116_c.field_78807_k = hideHead;
					model.func_78088_a(entity, 0, 0, 0, 0, 0, 0.0625F);
					GL11.glColor4f(1F, 1F, 1F, 1F);
					
					GL11.glPopMatrix();
				}
			}
		}
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
		render((EntitySpiderManSpin) entity, x, y, z, yaw, partialTicks);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		return null;
	}
}
