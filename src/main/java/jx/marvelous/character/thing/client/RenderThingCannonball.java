/*
 * Draws the cannonball entity as its owner's suit, using the pose from ModelThingCannonball. It
 * draws only when the owner is a player wearing an ItemBaseSuit. In that case it binds the suit's
 * armour texture, lifts and scales the model by the suit's height and width, and renders it at the
 * entity's position turned by its yaw. The generic render entry point casts the entity and
 * forwards to the typed method. The texture hook returns null because the texture is bound inside
 * render.
 */
package jx.marvelous.character.thing.client;

import jx.marvelous.character.thing.EntityThingCannonball;
import jx.marvelous.item.suit.ItemBaseSuit;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderThingCannonball extends Render
{
    private final ModelThingCannonball model;

    public RenderThingCannonball() {
        super();
        this.field_76989_e = 0.0F;
        this.model = new ModelThingCannonball();
    }

    public void render(EntityThingCannonball cannon, double posX, double posY, double posZ, float entityYaw, float ticks) {
        // If any check fails, nothing is drawn for that frame: no entity, no owner, an owner that
        // is not a player, or no suit item worn.
        if (cannon != null && cannon.getOwner() != null && cannon.getOwner() instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) cannon.getOwner();
            ItemStack suit = PlayerUtils.wornSuit(player);
            if (suit != null && suit.func_77973_b() instanceof ItemBaseSuit) {
                float height = ((ItemBaseSuit) suit.func_77973_b()).getHeight(suit);
                float width = ((ItemBaseSuit) suit.func_77973_b()).getWidth(suit);
                if (this.model != null) {
                    GL11.glPushMatrix();
                    // The model is raised by the suit height; for example, a height of 1.5 lifts
                    // it 1.5 above the entity's position.
                    GL11.glTranslatef((float) posX, (float) posY + height, (float) posZ);
                    GL11.glRotatef(cannon.field_70177_z, 0.0F, 1.0F, 0.0F);
                    GL11.glRotatef(-5.0f, 1F, 0F, 0F);
                    Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation(suit.func_77973_b().getArmorTexture(suit, player, 2, "")));
                    // This flips y and z so the model draws upright. The suit scale is then
                    // applied in the flipped space, and it is skipped when both factors are
                    // exactly 1.
                    GL11.glScalef(1.0F, -1.0F, -1.0F);
                    if (height != 1.0F || width != 1.0F) GL11.glScalef(width, height, width);
                    GL11.glColor4f(1F, 1F, 1F, 1F);
                    this.model.field_78091_s = false;
                    // The scale 0.0625 is 1/16, so 16 model units span one block.
                    this.model.func_78088_a(cannon, 0F, 0F, 0F, 0F, 0F, 0.0625F);
                    GL11.glColor4f(1F, 1F, 1F, 1F);
                    GL11.glPopMatrix();
                }
            }
        }
    }

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float f1, float f2) {
		// The cast throws ClassCastException if this renderer is ever given an entity that is not
		// an EntityThingCannonball.
		this.render((EntityThingCannonball) entity, x, y, z, f1, f2);
	}
	
	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return null;
	}
}
