// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): helpers to write strings, NBT tags and item stacks to a ByteBuf, written from the mod's calls.
package cpw.mods.fml.common.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;

public class ByteBufUtils {

    /** The length as a var int (7 bits a byte), then the UTF-8 bytes. */
    public static void writeUTF8String(ByteBuf to, String string) {
        byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
        int n = bytes.length;
        while ((n & ~0x7F) != 0) {
            to.writeByte((n & 0x7F) | 0x80);
            n >>>= 7;
        }
        to.writeByte(n);
        to.writeBytes(bytes);
    }

    public static String readUTF8String(ByteBuf from) {
        int n = 0;
        int shift = 0;
        int b;
        do {
            b = from.readByte();
            n |= (b & 0x7F) << shift;
            shift += 7;
        } while ((b & 0x80) != 0);
        byte[] bytes = new byte[n];
        from.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** A flag byte (0: null), then the compound in NBT's binary form. */
    public static void writeTag(ByteBuf to, NBTTagCompound tag) {
        to.writeBoolean(tag != null);
        if (tag != null) {
            try {
                CompressedStreamTools.write(tag, new ByteBufOutputStream(to));
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static NBTTagCompound readTag(ByteBuf from) {
        if (!from.readBoolean()) {
            return null;
        }
        try {
            return CompressedStreamTools.read(new ByteBufInputStream(from));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** The stack as its NBT compound (writeToNBT), or the null flag. */
    public static void writeItemStack(ByteBuf to, ItemStack stack) {
        writeTag(to, stack == null ? null : stack.func_77955_b(new NBTTagCompound()));
    }

    public static ItemStack readItemStack(ByteBuf from) {
        NBTTagCompound tag = readTag(from);
        return tag == null ? null : ItemStack.func_77949_a(tag);
    }
}
