/*
 * Central table of the mod's items, each held in a public static field so other code can reach it.
 * init builds every item in addItems, then hands each one to GameRegistry under a string name in
 * registerItems. That order matters because the fields stay null until they are built. The
 * client-only registerItemRenderer attaches one shared suit renderer to fifteen suit items and a
 * costume renderer to one costume item; it reads the same fields, so it has to run after init.
 */
package jx.marvelous.item;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import jx.marvelous.character.blackwidow.ItemBlackWidowPistol;
import jx.marvelous.character.blackwidow.ItemBlackWidowSuit;
import jx.marvelous.character.captainamerica.ItemCaptainAmericaShield;
import jx.marvelous.character.captainamerica.ItemCaptainAmericaSuit;
import jx.marvelous.character.daredevil.ItemBillyClub;
import jx.marvelous.character.daredevil.ItemDaredevilSuit;
import jx.marvelous.character.hawkeye.ItemHawkeyeBow;
import jx.marvelous.character.hawkeye.ItemHawkeyeSuit;
import jx.marvelous.character.hulk.ItemHulkSuit;
import jx.marvelous.character.humantorch.ItemHumanTorchSuit;
import jx.marvelous.character.invisiblewoman.ItemInvisibleWomanSuit;
import jx.marvelous.character.ironman.ItemIronManSuit;
import jx.marvelous.character.mrfantastic.ItemMrFantasticSuit;
import jx.marvelous.character.spiderMan.ItemSpiderManSuit;
import jx.marvelous.character.spiderwoman.ItemSpiderWomanSuit;
import jx.marvelous.character.storm.ItemStormSuit;
import jx.marvelous.character.thing.ItemThingSuit;
import jx.marvelous.character.thor.ItemMjolnir;
import jx.marvelous.character.thor.ItemThorSuit;
import jx.marvelous.character.wolverine.ItemWolverineSuit;
import jx.marvelous.client.render.item.CostumeItemRender;
import jx.marvelous.client.render.item.SuitItemRender;
import jx.marvelous.item.gear.ItemCostume;
import jx.marvelous.item.gear.ItemIDCard;
import jx.marvelous.item.gear.ItemInfinityShard;
import jx.marvelous.item.util.ItemBlockReplacer;
import jx.marvelous.item.util.ItemBuilder;
import jx.marvelous.item.util.ItemDebug;
import jx.marvelous.item.util.ItemEntityRemover;

import net.minecraft.item.Item;
import net.minecraftforge.client.MinecraftForgeClient;

public class MarvelousItems {

    public static Item itemCaptainAmericaSuit;
    public static Item itemCaptainAmericaShield;
    public static Item itemIronManSuit;

    public static Item itemThorSuit;
    public static Item itemMjolnir;

    public static Item itemHulkSuit;

    public static Item itemBlackWidowSuit;
    public static Item itemBlackWidowPistol;

    public static Item itemHawkeyeSuit;
    public static Item itemHawkeyeBow;

    public static Item itemSpiderWomanSuit;
    public static Item itemStormSuit;

    public static Item itemWolverineSuit;

    public static Item itemMrFantasticSuit;
    public static Item itemInvisibleWomanSuit;
    public static Item itemHumanTorchSuit;
    public static Item itemThingSuit;

    public static Item itemSpiderManSuit;
    public static Item itemDaredevilSuit;
    public static Item itemBillyClub;

    /**
     * Costume variant built from the suit's name "captain_america" plus "now", but registered
     * under its own name.
     */
    public static Item itemCaptainAmericaNOW;
    
    /**
     * Six shard items that differ only in the name and the integer given to ItemInfinityShard.
     */
    public static Item itemInfinityShardPower;
    public static Item itemInfinityShardTime;
    public static Item itemInfinityShardReality;
    public static Item itemInfinityShardSoul;
    public static Item itemInfinityShardMind;
    public static Item itemInfinityShardSpace;

