// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): a string tag, written from the mod's calls.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagString extends NBTBase {
    private String value;

    /**
     * A null value is kept here; Minecraft's constructor throws IllegalArgumentException for null.
     */
    public NBTTagString(String value) {
        this.value = value;
    }

    public String getString() {
        return value;
    }

    public byte getId() {
        return 8;
    }

    public NBTBase copy() {
        return new NBTTagString(value);
    }

    void write(DataOutput out) throws IOException {
        out.writeUTF(value);
    }

    void read(DataInput in) throws IOException {
        value = in.readUTF();
    }

    @Override
    public String toString() {
        return "\"" + value + "\"";
    }
}
