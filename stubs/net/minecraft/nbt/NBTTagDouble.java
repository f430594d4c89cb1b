// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): a double tag, written from the mod's calls.
package net.minecraft.nbt;

public class NBTTagDouble extends NBTBase.NBTPrimitive {
    public NBTTagDouble(double value) {
        super((byte) 6, value);
    }
}