    public static Item itemIDCard;

    public static Item itemSelector;
    
    /**
     * Four manuals that differ only in the value given to ItemTrainingManual.
     */
    public static Item itemTrainingManual;
    public static Item itemTrainingManualAdvanced;
    public static Item itemTrainingManualMaster;
    public static Item itemTrainingManualInfinite;
    
    /**
     * Spawner items, each made by ItemMobSpawner from a single name.
     */
    public static Item itemSpawnPrisoner;
    public static Item itemSpawnHydraSoldier;
    public static Item itemSpawnHydraShockTrooper;
    public static Item itemSpawnHandNinja;
    public static Item itemSpawnMoloid;
    
    public static Item itemLogoMarvelous;
    public static Item itemCredit;
    
    /**
     * Utility items built with no arguments, so nothing about them is configured here.
     */
    public static Item itemDebug;
    public static Item itemEntityRemover;
    public static Item itemBuilder;
    public static Item itemBlockReplacer;

    /**
     * Calling this again would build fresh instances, overwrite every field and register the same
     * names a second time.
     */
    public static void init() {
        addItems();

        // Runs after addItems so that no field is still null when it is registered.
        registerItems();
    }

    /**
     * Only creates the items and stores them in the fields; registration happens separately in
     * registerItems.
     */
    private static void addItems() {
        // Each suit constructor takes the same string that registerItems later uses as its
        // registry name, such as "iron_man" for both.
        itemCaptainAmericaSuit = new ItemCaptainAmericaSuit("captain_america");
        // Weapons take no name argument, so their registry names come only from registerItems.
        itemCaptainAmericaShield = new ItemCaptainAmericaShield();

        itemIronManSuit = new ItemIronManSuit("iron_man");

        itemThorSuit = new ItemThorSuit("thor");
        itemMjolnir = new ItemMjolnir();

        itemHulkSuit = new ItemHulkSuit("hulk");

        itemBlackWidowSuit = new ItemBlackWidowSuit("black_widow");
        itemBlackWidowPistol = new ItemBlackWidowPistol();

        itemHawkeyeSuit = new ItemHawkeyeSuit("hawkeye");
        itemHawkeyeBow = new ItemHawkeyeBow();

        itemSpiderWomanSuit = new ItemSpiderWomanSuit("spider_woman");
        itemStormSuit = new ItemStormSuit("storm");

        itemWolverineSuit = new ItemWolverineSuit("wolverine");

        itemMrFantasticSuit = new ItemMrFantasticSuit("mr_fantastic");
        itemInvisibleWomanSuit = new ItemInvisibleWomanSuit("invisible_woman");
        itemHumanTorchSuit = new ItemHumanTorchSuit("human_torch");
        itemThingSuit = new ItemThingSuit("thing");

        itemSpiderManSuit = new ItemSpiderManSuit("spider_man");
        itemDaredevilSuit = new ItemDaredevilSuit("daredevil");
        itemBillyClub = new ItemBillyClub();
        // The arguments are the character name, a variant name and a boolean flag for ItemCostume.
        itemCaptainAmericaNOW = new ItemCostume("captain_america", "now", false);

        itemInfinityShardPower = new ItemInfinityShard("infinity_shard_power", 0xff0000);
        itemInfinityShardTime = new ItemInfinityShard("infinity_shard_time", 0xff8000);
        itemInfinityShardReality = new ItemInfinityShard("infinity_shard_reality", 0xFFFF00);
        itemInfinityShardSoul = new ItemInfinityShard("infinity_shard_soul", 0x00FF00);
        itemInfinityShardMind = new ItemInfinityShard("infinity_shard_mind", 0x0080FF);
        itemInfinityShardSpace = new ItemInfinityShard("infinity_shard_space", 0x8000FF);

        itemIDCard = new ItemIDCard("id_card");
        
        // 2 is the GUI number ItemSelector passes to openGui when this item is used.
        itemSelector = new ItemSelector("selector", 2);
        
        // Values 10, 40 and 100 are experience added per use; -1 makes ItemTrainingManual set the
        // worn suit to rank 5 instead.
        itemTrainingManual = new ItemTrainingManual("training_manual", 10);
        itemTrainingManualAdvanced = new ItemTrainingManual("training_manual_advanced", 40);
        itemTrainingManualMaster = new ItemTrainingManual("training_manual_master", 100);
        itemTrainingManualInfinite = new ItemTrainingManual("training_manual_infinite", -1);
        
        itemSpawnPrisoner = new ItemMobSpawner("prisoner");
        itemSpawnHydraSoldier = new ItemMobSpawner("hydra_soldier");
        itemSpawnHydraShockTrooper = new ItemMobSpawner("hydra_shock_trooper");
        itemSpawnHandNinja = new ItemMobSpawner("hand_ninja");
        itemSpawnMoloid = new ItemMobSpawner("moloid");
        
        // The default constructor leaves hasUse at -1, so using these two does nothing, and the
        // value stored is whatever the last chained call returns. Unlike the selector and manuals,
        // these two are given no creative tab here.
        itemLogoMarvelous = new ItemGeneric().func_111206_d("marvelous:logo_marvelous").func_77655_b("logo_marvelous");
        itemCredit = new ItemGeneric().func_111206_d("marvelous:credit").func_77655_b("credit");
        
        // None of these tools receives a name argument here.
        itemDebug = new ItemDebug();
        itemEntityRemover = new ItemEntityRemover();
        itemBuilder = new ItemBuilder();
        itemBlockReplacer = new ItemBlockReplacer();
    }

