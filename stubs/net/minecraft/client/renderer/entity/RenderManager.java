// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the table of entity renderers, written from the mod's calls.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

/** Maps entity classes to renderers (RenderingRegistry adds the mod's); players get a RenderPlayer. */
public class RenderManager {

    public static RenderManager field_78727_a = new RenderManager();

    public Map field_78729_o = new HashMap();
    public TextureManager field_78724_e;
    public GameSettings field_78733_k;

    private RenderManager() {
        // Only players get a renderer here; Minecraft fills the map with every vanilla entity's
        // renderer.
        Render player = new RenderPlayer();
        field_78729_o.put(EntityPlayer.class, player);
        player.func_76976_a(this);
    }

    /** The renderer of the entity's class or of its nearest superclass that has one. */
    public Render func_78713_a(Entity entity) {
        for (Class c = entity.getClass(); c != null; c = c.getSuperclass()) {
            Render render = (Render) field_78729_o.get(c);
            if (render != null) {
                return render;
            }
        }
        return null;
    }
}
