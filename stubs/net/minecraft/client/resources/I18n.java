// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): client-side translation, written from the mod's calls.
package net.minecraft.client.resources;

import net.minecraft.util.StatCollector;

/** Delegates to StatCollector (the lang files on the classpath). */
public class I18n {

    /** format */
    public static String func_135052_a(String key, Object... args) {
        // Minecraft formats through the client's current locale, not StatCollector.
        return StatCollector.func_74837_a(key, args);
    }
}
