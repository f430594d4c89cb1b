/*
 * Acts as the mod's entry point: FML calls preInit, init, postInit and serverLoad in lifecycle
 * order, and they share the static configuration fields below. preInit loads the config and
 * registers items, blocks, GUI, entities, world generation, packets and potions. init then uses
 * the loaded ids to build the biome and dimension and registers event handlers on both buses.
 * loadConfig is called once during preInit and again whenever the in-game config screen reports a
 * change for this mod.
 */
package jx.marvelous;

import cpw.mods.fml.client.event.ConfigChangedEvent;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import jx.marvelous.block.MarvelousBlocks;
import jx.marvelous.entity.MarvelousEntityRegistry;
import jx.marvelous.events.MarvelousDropsEventHandler;
import jx.marvelous.events.MarvelousEffectHandler;
import jx.marvelous.events.MarvelousEventHandler;
import jx.marvelous.events.MarvelousFMLEventHandler;
import jx.marvelous.gui.MarvelousGuiHandler;
import jx.marvelous.handbook.SHIELDHandbook;
import jx.marvelous.item.MarvelousItems;
import jx.marvelous.network.CommandGiveCredits;
import jx.marvelous.network.MarvelousKeyEventHandler;
import jx.marvelous.network.MarvelousPacketHandler;
import jx.marvelous.proxy.CommonProxy;
import jx.marvelous.world.dimension.BiomeGenMarvelous;
import jx.marvelous.world.dimension.WorldProviderMarvelous;
import jx.marvelous.world.worldgen.MarvelousWorldGenerator;

import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;

@Mod(modid = Marvelous.MODID, version = Marvelous.VERSION, guiFactory = Marvelous.GUI_FACTORY)
public class Marvelous {

    /* Constants and Static Fields */

    public static final String MODID = "Marvelous";
    public static final String VERSION = "0.1";
    public static final String GUI_FACTORY = "jx.marvelous.gui.GuiFactory";

    /**
     * Filled in by FML with the loaded mod object, and registered on the FML bus in preInit so
     * config-change events reach it.
     */
    @Mod.Instance(Marvelous.MODID)
    public static Marvelous instance;

    /**
     * FML picks the client or the server class named here by side, and init calls every
     * registration step through it.
     */
    @SidedProxy(clientSide = "jx.marvelous.proxy.ClientProxy", serverSide = "jx.marvelous.proxy.CommonProxy")
    public static CommonProxy proxy;

    /**
     * Built when this class is first loaded, before preInit runs; the logo item is only read
     * later, when the tab asks for its icon stack.
     */
    public static final CreativeTabMarvelous tabMarvelous = new CreativeTabMarvelous("tabMarvelous");

    /**
     * These ids must stay distinct, because the GUI handler registered in preInit is what receives
     * them.
     */
    public static final int
        marvelousInvGuiId = 0,
        handbookGuiId = 1,
        selectorGuiId = 2,
        jackKirbyGuiId = 100;
    public static int startEntityId = 300;

    /* Configuration */

