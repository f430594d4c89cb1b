// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): a map of named tags, written from the mod's calls.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
    /**
     * Insertion order is kept, so keys are written in the order they were set; Minecraft uses a
     * HashMap with no set order.
     */
    private Map<String, NBTBase> tags = new LinkedHashMap<String, NBTBase>();

    public byte getId() {
        return 10;
    }

    /** setTag */
    public void func_74782_a(String key, NBTBase tag) {
        tags.put(key, tag);
    }

    /** setByte */
    public void func_74774_a(String key, byte value) {
        tags.put(key, new NBTTagByte(value));
    }

    /** setShort */
    public void func_74777_a(String key, short value) {
        tags.put(key, new NBTTagShort(value));
    }

    /** setInteger */
    public void func_74768_a(String key, int value) {
        tags.put(key, new NBTTagInt(value));
    }

    /** setFloat */
    public void func_74776_a(String key, float value) {
        tags.put(key, new NBTTagFloat(value));
    }

    public void setDouble(String key, double value) {
        tags.put(key, new NBTTagDouble(value));
    }

    public void setString(String key, String value) {
        tags.put(key, new NBTTagString(value));
    }

    /** setBoolean: stored as a byte 0 or 1. */
    public void func_74757_a(String key, boolean value) {
        func_74774_a(key, (byte) (value ? 1 : 0));
    }

    /** getTag: null when absent. */
    public NBTBase func_74781_a(String key) {
        return tags.get(key);
    }

    /** hasKey */
    public boolean func_74764_b(String key) {
        return tags.containsKey(key);
    }

    /** hasKey with a type id; 99 accepts any number type. */
    public boolean func_150297_b(String key, int type) {
        NBTBase tag = tags.get(key);
        return tag != null && (tag.getId() == type || type == 99 && tag instanceof NBTPrimitive);
    }

    private NBTPrimitive number(String key) {
        NBTBase tag = tags.get(key);
        return tag instanceof NBTPrimitive ? (NBTPrimitive) tag : new NBTTagByte((byte) 0);
    }

    /** getByte: 0 when absent or not a number; likewise the other number getters. */
    public byte func_74771_c(String key) {
        return number(key).getByte();
    }

    /** getShort */
    public short func_74765_d(String key) {
        return number(key).getShort();
    }

    /** getInteger */
    public int func_74762_e(String key) {
        return number(key).getInt();
    }

    /** getFloat */
    public float func_74760_g(String key) {
        return number(key).getFloat();
    }

    public double getDouble(String key) {
        return number(key).getDouble();
    }

    /** getBoolean */
    public boolean func_74767_n(String key) {
        return func_74771_c(key) != 0;
    }

    /** "" when absent or not a string. */
    public String getString(String key) {
        NBTBase tag = tags.get(key);
        return tag instanceof NBTTagString ? ((NBTTagString) tag).getString() : "";
    }

    /** getCompoundTag: a new empty compound (not stored) when absent. */
    public NBTTagCompound func_74775_l(String key) {
        NBTBase tag = tags.get(key);
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    /** getTagList: the list under the key if its elements have the type (or it is empty), else a new empty list. */
    public NBTTagList func_150295_c(String key, int type) {
        NBTBase tag = tags.get(key);
        if (tag instanceof NBTTagList) {
            NBTTagList list = (NBTTagList) tag;
            if (list.func_74745_c() == 0 || list.getTagType() == type) {
                return list;
            }
        }
        return new NBTTagList();
    }

    public NBTBase copy() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, NBTBase> e : tags.entrySet()) {
            copy.tags.put(e.getKey(), e.getValue().copy());
        }
        return copy;
    }

    void write(DataOutput out) throws IOException {
        for (Map.Entry<String, NBTBase> e : tags.entrySet()) {
            out.writeByte(e.getValue().getId());
            out.writeUTF(e.getKey());
            e.getValue().write(out);
        }
        out.writeByte(0);
    }

    /**
     * There is no nesting limit here; Minecraft throws when tags nest deeper than 512.
     */
    void read(DataInput in) throws IOException {
        tags = new LinkedHashMap<String, NBTBase>();
        byte id;
        while ((id = in.readByte()) != 0) {
            String key = in.readUTF();
            NBTBase tag = create(id);
            tag.read(in);
            tags.put(key, tag);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagCompound && ((NBTTagCompound) o).tags.equals(tags);
    }

    @Override
    public int hashCode() {
        return tags.hashCode();
    }

    @Override
    public String toString() {
        return tags.toString();
    }
}
