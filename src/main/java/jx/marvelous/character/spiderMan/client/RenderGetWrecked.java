/*
 * Draws the spinning attack entity on the client. When its owner wears an ItemBaseSuit, the suit's
 * armor texture goes on a ModelGetWrecked body that turns about the entity, and a short line with
 * a web ball past its end sticks out to each side. The engine calls func_76986_a, which casts and
 * forwards to doRender, and func_110775_a routes through getEntityTexture to the fixed web-ball
 * texture. Nothing is drawn when the entity, its owner or the suit is missing.
 */
package jx.marvelous.character.spiderMan.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import jx.marvelous.character.spiderMan.EntityGetWrecked;
import jx.marvelous.item.suit.ItemBaseSuit;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderGetWrecked extends Render
{
	private static final ResourceLocation texture = new ResourceLocation("marvelous", "textures/entity/web_ball.png");
	private final ModelGetWrecked model;
	protected ModelWebBall modelWebBall;

	public RenderGetWrecked()
	{
		field_76989_e = 0.0F;
		modelWebBall = new ModelWebBall();
		model = new ModelGetWrecked();
	}
	
	public void doRender(EntityGetWrecked entity, double x, double y, double z, float yaw, float partialTicks)
	{
		// The final pop balances this push even when the owner or suit check fails, so the
		// caller's matrix is left as it was.
		GL11.glPushMatrix();
		if (entity != null && entity.getOwner() != null)
		{
			EntityPlayer player = entity.getOwner();
			ItemStack suit = PlayerUtils.wornSuit(player);
			
			// A null from PlayerUtils.wornSuit, or any item that is not an ItemBaseSuit, skips all
			// drawing.
			if (suit != null && suit.func_77973_b() instanceof ItemBaseSuit)
			{
				GL11.glPushMatrix();
				GL11.glTranslatef((float) x, (float) y, (float) z);
				// The spin comes after the move to the entity, so everything below turns about the
				// entity. 40 degrees per tick is one full turn every 9 ticks.
				GL11.glRotatef(entity.field_70173_aa * 40F, 0, 1, 0);
				
				// This inner matrix holds only the body's drop and flipped scale; it is popped
				// before the web lines, so they are placed from the spinning frame alone.
				GL11.glPushMatrix();
				GL11.glTranslatef(0, -0.2F, 0);
				
				//Render body
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation(suit.func_77973_b().getArmorTexture(suit, player, 2, "")));
				float scale = 0.9375F;
				// Negative Y and Z scale flips the model on those axes; the 0.0625 passed to the
				// model below is 1/16.
				GL11.glScalef(scale, -scale, -scale);
				GL11.glColor4f(1F, 1F, 1F, 1F);
				model.field_78091_s = false;
				
				boolean hideHead = false;
				// The head part is hidden only when the owner is the client's field_71451_h entity
				// and field_74320_O is 0; in every other case the full body is drawn.
				if (player == Minecraft.func_71410_x().field_71451_h && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0)
				{
					hideHead = true;
				}
				
				model.field_78116_c.field_78807_k = hideHead;
				model.func_78088_a(entity, 0, 0, 0, 0, 0, 0.0625F);
				
				GL11.glColor4f(1F, 1F, 1F, 1F);
				GL11.glPopMatrix();
				
				//Render web lines
				GL11.glTranslatef(0, -0.1F, 0);
				GL11.glRotatef(5, 0, -1, 0);
				
				// Two passes, one per side. The Z turn is outside the push, so the turns add up:
				// the first side tilts -5 degrees and the second -5 + 10 = +5, mirroring it.
				for (int i = 0; i <= 1; i++)
				{
					GL11.glRotatef(i == 0 ? -5 : 10, 0, 0, 1);
					GL11.glPushMatrix();
					
					Tessellator tessellator = Tessellator.field_78398_a;
					// Texturing and lighting are off only for the plain line and are turned back
					// on before the web ball, which needs its texture.
					GL11.glDisable(GL11.GL_TEXTURE_2D);
					GL11.glDisable(GL11.GL_LIGHTING);
					tessellator.func_78371_b(3);
					
					double offset = 0.9D;
					// Each line runs from 0.9 to 2.5 units out from the centre, along +X for the
					// first side and -X for the second.
					double length = offset + 1.6D;
					tessellator.func_78377_a(i == 0 ? offset : -offset, 0, 0);
					tessellator.func_78377_a(i == 0 ? length : -length, 0, 0);
					tessellator.func_78381_a();
					
					tessellator.func_78373_b(0, 0, 0);
					
					GL11.glEnable(GL11.GL_LIGHTING);
					GL11.glEnable(GL11.GL_TEXTURE_2D);
					GL11.glPopMatrix();
					
					//Render web ball
					GL11.glPushMatrix();
					
					float offset1 = 4.5F;
					// The ball sits 4.5 units out, past the line's 2.5 end, and only the first
					// side's ball is turned 180 degrees about Y. The scale of 8 comes after the
					// move, so it does not push the ball further out.
					GL11.glTranslatef(i == 0 ? offset1 : -offset1, 0, 0);
					GL11.glRotatef(i == 0 ? 180F : 0F, 0, 1, 0);
					
					float scale1 = 8F;
					GL11.glScalef(scale1, scale1, scale1);
					GL11.glColor4f(1F, 1F, 1F, 1F);
					func_110777_b(entity);
					modelWebBall.func_78088_a(entity, 0, 0, 0, 0, 0, 0.0625F);
					
					GL11.glPopMatrix();
				}
				
				GL11.glPopMatrix();
			}
		}
		GL11.glPopMatrix();
	}

	protected ResourceLocation getEntityTexture(EntityGetWrecked entity)
	{
		return texture;
	}

	protected ResourceLocation func_110775_a(Entity entity)
	{
		// Any entity that is not an EntityGetWrecked makes this cast throw ClassCastException.
		return getEntityTexture((EntityGetWrecked) entity);
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
		doRender((EntityGetWrecked) entity, x, y, z, yaw, partialTicks);
	}
}
