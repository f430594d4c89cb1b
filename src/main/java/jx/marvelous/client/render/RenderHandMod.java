/*
 * Draws the first-person arm through whichever player renderer onRenderHand wraps, then, when a
 * suit is worn, draws the suit's armor arm over it. onRenderHand sets the wrapped renderer through
 * setRender and registers this class for the player's class only for the length of one hand pass.
 */
package jx.marvelous.client.render;

import jx.marvelous.client.model.suit.IArmRender;
import jx.marvelous.client.model.suit.ModelBipedAsm;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderHandMod extends RenderPlayer
{
    private Minecraft minecraft = Minecraft.func_71410_x();
    /**
     * The player renderer registered before this one was swapped in. It is null until the first
     * setRender.
     */
    public Render render;

    @Override
    public void func_82441_a(EntityPlayer player)
    {
        // Draws only when the player is both field_71439_g and field_71451_h; for any other
        // player, nothing is drawn.
        if (player == this.minecraft.field_71439_g && player == this.minecraft.field_71451_h)
        {
            // The wrapped renderer's own arm pass is used when it is a RenderPlayer, so another
            // renderer's arm drawing is kept.
            if (this.render instanceof RenderPlayer)
            {
                ((RenderPlayer) this.render).func_82441_a(player);
            }
            else
            {
                super.func_82441_a(player);
            }

            ItemStack suit = PlayerUtils.wornSuit(player);

            if (suit != null)
            {
                // The suit arm copies its pose from the arm of whichever model was just drawn.
                ModelRenderer hand = this.field_77109_a.field_78112_f;

                if (this.render instanceof RenderPlayer)
                {
                    hand = ((RenderPlayer) this.render).field_77109_a.field_78112_f;
                }

                // Asks for the slot-1 armor model; the cast throws if the suit returns some other
                // model type.
                ModelBipedAsm model = (ModelBipedAsm) suit.func_77973_b().getArmorModel(player, suit, 1);

                if (model != null)
                {
                    if (model instanceof IArmRender)
                    {
                        ((IArmRender) model).renderFirstPersonArm(player, hand);
                    }

                    // The armor texture for slot 1, with an empty type string, is bound before the
                    // arm draws.
                    func_110776_a(new ResourceLocation(suit.func_77973_b().getArmorTexture(suit, player, 1, "")));

                    GL11.glColor3f(1.0F, 1.0F, 1.0F);

                    // field_78095_p is zeroed before the arm renders.
                    model.field_78095_p = 0F;
                    // Copying the angles after the IArmRender hook and before rendering makes the
                    // suit arm match the pose of the arm just drawn.
                    ModelBipedAsm.copyModelAngles(hand, model.field_78112_f);

                    model.field_78112_f.func_78785_a(0.0625F);
                }
            }
        }
    }

    /**
     * Must be called before each hand pass, as onRenderHand does, so the arm draws through the
     * current player renderer.
     */
    public void setRender(Render render)
    {
        this.render = render;
    }
}
