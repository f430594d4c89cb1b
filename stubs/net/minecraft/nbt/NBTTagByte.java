// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): a byte tag, written from the mod's calls.
package net.minecraft.nbt;

public class NBTTagByte extends NBTBase.NBTPrimitive {
    public NBTTagByte(byte value) {
        super((byte) 1, value);
    }
}
