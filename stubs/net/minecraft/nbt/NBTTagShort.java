// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): a short tag, written from the mod's calls.
package net.minecraft.nbt;

public class NBTTagShort extends NBTBase.NBTPrimitive {
    public NBTTagShort(short value) {
        super((byte) 2, value);
    }
}
