// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): posted around each part of the in-game overlay, written from the mod's calls.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Cancelable;
import cpw.mods.fml.common.eventhandler.Event;

public class RenderGameOverlayEvent extends Event {

    public enum ElementType {
        /**
         * Only two of Forge's parts; Forge also lists health, food, hotbar, crosshairs and more.
         */
        ALL, EXPERIENCE
    }

    public final float partialTicks;
    public final ElementType type;

    public RenderGameOverlayEvent(float partialTicks, ElementType type) {
        this.partialTicks = partialTicks;
        this.type = type;
    }

    @Cancelable
    public static class Pre extends RenderGameOverlayEvent {
        public Pre(float partialTicks, ElementType type) {
            super(partialTicks, type);
        }
    }

    public static class Post extends RenderGameOverlayEvent {
        public Post(float partialTicks, ElementType type) {
            super(partialTicks, type);
        }
    }
}
