// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): a wearable armour piece, written from the mod's calls.
package net.minecraft.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemArmor extends Item {
    private static final int[] MAX_DAMAGE = {11, 16, 15, 13};

    /** 0 helmet, 1 chestplate, 2 leggings, 3 boots; worn in armour slot 3 - armorType. */
    public final int armorType;
    private final ArmorMaterial material;

    public ItemArmor(ArmorMaterial material, int renderIndex, int armorType) {
        this.material = material;
        this.armorType = armorType;
        func_77656_e(MAX_DAMAGE[armorType] * material.durability);
        this.maxStackSize = 1;
    }

    @Override
    public int func_77619_b() {
        return material.enchantability;
    }

    @Override
    public boolean isValidArmor(ItemStack stack, int armorType, Entity entity) {
        return this.armorType == armorType;
    }

    /** Right click puts the armour on when its slot is empty. */
    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        int slot = 3 - armorType;
        if (player.field_71071_by.field_70460_b[slot] == null) {
            player.field_71071_by.field_70460_b[slot] = stack.func_77946_l();
            stack.field_77994_a = 0;
        }
        return stack;
    }

    public enum ArmorMaterial {
        /**
         * Only DIAMOND exists, against the game's five materials. The damage reduction amounts and
         * the renderIndex argument are dropped here, while the game keeps both.
         */
        DIAMOND(33, 10);

        final int durability;
        final int enchantability;

        ArmorMaterial(int durability, int enchantability) {
            this.durability = durability;
            this.enchantability = enchantability;
        }
    }
}
