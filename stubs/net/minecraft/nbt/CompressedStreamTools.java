// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): writes and reads a compound tag as bytes, written from the mod's calls.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class CompressedStreamTools {
    public static void write(NBTTagCompound tag, DataOutput out) throws IOException {
        out.writeByte(10);
        out.writeUTF("");
        tag.write(out);
    }

    public static NBTTagCompound read(DataInput in) throws IOException {
        if (in.readByte() != 10) {
            throw new IOException("Root tag must be a compound");
        }
        in.readUTF();
        NBTTagCompound tag = new NBTTagCompound();
        tag.read(in);
        return tag;
    }
}