    public static Configuration config;
    /**
     * Read by loadConfig with a declared range of 0–255. The defaults are biome 90 and dimension
     * 21.
     */
    public static int marvelousBiomeId, marvelousDimensionId;
    public static boolean hudLeft, showKeys;
    public static int potionStunId, potionBleedId, potionVulnerabilityId;
    /**
     * Each offset defaults to 0.0 and is declared over the full float range, so any finite value
     * is accepted.
     */
    public static float blackWidowBackflipOffset, hulkCrushOffset, hulkSmashOffset,
        invisibleWomanForceBarrierOffset, mrFantasticInflatedEgoOffset, mrFantasticFantastiSphereOffset,
        mrFantasticCircularLogicOffset, spiderManGetWreckedOffset, thorSlamOffset;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {

        // The Configuration must exist before loadConfig, which reads every setting through it.
        config = new Configuration(event.getSuggestedConfigurationFile());
        loadConfig();

        // Registering the instance lets onConfigurationChangedEvent receive config-change events
        // from the FML bus.
        FMLCommonHandler.instance().bus().register(instance);

        MarvelousItems.init();
        MarvelousBlocks.init();

        NetworkRegistry.INSTANCE.registerGuiHandler(this, new MarvelousGuiHandler());
        SHIELDHandbook.registerHandbookEntries();
        MarvelousEntityRegistry.init();
        // The second argument is the generator's weight among registered world generators.
        GameRegistry.registerWorldGenerator(new MarvelousWorldGenerator(), 1);
        MarvelousPacketHandler.init();
        // Potion setup is split across two phases: accessPotions runs here, and addPotions runs in
        // init after the potion ids have been loaded.
        MarvelousPotion.accessPotions();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {

        proxy.registerRenderers();
        proxy.registerItemRenderers();
        proxy.registerHandlers();
        proxy.registerKeys();
        proxy.registerSuitModels();

        MarvelousPotion.addPotions();

        // The biome uses the id loaded in preInit, so loadConfig must run before this line.
        BiomeGenMarvelous.instance = new BiomeGenMarvelous(marvelousBiomeId);
        // The provider type and the dimension share the same configured number. Registration comes
        // first, then the dimension is mapped, then its provider is created; false means the
        // dimension is not kept loaded.
        DimensionManager.registerProviderType(marvelousDimensionId, WorldProviderMarvelous.class, false);
        DimensionManager.registerDimension(marvelousDimensionId, marvelousDimensionId);
        DimensionManager.createProviderFor(marvelousDimensionId);

        // The PLAINS tag needs the biome instance created above, so this line must come after it.
        BiomeDictionary.registerBiomeType(BiomeGenMarvelous.instance, BiomeDictionary.Type.PLAINS);

        // Each bus gets its own new handler object, so fields held by a handler on the Forge bus
        // are not shared with its counterpart on the FML bus.
        MinecraftForge.EVENT_BUS.register(new MarvelousEventHandler());
        MinecraftForge.EVENT_BUS.register(new MarvelousDropsEventHandler());
        MinecraftForge.EVENT_BUS.register(new MarvelousEffectHandler());
        MinecraftForge.EVENT_BUS.register(new MarvelousKeyEventHandler());
        FMLCommonHandler.instance().bus().register(new MarvelousEventHandler());
        FMLCommonHandler.instance().bus().register(new MarvelousFMLEventHandler());
        FMLCommonHandler.instance().bus().register(new MarvelousKeyEventHandler());
        FMLCommonHandler.instance().bus().register(new MarvelousEffectHandler());
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {}

    @Mod.EventHandler
    public void serverLoad(FMLServerStartingEvent event) {
        // Runs on every server start, so the command is registered again for each world that is
        // launched.
        event.registerServerCommand(new CommandGiveCredits());
    }

    /* Methods */

    public static void loadConfig() {

        // Every getInt call passes a key, a category, a default, a minimum, a maximum and a
        // description. For example, the biome id defaults to 90 within 0–255.
        marvelousBiomeId = config.getInt("Marvelous biome ID", Configuration.CATEGORY_GENERAL, 90, 0, 255, "The ID for the Marvelous biome.");
        marvelousDimensionId = config.getInt("Marvelous dimension ID", Configuration.CATEGORY_GENERAL, 21, 0, 255, "The ID for the Marvelous dimension.");

        showKeys = config.getBoolean("Show Ability Keys?", Configuration.CATEGORY_GENERAL, true, "Should the Ability Bar show the ability activation keys?");
        hudLeft = config.getBoolean("Align HUD Left?", Configuration.CATEGORY_GENERAL, false, "Should the Ability Bar be on the left side of the screen?");

        potionStunId = config.getInt("Stun Potion ID", Configuration.CATEGORY_GENERAL, 70, 0, 255, "The ID for the Stun Potion Effect.");
        potionBleedId = config.getInt("Bleed Potion ID", Configuration.CATEGORY_GENERAL, 71, 0, 255, "The ID for the Bleed Potion Effect.");
        potionVulnerabilityId = config.getInt("Vulnerability Potion ID", Configuration.CATEGORY_GENERAL, 72, 0, 255, "The ID for the Vulnerability Potion Effect.");


        blackWidowBackflipOffset = config.getFloat("Black Widow Flip Offset", Configuration.CATEGORY_GENERAL, 0.0f, -Float.MAX_VALUE, Float.MAX_VALUE, "The rendering offset for this ability.");
        hulkCrushOffset = config.getFloat("Hulk Crush Offset", Configuration.CATEGORY_GENERAL, 0.0f, -Float.MAX_VALUE, Float.MAX_VALUE, "The rendering offset for this ability.");
        hulkSmashOffset = config.getFloat("Hulk Smash Offset", Configuration.CATEGORY_GENERAL, 0.0f, -Float.MAX_VALUE, Float.MAX_VALUE, "The rendering offset for this ability.");
        invisibleWomanForceBarrierOffset = config.getFloat("Invisible Woman Barrier Offset", Configuration.CATEGORY_GENERAL, 0.0f, -Float.MAX_VALUE, Float.MAX_VALUE, "The rendering offset for this ability.");
        mrFantasticInflatedEgoOffset = config.getFloat("Inflated Ego Offset", Configuration.CATEGORY_GENERAL, 0.0f, -Float.MAX_VALUE, Float.MAX_VALUE, "The rendering offset for this ability.");
        mrFantasticFantastiSphereOffset = config.getFloat("Fantasti-Sphere Offset", Configuration.CATEGORY_GENERAL, 0.0f, -Float.MAX_VALUE, Float.MAX_VALUE, "The rendering offset for this ability.");
        mrFantasticCircularLogicOffset = config.getFloat("Circular Logic Offset", Configuration.CATEGORY_GENERAL, 0.0f, -Float.MAX_VALUE, Float.MAX_VALUE, "The rendering offset for this ability.");
        spiderManGetWreckedOffset = config.getFloat("Get Wrecked Offset", Configuration.CATEGORY_GENERAL, 0.0f, -Float.MAX_VALUE, Float.MAX_VALUE, "The rendering offset for this ability.");
        thorSlamOffset = config.getFloat("Thor Slam Offset", Configuration.CATEGORY_GENERAL, 0.0f, -Float.MAX_VALUE, Float.MAX_VALUE, "The rendering offset for this ability.");

        // The file is written only when the Configuration reports a change, such as a key being
        // added with its default, so ordinary loads do not rewrite it.
        if (config.hasChanged()) {
            config.save();
        }
    }

    @SubscribeEvent
    public void onConfigurationChangedEvent(ConfigChangedEvent.OnConfigChangedEvent event) {

        // The event fires for every mod, so only events carrying this mod's id trigger a reload.
        // The biome and dimension already built in init keep the ids they were given; only later
        // readers see new values.
        if (event.modID.equals(Marvelous.MODID)) {
            Marvelous.loadConfig();
        }
    }

    /* Nested Classes */

    public static final class Keys {

        /**
         * These are translation keys for the key-binding category and its seven bindings:
         * inventory, handbook and five ability slots.
         */
        public static final String CATEGORY = "keys.marvelous.category",
            INVENTORY = "keys.marvelous.inventory",
            HANDBOOK = "keys.marvelous.handbook",
            SUIT_ABILITY_1 = "keys.marvelous.ability1",
            SUIT_ABILITY_2 = "keys.marvelous.ability2",
            SUIT_ABILITY_3 = "keys.marvelous.ability3",
            SUIT_ABILITY_4 = "keys.marvelous.ability4",
            SUIT_ABILITY_5 = "keys.marvelous.ability5";
    }
}