    /**
     * Registers all 44 items in the same grouping as addItems. Each registry name is given here
     * separately from any constructor name, so renaming one side does not change the other.
     */
    private static void registerItems() {
        GameRegistry.registerItem(itemCaptainAmericaSuit, "captain_america");
        GameRegistry.registerItem(itemCaptainAmericaShield, "captain_america_shield");

        GameRegistry.registerItem(itemIronManSuit, "iron_man");

        GameRegistry.registerItem(itemThorSuit, "thor");
        GameRegistry.registerItem(itemMjolnir, "mjolnir");

        GameRegistry.registerItem(itemHulkSuit, "hulk");

        GameRegistry.registerItem(itemBlackWidowSuit, "black_widow");
        GameRegistry.registerItem(itemBlackWidowPistol, "black_widow_pistol");

        GameRegistry.registerItem(itemHawkeyeSuit, "hawkeye");
        GameRegistry.registerItem(itemHawkeyeBow, "hawkeye_bow");

        GameRegistry.registerItem(itemSpiderWomanSuit, "spider_woman");
        GameRegistry.registerItem(itemStormSuit, "storm");

        GameRegistry.registerItem(itemWolverineSuit, "wolverine");

        GameRegistry.registerItem(itemMrFantasticSuit, "mr_fantastic");
        GameRegistry.registerItem(itemInvisibleWomanSuit, "invisible_woman");
        GameRegistry.registerItem(itemHumanTorchSuit, "human_torch");
        GameRegistry.registerItem(itemThingSuit, "thing");

        GameRegistry.registerItem(itemSpiderManSuit, "spider_man");
        GameRegistry.registerItem(itemDaredevilSuit, "daredevil");
        GameRegistry.registerItem(itemBillyClub, "billy_club");
        // Registered as "captain_america_now", although its constructor got "captain_america",
        // which the suit already uses as its registry name.
        GameRegistry.registerItem(itemCaptainAmericaNOW, "captain_america_now");

        GameRegistry.registerItem(itemInfinityShardPower, "infinity_shard_power");
        GameRegistry.registerItem(itemInfinityShardTime, "infinity_shard_time");
        GameRegistry.registerItem(itemInfinityShardReality, "infinity_shard_reality");
        GameRegistry.registerItem(itemInfinityShardSoul, "infinity_shard_soul");
        GameRegistry.registerItem(itemInfinityShardMind, "infinity_shard_mind");
        GameRegistry.registerItem(itemInfinityShardSpace, "infinity_shard_space");

        GameRegistry.registerItem(itemIDCard, "id_card");

        GameRegistry.registerItem(itemSelector, "selector");
        
        GameRegistry.registerItem(itemTrainingManual, "training_manual");
        GameRegistry.registerItem(itemTrainingManualAdvanced, "training_manual_advanced");
        GameRegistry.registerItem(itemTrainingManualMaster, "training_manual_master");
        GameRegistry.registerItem(itemTrainingManualInfinite, "training_manual_infinite");
        
        // Spawner registry names add a "spawn_" prefix to the constructor's name; for example,
        // "moloid" becomes "spawn_moloid".
        GameRegistry.registerItem(itemSpawnPrisoner, "spawn_prisoner");
        GameRegistry.registerItem(itemSpawnHydraSoldier, "spawn_hydra_soldier");
        GameRegistry.registerItem(itemSpawnHydraShockTrooper, "spawn_hydra_shock_trooper");
        GameRegistry.registerItem(itemSpawnHandNinja, "spawn_hand_ninja");
        GameRegistry.registerItem(itemSpawnMoloid, "spawn_moloid");
        
        GameRegistry.registerItem(itemLogoMarvelous, "logo_marvelous");
        GameRegistry.registerItem(itemCredit, "credit");
        
        // These tools had no constructor names, so these strings are the only names given to them
        // in this class.
        GameRegistry.registerItem(itemDebug, "debug");
        GameRegistry.registerItem(itemEntityRemover, "entity_remover");
        GameRegistry.registerItem(itemBuilder, "builder");
        GameRegistry.registerItem(itemBlockReplacer, "block_replacer");
    }

