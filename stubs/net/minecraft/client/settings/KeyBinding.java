// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): a key binding and its press state, written from the mod's calls.
package net.minecraft.client.settings;

public class KeyBinding {

    private final String description;
    private final String category;
    private int keyCode;
    private boolean pressed;
    private int pressTime;

    /**
     * The game's constructor registers the binding in its key tables; this stub registers nothing.
     */
    public KeyBinding(String description, int keyCode, String category) {
        this.description = description;
        this.keyCode = keyCode;
        this.category = category;
    }

    public int func_151463_i() {
        return keyCode;
    }

    /** True once per press. */
    public boolean func_151468_f() {
        if (pressTime == 0) {
            return false;
        }
        pressTime--;
        return true;
    }

    /** True while the key is down. */
    public boolean func_151470_d() {
        return pressed;
    }

    public String getKeyDescription() {
        return description;
    }

    public void press() {
        pressed = true;
        pressTime++;
    }

    public void release() {
        pressed = false;
        pressTime = 0;
    }
}
