// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the renderer of players, written from the mod's calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

public class RenderPlayer extends RendererLivingEntity {

    public ModelBiped field_77109_a;

    public RenderPlayer() {
        super(new ModelBiped(0.0F), 0.5F);
        this.field_77109_a = (ModelBiped) field_77045_g;
    }

    /** renderFirstPersonArm: draws nothing here. */
    public void func_82441_a(EntityPlayer player) {
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        // Always null here; Minecraft returns the player's skin.
        return null;
    }
}
