// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): a int tag, written from the mod's calls.
package net.minecraft.nbt;

public class NBTTagInt extends NBTBase.NBTPrimitive {
    public NBTTagInt(int value) {
        super((byte) 3, value);
    }
}
