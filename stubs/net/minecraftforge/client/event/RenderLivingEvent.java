// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): posted around drawing a living entity, written from the mod's calls.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Cancelable;
import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.entity.EntityLivingBase;

/**
 * Unlike Forge's class, this stub holds and takes no renderer for the entity being drawn.
 */
public class RenderLivingEvent extends Event {

    public final EntityLivingBase entity;
    public final double x;
    public final double y;
    public final double z;

    public RenderLivingEvent(EntityLivingBase entity, double x, double y, double z) {
        this.entity = entity;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Cancelable
    public static class Pre extends RenderLivingEvent {
        public Pre(EntityLivingBase entity, double x, double y, double z) {
            super(entity, x, y, z);
        }
    }

    public static class Post extends RenderLivingEvent {
        public Post(EntityLivingBase entity, double x, double y, double z) {
            super(entity, x, y, z);
        }
    }
}
