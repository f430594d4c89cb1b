// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): client entity renderer registration, written from the mod's calls.
package cpw.mods.fml.client.registry;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;

public class RenderingRegistry {

    /** Puts the render in the render manager's class map and gives it the manager. */
    public static void registerEntityRenderingHandler(Class<? extends Entity> entityClass, Render renderer) {
        // FML queues the render until the manager loads entity renderers. In this stub it goes in
        // at once.
        RenderManager.field_78727_a.field_78729_o.put(entityClass, renderer);
        renderer.func_76976_a(RenderManager.field_78727_a);
    }
}
