// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): a long tag, written from the mod's calls.
package net.minecraft.nbt;

public class NBTTagLong extends NBTBase.NBTPrimitive {
    public NBTTagLong(long value) {
        super((byte) 4, value);
    }
}
