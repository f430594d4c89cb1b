// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the GUI scale of the display, written from the mod's calls.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/** The largest whole scale that leaves at least 320x240 GUI pixels (854x480 gives scale 2, 427x240). */
public class ScaledResolution {

    private final int scaledWidth;
    private final int scaledHeight;

    public ScaledResolution(Minecraft mc, int displayWidth, int displayHeight) {
        // The game's GUI Scale setting is ignored, and the sizes round down where the game rounds
        // up.
        int scale = 1;
        while (displayWidth / (scale + 1) >= 320 && displayHeight / (scale + 1) >= 240) {
            scale++;
        }
        this.scaledWidth = displayWidth / scale;
        this.scaledHeight = displayHeight / scale;
    }

    public int func_78326_a() {
        return scaledWidth;
    }

    public int func_78328_b() {
        return scaledHeight;
    }
}