    /**
     * Client side only; it must be called after init, because each call reads a field that stays
     * null until addItems runs.
     */
    @SideOnly(Side.CLIENT)
    public static void registerItemRenderer() {
        // One renderer instance is shared by all fifteen suits, so any state it keeps is shared
        // across them too.
        SuitItemRender suitRender = new SuitItemRender();
        CostumeItemRender costumeRender = new CostumeItemRender();
        MinecraftForgeClient.registerItemRenderer(itemCaptainAmericaSuit, suitRender);
        MinecraftForgeClient.registerItemRenderer(itemIronManSuit, suitRender);
        MinecraftForgeClient.registerItemRenderer(itemThorSuit, suitRender);
        MinecraftForgeClient.registerItemRenderer(itemHulkSuit, suitRender);
        MinecraftForgeClient.registerItemRenderer(itemBlackWidowSuit, suitRender);
        MinecraftForgeClient.registerItemRenderer(itemHawkeyeSuit, suitRender);
        MinecraftForgeClient.registerItemRenderer(itemSpiderWomanSuit, suitRender);
        MinecraftForgeClient.registerItemRenderer(itemStormSuit, suitRender);
        MinecraftForgeClient.registerItemRenderer(itemWolverineSuit, suitRender);
        MinecraftForgeClient.registerItemRenderer(itemMrFantasticSuit, suitRender);
        MinecraftForgeClient.registerItemRenderer(itemInvisibleWomanSuit, suitRender);
        MinecraftForgeClient.registerItemRenderer(itemHumanTorchSuit, suitRender);
        MinecraftForgeClient.registerItemRenderer(itemThingSuit, suitRender);
        MinecraftForgeClient.registerItemRenderer(itemSpiderManSuit, suitRender);
        MinecraftForgeClient.registerItemRenderer(itemDaredevilSuit, suitRender);
        // Only the costume uses CostumeItemRender; items not listed here get no custom renderer
        // from this method.
        MinecraftForgeClient.registerItemRenderer(itemCaptainAmericaNOW, costumeRender);
    }
}
