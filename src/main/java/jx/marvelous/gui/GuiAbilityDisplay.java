/*
 * Draws a suit ability bar onto the HUD when the player's worn suit is an ItemBaseSuit stack that
 * carries NBT data. It hooks the post-render overlay event and draws only after the experience
 * element, so the bar appears once per frame. The bar is five slot frames plus an experience
 * strip. The suit item then draws its own icons through renderAbilityIcons, which receives this
 * object so it can reach drawIconOverlay and getFontRenderer. GL changes sit inside a matrix
 * push/pop, and blend, depth mask and colour are put back at the end.
 */
package jx.marvelous.gui;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import jx.marvelous.Marvelous;
import jx.marvelous.item.suit.ItemBaseSuit;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GuiAbilityDisplay extends Gui
{
	public Minecraft minecraft;
	private static final ResourceLocation texture = new ResourceLocation("marvelous", "textures/gui/ability_bar.png");
	
	public GuiAbilityDisplay(Minecraft minecraft)
	{
		this.minecraft = minecraft;
	}
	
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public void renderAbilityBar(RenderGameOverlayEvent.Post event)
	{
		ScaledResolution resolution = new ScaledResolution(this.minecraft, minecraft.field_71443_c, minecraft.field_71440_d);
		
		// Post events fire once for each overlay element, so filtering to EXPERIENCE limits
		// drawing to a single pass per frame, after the XP bar.
		if (event.type != RenderGameOverlayEvent.ElementType.EXPERIENCE)
		{
			return;
		}
		
		int width = resolution.func_78326_a();
		int height = resolution.func_78328_b();
		// xPos is the bar's right-hand anchor. On a 427-wide screen with hudLeft off it is 404, so
		// the cells span 300 to 406. With hudLeft on it is 125, and they span 21 to 127.
		int xPos = (Marvelous.hudLeft ? 125 : width - 23);
		int yPos =  height - 23;
		
		this.minecraft.func_110434_K().func_110577_a(texture);
		GL11.glPushMatrix();
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		GL11.glDepthMask(false);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glDisable(GL11.GL_ALPHA_TEST);
		ItemStack suit = PlayerUtils.wornSuit(minecraft.field_71439_g);
		if (suit != null && suit.func_77942_o() && suit.func_77973_b() instanceof ItemBaseSuit)
		{
			// Five 22-pixel cells are stepped 21 pixels apart, so neighbouring frames overlap by
			// one pixel.
			this.func_73729_b(xPos - 104, yPos + 1, 0, 0, 22, 22);
			this.func_73729_b(xPos - 83, yPos + 1, 0, 0, 22, 22);
			this.func_73729_b(xPos - 62, yPos + 1, 0, 0, 22, 22);
			this.func_73729_b(xPos - 41, yPos + 1, 0, 0, 22, 22);
			this.func_73729_b(xPos - 20, yPos + 1, 0, 0, 22, 22);
			
			this.func_73729_b(xPos - 103, yPos - 3, 0, 22, 104, 5);
			
			int exp = ((ItemBaseSuit) suit.func_77973_b()).getSuitExperience(suit);
			int rank = ((ItemBaseSuit) suit.func_77973_b()).getSuitRank(suit);
			int nextRank = ((ItemBaseSuit) suit.func_77973_b()).nextRank(rank);
			// Float division keeps the ratio fractional before it is scaled to the 102-pixel
			// track. For example, 50 experience toward a 200 threshold gives 0.25 × 102 = 25.5,
			// which is truncated to 25 pixels.
			int length = (int) ((float) exp / nextRank * 102);
			boolean maxRank = ((ItemBaseSuit) suit.func_77973_b()).isMaxRank(suit);
			
			// At max rank, a full 102-pixel strip from texture row 30 replaces the proportional
			// fill from row 27.
			if (maxRank)
			{
				this.func_73729_b(xPos - 102, yPos - 2, 0, 30, 102, 3);
			}
			else
			{
				this.func_73729_b(xPos - 102, yPos - 2, 0, 27, length, 3);
			}
			
			((ItemBaseSuit) suit.func_77973_b()).renderAbilityIcons(minecraft.field_71439_g, this, xPos, yPos);
		}
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glDepthMask(true);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glPopMatrix();
	}
	
	public FontRenderer getFontRenderer()
	{
		return this.minecraft.field_71466_p;
	}
	
	public static void drawIconOverlay(int x1, int y1, int x2, int y2, float r, float g, float b, float a)
	{
		// The two swaps leave x1 ≥ x2 and y1 ≥ y2, so the four vertices below come out in the same
		// winding whatever corner order the caller passes.
		if (x1 < x2)
		{
			int temp = x1;
			x1 = x2;
			x2 = temp;
		}
		
		if (y1 < y2)
		{
			int temp = y1;
			y1 = y2;
			y2 = temp;
		}
		
		Tessellator tessellator = Tessellator.field_78398_a;
		GL11.glPushMatrix();
		GL11.glEnable(GL11.GL_BLEND);
		// Texturing is turned off so the quad is filled with the flat r, g, b, a colour. It is
		// turned back on afterwards so later textured drawing is unaffected.
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		OpenGlHelper.func_148821_a(770, 771, 1, 0);
		GL11.glColor4f(r, g, b, a);
		tessellator.func_78382_b();
		tessellator.func_78377_a((double) x1, (double) y2, 0.0D);
		tessellator.func_78377_a((double) x2, (double) y2, 0.0D);
		tessellator.func_78377_a((double) x2, (double) y1, 0.0D);
		tessellator.func_78377_a((double) x1, (double) y1, 0.0D);
		tessellator.func_78381_a();
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glPopMatrix();
	}
}
