// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the sound player, written from the mod's calls.
package net.minecraft.client.audio;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the sounds playing (there is no sound device here): tickable sounds are updated each tick until they are
 * done; any other sound ends after the tick it was played in.
 */
public class SoundHandler {

    private final List<ISound> playing = new ArrayList<ISound>();

    /** playSound */
    public void func_147682_a(ISound sound) {
        playing.add(sound);
    }

    public void update() {
        for (ISound sound : new ArrayList<ISound>(playing)) {
            if (sound instanceof ITickableSound) {
                ITickableSound tickable = (ITickableSound) sound;
                tickable.func_73660_a();
                if (tickable.func_147667_k()) {
                    playing.remove(sound);
                }
            } else {
                playing.remove(sound);
            }
        }
    }

}
