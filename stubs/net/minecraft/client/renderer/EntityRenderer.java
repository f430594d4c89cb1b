// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the world renderer, written from the mod's calls.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.IResourceManager;

/** No frames are drawn here; its frame methods do nothing. */
public class EntityRenderer {

    private final Minecraft mc;
    private final IResourceManager resourceManager;

    public EntityRenderer(Minecraft mc, IResourceManager resourceManager) {
        this.mc = mc;
        this.resourceManager = resourceManager;
    }

    /** updateCameraAndRender */
    public void func_78480_b(float partialTicks) {
    }

    /** getMouseOver */
    public void func_78473_a(float partialTicks) {
    }

    /** renderHand */
    private void func_78476_b(float partialTicks, int pass) {
    }
}
