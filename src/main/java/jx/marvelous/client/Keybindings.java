/*
 * Declares seven key bindings as static fields, created when the class loads. Each one gets a
 * translation key, a default key code from LWJGL's Keyboard and the shared category key.
 */
package jx.marvelous.client;

import net.minecraft.client.settings.KeyBinding;

import org.lwjgl.input.Keyboard;

public class Keybindings
{

    /**
     * All seven share keys.marvelous.category, so they are grouped together. The defaults X, C, F,
     * R, G, V and B give each binding a distinct key.
     */
    public static KeyBinding inventory = new KeyBinding("keys.marvelous.inventory", Keyboard.KEY_X, "keys.marvelous.category");
    public static KeyBinding handbook = new KeyBinding("keys.marvelous.handbook", Keyboard.KEY_C, "keys.marvelous.category");
    public static KeyBinding ability1 = new KeyBinding("keys.marvelous.ability1", Keyboard.KEY_F, "keys.marvelous.category");
    public static KeyBinding ability2 = new KeyBinding("keys.marvelous.ability2", Keyboard.KEY_R, "keys.marvelous.category");
    public static KeyBinding ability3 = new KeyBinding("keys.marvelous.ability3", Keyboard.KEY_G, "keys.marvelous.category");
    public static KeyBinding ability4 = new KeyBinding("keys.marvelous.ability4", Keyboard.KEY_V, "keys.marvelous.category");
    public static KeyBinding ability5 = new KeyBinding("keys.marvelous.ability5", Keyboard.KEY_B, "keys.marvelous.category");

}
