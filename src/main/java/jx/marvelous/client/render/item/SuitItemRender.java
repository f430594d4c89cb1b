/*
 * Draws suit items in inventory slots as the normal item icon overlaid with one small pip per suit
 * rank and, until the suit is at max rank, an experience bar under the icon. Only the INVENTORY
 * render type is claimed, and drawing happens only when the data array is non-empty. renderRank
 * uses renderIconWithUV for the textured pips and renderQuad for the flat coloured bars.
 */
package jx.marvelous.client.render.item;

import jx.marvelous.item.suit.ItemBaseSuit;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

public class SuitItemRender implements IItemRenderer {

    /**
     * Draws the base icon, and its field_77023_b also supplies the z value for the pips.
     */
    private final RenderItem renderItem = new RenderItem();

    @Override
    public boolean handleRenderType(ItemStack item, IItemRenderer.ItemRenderType type) {
        return type == IItemRenderer.ItemRenderType.INVENTORY;
    }

    @Override
    public boolean shouldUseRenderHelper(IItemRenderer.ItemRenderType type, ItemStack item, IItemRenderer.ItemRendererHelper helper) {
        return false;
    }

    @Override
    public void renderItem(IItemRenderer.ItemRenderType type, ItemStack item, Object... data) {
        if (data != null && data.length > 0) {
            renderRank(item);
        }
    }
    private static final ResourceLocation abilityBar = new ResourceLocation("marvelous", "textures/gui/ability_bar.png");

    public void renderRank(ItemStack itemstack) {
        Minecraft minecraft = Minecraft.func_71410_x();
        renderItem.renderItemIntoGUI(minecraft.field_71466_p, minecraft.func_110434_K(), itemstack, 0, 0, true);
        // Lighting is off for the flat overlay and is switched back on at the end of renderRank.
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1F);
        if (itemstack != null && itemstack.func_77973_b() instanceof ItemBaseSuit) {
            minecraft.func_110434_K().func_110577_a(abilityBar);
            int rank = ((ItemBaseSuit) itemstack.func_77973_b()).getSuitRank(itemstack);

            // Each pip is scaled by 0.3, so the 10-unit step becomes 3 units. Rank 3 places pips
            // at y 1, 11 and 21, which become about 0.3, 3.3 and 6.3 after scaling. The zero Z
            // scale flattens them.
            for (int i = 0; i < rank; i++) {
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glBlendFunc(770, 771);
                GL11.glScaled(0.3, 0.3, 0.0D);
                renderIconWithUV(0, 1 + i * 10, 22, 0, 10, 10);
                GL11.glDisable(GL11.GL_BLEND);
                GL11.glPopMatrix();
            }
            if (!((ItemBaseSuit) itemstack.func_77973_b()).isMaxRank(itemstack)) {
                int exp = ((ItemBaseSuit) itemstack.func_77973_b()).getSuitExperience(itemstack);
                int nextRank = ((ItemBaseSuit) itemstack.func_77973_b()).nextRank(rank);
                // Fill length is exp as a fraction of nextRank, times 14, truncated to an int. For
                // example, exp 30 with nextRank 60 gives 7.
                int length = (int) ((float) exp / nextRank * 14F);

                // Depth, texturing, alpha test and blending are off so the bars draw as solid
                // colour over the icon.
                GL11.glDisable(GL11.GL_DEPTH_TEST);
                GL11.glDisable(GL11.GL_TEXTURE_2D);
                GL11.glDisable(GL11.GL_ALPHA_TEST);
                GL11.glDisable(GL11.GL_BLEND);
                Tessellator tessellator = Tessellator.field_78398_a;
                // Three layers at y 14: a 14×2 background in colour 0, a 13×1 track, then the fill
                // of length units drawn last so it lies on top.
                renderQuad(tessellator, 1, 14, 14, 2, 0);
                renderQuad(tessellator, 1, 14, 13, 1, 0x3c3366);
                renderQuad(tessellator, 1, 14, length, 1, 0x7878ff);
                GL11.glEnable(GL11.GL_ALPHA_TEST);
                GL11.glEnable(GL11.GL_TEXTURE_2D);
                GL11.glEnable(GL11.GL_DEPTH_TEST);

            }
        }
        // Colour and lighting are reset so later item rendering is not tinted or left unlit.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1F);
        GL11.glEnable(GL11.GL_LIGHTING);
    }

    /**
     * Draws a flat axis-aligned rectangle at z 0 in one RGB colour, with corners ordered from the
     * origin down, across and back up.
     */
    private void renderQuad(Tessellator tessellator, int x, int y, int width, int height, int color) {
        tessellator.func_78382_b();
        tessellator.func_78378_d(color);
        tessellator.func_78377_a((double) (x + 0), (double) (y + 0), 0.0D);
        tessellator.func_78377_a((double) (x + 0), (double) (y + height), 0.0D);
        tessellator.func_78377_a((double) (x + width), (double) (y + height), 0.0D);
        tessellator.func_78377_a((double) (x + width), (double) (y + 0), 0.0D);
        tessellator.func_78381_a();
    }

    public void renderIconWithUV(int x, int y, int u, int v, int width, int height) {
        // 0.00390625 is 1/256, so u, v, width and height are pixel positions in a 256-wide
        // texture. The pip area from (22,0) to (32,10) maps to U 0.0859 to 0.125 and V 0 to 0.039.
        float f = 0.00390625F;
        float f1 = 0.00390625F;
        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();
        tessellator.func_78374_a((double) (x + 0), (double) (y + height), (double) renderItem.field_77023_b, (double) ((float) (u + 0) * f), (double) ((float) (v + height) * f1));
        tessellator.func_78374_a((double) (x + width), (double) (y + height), (double) renderItem.field_77023_b, (double) ((float) (u + width) * f), (double) ((float) (v + height) * f1));
        tessellator.func_78374_a((double) (x + width), (double) (y + 0), (double) renderItem.field_77023_b, (double) ((float) (u + width) * f), (double) ((float) (v + 0) * f1));
        tessellator.func_78374_a((double) (x + 0), (double) (y + 0), (double) renderItem.field_77023_b, (double) ((float) (u + 0) * f), (double) ((float) (v + 0) * f1));
        tessellator.func_78381_a();
    }
}
