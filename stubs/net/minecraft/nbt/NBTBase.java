// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): a named-binary-tag value with its type id, written from the mod's calls.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public abstract class NBTBase {
    /** Type ids: 1 byte, 2 short, 3 int, 5 float, 6 double, 8 string, 9 list, 10 compound. */
    public abstract byte getId();

    public abstract NBTBase copy();

    abstract void write(DataOutput out) throws IOException;

    abstract void read(DataInput in) throws IOException;

    /**
     * Minecraft also makes end (0), long (4), byte-array (7) and int-array (11) tags and returns
     * null for unknown ids; this stub throws.
     */
    static NBTBase create(byte id) {
        switch (id) {
            case 1: return new NBTTagByte((byte) 0);
            case 2: return new NBTTagShort((short) 0);
            case 3: return new NBTTagInt(0);
            case 5: return new NBTTagFloat(0F);
            case 6: return new NBTTagDouble(0D);
            case 8: return new NBTTagString("");
            case 9: return new NBTTagList();
            case 10: return new NBTTagCompound();
            default: throw new IllegalArgumentException("Unknown NBT type " + id);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTBase && ((NBTBase) o).getId() == getId() && o.toString().equals(toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode() ^ getId();
    }

    /** A number tag (byte, short, int, float, double); reads convert between the number types. */
    public abstract static class NBTPrimitive extends NBTBase {
        protected Number value;
        private final byte id;

        NBTPrimitive(byte id, Number value) {
            this.id = id;
            this.value = value;
        }

        public byte getId() {
            return id;
        }

        public NBTBase copy() {
            NBTPrimitive copy = (NBTPrimitive) create(id);
            copy.value = value;
            return copy;
        }

        /**
         * This truncates toward zero, but Minecraft floors float and double tags, so -1.5 reads as
         * -2 there and -1 here; the short and byte getters differ the same way.
         */
        public int getInt() {
            return value.intValue();
        }

        public short getShort() {
            return value.shortValue();
        }

        public byte getByte() {
            return value.byteValue();
        }

        public double getDouble() {
            return value.doubleValue();
        }

        public float getFloat() {
            return value.floatValue();
        }

        void write(DataOutput out) throws IOException {
            switch (id) {
                case 1: out.writeByte(value.byteValue()); break;
                case 2: out.writeShort(value.shortValue()); break;
                case 3: out.writeInt(value.intValue()); break;
                case 5: out.writeFloat(value.floatValue()); break;
                default: out.writeDouble(value.doubleValue());
            }
        }

        void read(DataInput in) throws IOException {
            switch (id) {
                case 1: value = in.readByte(); break;
                case 2: value = in.readShort(); break;
                case 3: value = in.readInt(); break;
                case 5: value = in.readFloat(); break;
                default: value = in.readDouble();
            }
        }

        @Override
        public String toString() {
            return value.toString();
        }
    }
}
