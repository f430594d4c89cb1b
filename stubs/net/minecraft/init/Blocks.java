// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): Blocks (the game's blocks the mod names), written from the mod's calls.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFire;
import net.minecraft.block.material.Material;

public class Blocks
{
    public static final Block field_150350_a = register("air", new Block(Material.field_151579_a) {
        public boolean func_149662_c() { return false; }
        public boolean func_149686_d() { return false; }
        public int func_149645_b() { return -1; }
    });
    public static final Block field_150348_b = register("stone", new Block(Material.field_151576_e) {});
    /**
     * Several materials differ from the game's. Grass, oak stairs and wooden door use ground where
     * the game uses grass and wood. Web, button, lever, rail, ladder and tripwire hook use plants
     * where the game uses web or circuits. Iron door and ice use rock where the game uses iron and
     * ice.
     */
    public static final Block field_150349_c = register("grass", new Block(Material.ground) {});
    public static final Block field_150346_d = register("dirt", new Block(Material.ground) {});
    public static final Block field_150357_h = register("bedrock", new Block(Material.field_151576_e) {});
    public static final Block field_150355_j = register("water", new Block(Material.field_151586_h) {});
    public static final Block field_150343_Z = register("obsidian", new Block(Material.field_151576_e) {});
    public static final BlockFire field_150480_ab = (BlockFire)register("fire", new BlockFire() {});
    public static final Block field_150321_G = register("web", new Block(Material.plants) {});
    public static final Block field_150331_J = register("piston", new Block(Material.field_151576_e) {});
    public static final Block field_150320_F = register("sticky_piston", new Block(Material.field_151576_e) {});
    public static final Block field_150367_z = register("dispenser", new Block(Material.field_151576_e) {});
    public static final Block field_150446_ar = register("stone_stairs", new Block(Material.field_151576_e) {});
    public static final Block field_150476_ad = register("oak_stairs", new Block(Material.ground) {});
    public static final Block field_150372_bz = register("sandstone_stairs", new Block(Material.field_151576_e) {});
    public static final Block field_150387_bl = register("nether_brick_stairs", new Block(Material.field_151576_e) {});
    public static final Block field_150390_bg = register("stone_brick_stairs", new Block(Material.field_151576_e) {});
    public static final Block field_150430_aB = register("stone_button", new Block(Material.plants) {});
    public static final Block field_150442_at = register("lever", new Block(Material.plants) {});
    public static final Block field_150448_aq = register("rail", new Block(Material.plants) {});
    public static final Block field_150466_ao = register("wooden_door", new Block(Material.ground) {});
    public static final Block field_150454_av = register("iron_door", new Block(Material.field_151576_e) {});
    public static final Block field_150468_ap = register("ladder", new Block(Material.plants) {});
    public static final Block field_150479_bC = register("tripwire_hook", new Block(Material.plants) {});
    public static final Block field_150432_aD = register("ice", new Block(Material.field_151576_e) {});

    private static Block register(String name, Block block)
    {
        Block.registerBlock(name, block.func_149663_c(name).func_149658_d(name));
        return block;
    }
}
