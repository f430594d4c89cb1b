// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): a list of tags of one type, written from the mod's calls.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    private List<NBTBase> tags = new ArrayList<NBTBase>();
    private byte tagType = 0;

    public byte getId() {
        return 9;
    }

    /** The type id of the elements, 0 while empty. */
    public int getTagType() {
        return tagType;
    }

    /** appendTag: only tags of the list's element type are added. */
    public void func_74742_a(NBTBase tag) {
        if (tagType == 0) {
            tagType = tag.getId();
        }
        if (tag.getId() == tagType) {
            tags.add(tag);
        }
    }

    /** Replaces the tag at the index. */
    public void func_150304_a(int index, NBTBase tag) {
        if (index >= 0 && index < tags.size() && (tag.getId() == tagType)) {
            tags.set(index, tag);
        }
    }

    /** tagCount */
    public int func_74745_c() {
        return tags.size();
    }

    public NBTBase get(int index) {
        return tags.get(index);
    }

    /** getCompoundTagAt: an empty compound when the index or type doesn't fit. */
    public NBTTagCompound func_150305_b(int index) {
        return index >= 0 && index < tags.size() && tagType == 10 ? (NBTTagCompound) tags.get(index) : new NBTTagCompound();
    }

    /** getStringTagAt: "" when the index or type doesn't fit. */
    public String func_150307_f(int index) {
        // Minecraft returns the toString of an in-range element that is not a string instead of
        // "", so an int list gives "5" there and "" here.
        return index >= 0 && index < tags.size() && tagType == 8 ? ((NBTTagString) tags.get(index)).getString() : "";
    }

    public NBTBase copy() {
        NBTTagList copy = new NBTTagList();
        copy.tagType = tagType;
        for (NBTBase tag : tags) {
            copy.tags.add(tag.copy());
        }
        return copy;
    }

    void write(DataOutput out) throws IOException {
        out.writeByte(tagType);
        out.writeInt(tags.size());
        for (NBTBase tag : tags) {
            tag.write(out);
        }
    }

    void read(DataInput in) throws IOException {
        tagType = in.readByte();
        int count = in.readInt();
        tags = new ArrayList<NBTBase>();
        for (int i = 0; i < count; i++) {
            NBTBase tag = create(tagType);
            tag.read(in);
            tags.add(tag);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagList && ((NBTTagList) o).tags.equals(tags);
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
