/*
 * Template for weapon item renderers. renderItem pushes a matrix and places the model, either in
 * the inventory slot using the constructor's numbers or in the world through poseInWorld. It then
 * calls the subclass render with the holder and pops. Subclasses may override poseInWorld, and
 * render is expected to bind a texture with bind before drawing.
 */
package jx.marvelous.client.render.item;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

/**
 * Base of the weapon renderers, which draw a weapon's own model for the held, dropped and inventory
 * weapon. The subclass gives the pose and draws the model; the holder is the player in data[1], or
 * null.
 */
public abstract class ItemRendererWeapon implements IItemRenderer {

    private final float slotY;
    private final float slotScale;
    private final float slotAngle;
    private final float axisX;
    private final float axisY;
    private final float axisZ;
    private final float droppedY;
    private final float heldY;

    /**
     * In the 16 pixel slot the model is moved to (8, slotY), scaled by slotScale and turned by
     * slotAngle about the axis. In the world it is lifted by droppedY when dropped and moved to
     * (0.5, heldY, 0.5) when held.
     */
    protected ItemRendererWeapon(float slotY, float slotScale, float slotAngle, float axisX, float axisY, float axisZ, float droppedY, float heldY) {
        this.slotY = slotY;
        this.slotScale = slotScale;
        this.slotAngle = slotAngle;
        this.axisX = axisX;
        this.axisY = axisY;
        this.axisZ = axisZ;
        this.droppedY = droppedY;
        this.heldY = heldY;
    }

    @Override
    public boolean handleRenderType(ItemStack item, IItemRenderer.ItemRenderType type) {
        // Every render type except the first-person map is drawn here, so dropped, held and
        // inventory weapons all use the custom model.
        return type != IItemRenderer.ItemRenderType.FIRST_PERSON_MAP;
    }

    @Override
    public boolean shouldUseRenderHelper(IItemRenderer.ItemRenderType type, ItemStack item, IItemRenderer.ItemRendererHelper helper) {
        // No helpers are requested, so Forge adds none of its helper transforms, such as entity
        // rotation or bobbing. All placement happens in renderItem.
        return false;
    }

    @Override
    public void renderItem(IItemRenderer.ItemRenderType type, ItemStack item, Object... data) {
        // A missing data[1], or a holder that is not a player such as a mob, gives null.
        // Subclasses must accept a null holder.
        EntityPlayer holder = data.length > 1 && data[1] instanceof EntityPlayer ? (EntityPlayer) data[1] : null;
        GL11.glPushMatrix();
        if (type == IItemRenderer.ItemRenderType.INVENTORY) {
            // For example, with slotY 8 and slotScale 10, one model unit spans 10 pixels and the
            // model is centred at (8, 8) in the 16-pixel slot.
            GL11.glTranslatef(8.0F, slotY, 0.0F);
            GL11.glScalef(slotScale, slotScale, slotScale);
            GL11.glRotatef(slotAngle, axisX, axisY, axisZ);
        } else {
            // Only ENTITY counts as dropped, so both the equipped and the first-person equipped
            // types take the held placement.
            poseInWorld(type == IItemRenderer.ItemRenderType.ENTITY, holder);
        }
        render(item, holder);
        GL11.glPopMatrix();
    }

    /**
     * Lifts the dropped model or moves the held one into place, then flips the model's downward y
     * so its top is up.
     */
    protected void poseInWorld(boolean dropped, EntityPlayer holder) {
        if (dropped) {
            GL11.glTranslatef(0.0F, droppedY, 0.0F);
        } else {
            GL11.glTranslatef(0.5F, heldY, 0.5F);
        }
        // Without this flip the model would draw upside down and face the wrong way along z.
        GL11.glScalef(1.0F, -1.0F, -1.0F);
    }

    /**
     * Binds the texture and draws the model, a sixteenth of a block to the unit.
     */
    protected abstract void render(ItemStack item, EntityPlayer holder);

    /**
     * Binds through the client's texture manager. Subclasses call it from render before drawing.
     */
    protected static void bind(ResourceLocation texture) {
        Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
    }
}
