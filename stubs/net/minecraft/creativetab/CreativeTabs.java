// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): a creative inventory tab, written from the mod's calls.
package net.minecraft.creativetab;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {
    public static final List<CreativeTabs> TABS = new ArrayList<CreativeTabs>();

    private final String label;
    private String backgroundImageName = "items.png";
    private boolean hasTitle = true;

    public CreativeTabs(String label) {
        this.label = label;
        TABS.add(this);
    }

    /** setNoTitle */
    public CreativeTabs func_78014_h() {
        hasTitle = false;
        return this;
    }

    /** setBackgroundImageName */
    public CreativeTabs func_78025_a(String name) {
        backgroundImageName = name;
        return this;
    }

    /** getTabIconItem */
    public abstract Item func_78016_d();

    /** getIconItemStack */
    public ItemStack func_151244_d() {
        // Damage is fixed at 0 here; the game's takes it from func_151243_f, which a tab may
        // override.
        return new ItemStack(func_78016_d(), 1, 0);
    }

    /** displayAllReleventItems: every registered item of this tab adds its stacks. */
    public void func_78018_a(List list) {
        for (Item item : Item.getRegisteredItems()) {
            if (item.getCreativeTab() == this) {
                item.func_150895_a(item, this, list);
            }
        }
    }
}
