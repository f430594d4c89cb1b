/*
 * Draws the owner's suit model in an ability's pose. The render call checks the owner, the suit
 * and the view first, then pushes a matrix and lets the subclass pose the origin. It then binds
 * the suit's armour texture, flips and scales the model, renders it and pops before returning.
 */
package jx.marvelous.client.render.entity.ability;

import jx.marvelous.client.model.suit.ModelBipedAsm;
import jx.marvelous.entity.ability.EntityAdvancedProjectile;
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
 * Base of the renderers that draw the owner's suit, with the suit's own model and texture, in the
 * pose of an ability while the suit itself is made invisible. Nothing is drawn unless a player
 * owner wears an ItemBaseSuit, nor for the owner in first person.
 */
public abstract class RenderOwnerSuit extends Render
{
    public RenderOwnerSuit()
    {
        this.field_76989_e = 0.0F;
    }

    /**
     * Moves and turns the origin to the neck of the suit's model; height is the suit's height.
     */
    protected abstract void pose(Entity entity, EntityPlayer player, double x, double y, double z, float height);

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
    {
        // The entity must be an EntityAdvancedProjectile or the cast fails. An owner that is null
        // or is not a player ends the draw here, before anything is pushed.
        if (!(((EntityAdvancedProjectile) entity).getOwner() instanceof EntityPlayer))
            return;

        EntityPlayer player = (EntityPlayer) ((EntityAdvancedProjectile) entity).getOwner();
        ItemStack suit = PlayerUtils.wornSuit(player);

        if (suit == null || !(suit.func_77973_b() instanceof ItemBaseSuit))
            return;

        // This is the first-person skip. It needs both the match with the client's view entity and
        // a view setting of 0, so in every other camera mode the owner's suit is still drawn.
        if (player == Minecraft.func_71410_x().field_71451_h && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0)
            return;

        // The suit's armour model must be a ModelBipedAsm for this cast to succeed. A null model
        // ends the draw with nothing pushed.
        ModelBipedAsm model = (ModelBipedAsm) suit.func_77973_b().getArmorModel(player, suit, 1);
        if (model == null)
            return;

        float height = ((ItemBaseSuit) suit.func_77973_b()).getHeight(suit);
        float width = ((ItemBaseSuit) suit.func_77973_b()).getWidth(suit);

        GL11.glPushMatrix();
        this.pose(entity, player, x, y, z, height);
        Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation(suit.func_77973_b().getArmorTexture(suit, player, 2, "")));
        // Flipping y and z turns the model's downward-built boxes upright, the same flip
        // ItemRendererWeapon uses.
        GL11.glScalef(1.0F, -1.0F, -1.0F);
        // Non-unit sizes stretch the model after the flip. For example, height 1.2 and width 0.9
        // give a figure 1.2 tall and 0.9 across on x and z.
        if (height != 1.0F || width != 1.0F)
            GL11.glScalef(width, height, width);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        model.field_78091_s = false;
        // All motion arguments are zero, and 0.0625 makes one model unit a sixteenth of a block.
        model.func_78088_a(player, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glPopMatrix();
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity)
    {
        // Returns no texture because the suit's own texture is bound directly from the worn item
        // during the draw.
        return null;
    }
}
