// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): an entity's data entries by id, written from the mod's calls.
package net.minecraft.entity;

import java.util.Map;
import java.util.TreeMap;

import net.minecraft.item.ItemStack;

public class DataWatcher {

    private final Map<Integer, Object> entries = new TreeMap<Integer, Object>();

    public DataWatcher(Entity owner) {
    }

    public void func_75682_a(int id, Object value) {                        // addObject
        // A repeated id or one above 31 overwrites silently here; the game's throws
        // IllegalArgumentException.
        this.entries.put(Integer.valueOf(id), value);
    }

    public void func_75692_b(int id, Object value) {                        // updateObject
        // Stores even an id never added, where the game's fails, and marks no change to send.
        this.entries.put(Integer.valueOf(id), value);
    }

    public byte func_75683_a(int id) {                                      // getWatchableObjectByte
        return ((Byte) this.entries.get(Integer.valueOf(id))).byteValue();
    }

    public short func_75693_b(int id) {                                     // getWatchableObjectShort
        return ((Short) this.entries.get(Integer.valueOf(id))).shortValue();
    }

    public int func_75679_c(int id) {                                       // getWatchableObjectInt
        return ((Integer) this.entries.get(Integer.valueOf(id))).intValue();
    }

    public float func_111145_d(int id) {                                    // getWatchableObjectFloat
        return ((Float) this.entries.get(Integer.valueOf(id))).floatValue();
    }

    public String func_75681_e(int id) {                                    // getWatchableObjectString
        return (String) this.entries.get(Integer.valueOf(id));
    }

    public ItemStack func_82710_f(int id) {                                 // getWatchableObjectItemStack
        return (ItemStack) this.entries.get(Integer.valueOf(id));
    }

    /** Copies every entry of another watcher (the client mirror of a server entity uses it). */
    public void copyFrom(DataWatcher other) {
        this.entries.putAll(other.entries);
    }
}
