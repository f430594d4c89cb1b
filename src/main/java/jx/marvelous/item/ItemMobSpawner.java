/*
 * The constructor turns a snake_case mob name into the registered entity name, prefixed with the
 * mod id. The use-on-block handler spawns that entity beside the clicked face, on the server only.
 */
package jx.marvelous.item;

import jx.marvelous.Marvelous;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Facing;
import net.minecraft.world.World;

/**
 * Spawns its mob on the clicked block face. The mob name "hydra_soldier" spawns the entity
 * registered as "HydraSoldier".
 */
public class ItemMobSpawner extends Item {

    private final String entityName;

    public ItemMobSpawner(String mobName) {
        StringBuilder name = new StringBuilder(Marvelous.MODID + ".");
        // Each part's first letter is upper-cased and the parts are joined, so hydra_soldier
        // becomes the mod id, a dot, then HydraSoldier. Every part must be non-empty, because its
        // first character is read.
        for (String part : mobName.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        this.entityName = name.toString();
        func_77655_b("spawn_" + mobName);
        func_77637_a(Marvelous.tabMarvelous);
        func_111206_d("marvelous:spawn_" + mobName);
    }

    @Override
    public boolean func_77648_a(ItemStack itemstack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        // The client reports success without spawning, and the server does the spawn and the stack
        // change.
        if (world.field_72995_K) {
            return true;
        }
        Entity entity = EntityList.func_75620_a(entityName, world);
        if (entity != null) {
            // The face offset picks the neighbouring block, centred by 0.5 on x and z and placed
            // at its floor. For example, clicking the top of (10, 64, 5) spawns at (10.5, 65, 5.5)
            // with a random yaw.
            entity.func_70012_b(x + Facing.field_71586_b[side] + 0.5D, y + Facing.field_71587_c[side], z + Facing.field_71585_d[side] + 0.5D,
                    world.field_73012_v.nextFloat() * 360.0F, 0.0F);
            world.func_72838_d(entity);
            // Unless field_75098_d is set, one item is used up. An unknown entity name gives null
            // above, so nothing spawns and nothing is used.
            if (!player.field_71075_bZ.field_75098_d) {
                --itemstack.field_77994_a;
            }
        }
        return true;
    }
}
