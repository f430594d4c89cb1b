// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): a float tag, written from the mod's calls.
package net.minecraft.nbt;

public class NBTTagFloat extends NBTBase.NBTPrimitive {
    public NBTTagFloat(float value) {
        super((byte) 5, value);
    }
}
