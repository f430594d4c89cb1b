/*
 * Draws the ModelHulkCrush effect at the owning player, using the texture and proportions of the
 * suit that player wears. It draws only when the entity has an owner wearing an ItemBaseSuit. It
 * skips drawing when the owner is Minecraft's field_71451_h and field_74320_O is 0. func_76986_a
 * is the engine entry point and casts to EntityHulkCrush. func_110775_a returns null because
 * render binds the suit's armor texture itself.
 */
package jx.marvelous.character.hulk.client;

import jx.marvelous.Marvelous;
import jx.marvelous.character.hulk.EntityHulkCrush;
import jx.marvelous.item.suit.ItemBaseSuit;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderHulkCrush extends Render {
	
	private final ModelHulkCrush model;
	
	public RenderHulkCrush() {
		this.field_76989_e = 0.0F;
		this.model = new ModelHulkCrush();
	}
	
	public void render(EntityHulkCrush entity, double par2, double par3, double par5, float par7, float partialTicks) {
		if (entity != null && entity.getOwner() != null) {
			EntityPlayer player = entity.getOwner();
			ItemStack suit = PlayerUtils.wornSuit(player);
			if (suit != null && suit.func_77973_b() instanceof ItemBaseSuit && (player != Minecraft.func_71410_x().field_71451_h || Minecraft.func_71410_x().field_71474_y.field_74320_O != 0)) {
				float height = ((ItemBaseSuit) suit.func_77973_b()).getHeight(suit);
				float width = ((ItemBaseSuit) suit.func_77973_b()).getWidth(suit);
				// This flag decides whether the extra Marvelous.hulkCrushOffset lift is added on
				// top of the base 0.2 lift below.
				boolean isOtherPlayerViewing = Minecraft.func_71410_x().field_71451_h != player;
				if (model != null) {
					GL11.glPushMatrix();
					
					GL11.glTranslatef((float) par2, (float) par3 + 0.2F, (float) par5);
					
					if (isOtherPlayerViewing) {
						GL11.glTranslatef(0.0F, Marvelous.hulkCrushOffset, 0.0F);
					}
					
					// The model turns with the player's field_70177_z about the negative y axis.
					GL11.glRotatef(player.field_70177_z, 0, -1, 0);
					
					// Load the texture
					Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation(suit.func_77973_b().getArmorTexture(suit, player, 2, "")));

					float factor = 0.9375F;
					
					// The negative y and z scale flips the model. The factor 0.9375 (15/16)
					// shrinks it slightly, and the suit's width and height then stretch it. For
					// example, a height of 2 gives 1.875 vertically.
					GL11.glScalef(factor, -factor, -factor);
					
					GL11.glScalef(width, height, width);
					
					// Colour is reset to opaque white before and after the draw, so tints from
					// other renders neither carry in nor leak out.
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
	public void func_76986_a(Entity entity, double d, double d1, double d2, float par8, float partialTicks) {
		this.render((EntityHulkCrush) entity, d, d1, d2, par8, partialTicks);
	}
	
	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return null;
	}
}
