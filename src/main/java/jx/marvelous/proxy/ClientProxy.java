/*
 * Client-side proxy that overrides CommonProxy hooks to wire up everything the game client draws,
 * hears and presses for the mod. The register methods bind entity classes and items to renderer
 * objects, put event listeners on the Forge and FML buses, and add key bindings. Suit models are
 * kept in a map keyed by string ids and filled by registerSuitModels, so getSuitModel finds
 * nothing until that method has run; cape and back accessories are chosen by small integer ids.
 * The remaining methods build particle effects or looping sounds and hand them straight to the
 * running client.
 */
package jx.marvelous.proxy;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import jx.marvelous.character.blackwidow.EntityBlackWidowBackflip;
import jx.marvelous.character.blackwidow.EntityBullet;
import jx.marvelous.character.blackwidow.EntityGauntletOverload;
import jx.marvelous.character.blackwidow.EntityProximityMine;
import jx.marvelous.character.blackwidow.EntityWidowsLine;
import jx.marvelous.character.blackwidow.client.ItemRendererBlackWidowPistol;
import jx.marvelous.character.blackwidow.client.ModelBlackWidowSuit;
import jx.marvelous.character.blackwidow.client.RenderBlackWidowBackflip;
import jx.marvelous.character.blackwidow.client.RenderBullet;
import jx.marvelous.character.blackwidow.client.RenderGauntletOverload;
import jx.marvelous.character.blackwidow.client.RenderProximityMine;
import jx.marvelous.character.blackwidow.client.RenderWidowsLine;
import jx.marvelous.character.captainamerica.EntityCaptainAmericaShield;
import jx.marvelous.character.captainamerica.EntityCaptainAmericaShieldDive;
import jx.marvelous.character.captainamerica.EntityTourOfDuty;
import jx.marvelous.character.captainamerica.client.ItemRendererCaptainAmericaShield;
import jx.marvelous.character.captainamerica.client.ModelCaptainAmericaShieldBack;
import jx.marvelous.character.captainamerica.client.ModelCaptainAmericaSuit;
import jx.marvelous.character.captainamerica.client.RenderCaptainAmericaShield;
import jx.marvelous.character.captainamerica.client.RenderCaptainAmericaShieldDive;
import jx.marvelous.character.captainamerica.client.RenderTourOfDuty;
import jx.marvelous.character.daredevil.EntityBillyClub;
import jx.marvelous.character.daredevil.EntityDaredevilCableLine;
import jx.marvelous.character.daredevil.client.ItemRendererBillyClub;
import jx.marvelous.character.daredevil.client.ModelDaredevilSuit;
import jx.marvelous.character.daredevil.client.RenderBillyClub;
import jx.marvelous.character.daredevil.client.RenderDaredevilCableLine;
import jx.marvelous.character.daredevil.client.SoundAssaultAndBattery;
import jx.marvelous.character.daredevil.client.SoundRadarSense;
import jx.marvelous.character.hawkeye.EntityHawkeyeArrow;
import jx.marvelous.character.hawkeye.client.ItemRendererHawkeyeBow;
import jx.marvelous.character.hawkeye.client.ModelHawkeyeSuit;
import jx.marvelous.character.hawkeye.client.RenderHawkeyeArrow;
import jx.marvelous.character.hulk.EntityBoulder;
import jx.marvelous.character.hulk.EntityHulkCrush;
import jx.marvelous.character.hulk.EntityHulkSmash;
import jx.marvelous.character.hulk.client.ModelHulkSuit;
import jx.marvelous.character.hulk.client.RenderBoulder;
import jx.marvelous.character.hulk.client.RenderHulkCrush;
import jx.marvelous.character.hulk.client.RenderHulkSmash;
import jx.marvelous.character.humantorch.EntityHumanTorchFireball;
import jx.marvelous.character.humantorch.EntityHumanTorchFlare;
import jx.marvelous.character.humantorch.EntityNovaBurst;
import jx.marvelous.character.humantorch.EntityRingOfFire;
import jx.marvelous.character.humantorch.client.ModelHumanTorchSuit;
import jx.marvelous.character.humantorch.client.RenderNovaBurst;
import jx.marvelous.character.humantorch.client.RenderRingOfFire;
import jx.marvelous.character.humantorch.client.SoundHumanTorchFlamethrower;
import jx.marvelous.character.humantorch.client.SoundHumanTorchFlight;
import jx.marvelous.character.humantorch.client.SoundHumanTorchRingOfFire;
import jx.marvelous.character.invisiblewoman.EntityExpandingForce;
import jx.marvelous.character.invisiblewoman.EntityForceBarrier;
import jx.marvelous.character.invisiblewoman.EntityForceDisc;
import jx.marvelous.character.invisiblewoman.EntityForceStorm;
import jx.marvelous.character.invisiblewoman.EntityLevitatingDisc;
import jx.marvelous.character.invisiblewoman.client.ModelInvisibleWomanSuit;
import jx.marvelous.character.invisiblewoman.client.RenderExpandingForce;
import jx.marvelous.character.invisiblewoman.client.RenderForceBarrier;
import jx.marvelous.character.invisiblewoman.client.RenderForceDisc;
import jx.marvelous.character.invisiblewoman.client.RenderForceStorm;
import jx.marvelous.character.invisiblewoman.client.RenderLevitatingDisc;
import jx.marvelous.character.invisiblewoman.client.SoundInvisibleWomanForceStorm;
import jx.marvelous.character.ironman.EntityPulseBolt;
import jx.marvelous.character.ironman.client.ModelIronMan25Suit;
import jx.marvelous.character.ironman.client.RenderPulseBolt;
import jx.marvelous.character.ironman.client.SoundIronManFlight;
import jx.marvelous.character.ironman.client.SoundIronManRepulsorBeam;
import jx.marvelous.character.mrfantastic.EntityCircularLogic;
import jx.marvelous.character.mrfantastic.EntityFantastiSphere;
import jx.marvelous.character.mrfantastic.EntityInflatedEgo;
import jx.marvelous.character.mrfantastic.client.ModelMrFantasticSuit;
import jx.marvelous.character.mrfantastic.client.RenderCircularLogic;
import jx.marvelous.character.mrfantastic.client.RenderFantastiSphere;
import jx.marvelous.character.mrfantastic.client.RenderInflatedEgo;
import jx.marvelous.character.spiderMan.EntityGetWrecked;
import jx.marvelous.character.spiderMan.EntitySpiderManSpin;
import jx.marvelous.character.spiderMan.EntityWebBall;
import jx.marvelous.character.spiderMan.EntityWebLine;
import jx.marvelous.character.spiderMan.client.ModelSpiderManSuit;
import jx.marvelous.character.spiderMan.client.RenderGetWrecked;
import jx.marvelous.character.spiderMan.client.RenderSpiderManSpin;
import jx.marvelous.character.spiderMan.client.RenderWebBall;
import jx.marvelous.character.spiderMan.client.RenderWebLine;
import jx.marvelous.character.spiderwoman.EntityBioElectricSnare;
import jx.marvelous.character.spiderwoman.EntityVenomSurge;
import jx.marvelous.character.spiderwoman.client.ModelSpiderWomanSuit;
import jx.marvelous.character.spiderwoman.client.RenderBioElectricSnare;
import jx.marvelous.character.spiderwoman.client.RenderVenomSurge;
import jx.marvelous.character.spiderwoman.client.SoundSpiderWomanVenomStream;
import jx.marvelous.character.storm.EntityBlanketOfFog;
import jx.marvelous.character.storm.EntityHail;
import jx.marvelous.character.storm.EntityHailWarning;
import jx.marvelous.character.storm.EntityRainCloud;
import jx.marvelous.character.storm.EntityWhirlwind;
import jx.marvelous.character.storm.client.ModelStormSuit;
import jx.marvelous.character.storm.client.RenderHail;
import jx.marvelous.character.storm.client.RenderWhirlwind;
import jx.marvelous.character.storm.client.SoundStormFlight;
import jx.marvelous.character.storm.client.SoundStormWhirlwind;
import jx.marvelous.character.thing.EntityFerrousFrisbee;
import jx.marvelous.character.thing.EntityThingCannonball;
import jx.marvelous.character.thing.client.ModelThingSuit;
import jx.marvelous.character.thing.client.RenderFerrousFrisbee;
import jx.marvelous.character.thing.client.RenderThingCannonball;
import jx.marvelous.character.thing.client.SoundThingClobberinTime;
import jx.marvelous.character.thor.EntityElectricBolt;
import jx.marvelous.character.thor.EntityElectricField;
import jx.marvelous.character.thor.EntityGodBlast;
import jx.marvelous.character.thor.EntityLightningSummoner;
import jx.marvelous.character.thor.EntityMjolnir;
import jx.marvelous.character.thor.EntityMjolnirOrbiting;
import jx.marvelous.character.thor.EntityThorSlam;
import jx.marvelous.character.thor.client.ItemRendererMjolnir;
import jx.marvelous.character.thor.client.ModelThorSuit;
import jx.marvelous.character.thor.client.RenderElectricBolt;
import jx.marvelous.character.thor.client.RenderElectricField;
import jx.marvelous.character.thor.client.RenderGodBlast;
import jx.marvelous.character.thor.client.RenderMjolnir;
import jx.marvelous.character.thor.client.RenderMjolnirOrbiting;
import jx.marvelous.character.thor.client.RenderThorSlam;
import jx.marvelous.character.thor.client.SoundThorGodBlast;
import jx.marvelous.character.thor.client.SoundThorHammerOfStorms;
import jx.marvelous.character.wolverine.EntityWolverineCycloneSlash;
import jx.marvelous.character.wolverine.client.ModelWolverineSuit;
import jx.marvelous.character.wolverine.client.RenderWolverineCycloneSlash;
import jx.marvelous.client.Keybindings;
import jx.marvelous.client.model.accessory.ModelBackAccessory;
import jx.marvelous.client.model.accessory.ModelCape;
import jx.marvelous.client.model.accessory.ModelWaspWings;
import jx.marvelous.client.model.accessory.ModelWingsClosed;
import jx.marvelous.client.model.accessory.ModelWingsOpen;
import jx.marvelous.client.model.suit.ModelBipedAsm;
import jx.marvelous.client.particle.EntityBarrierFX;
import jx.marvelous.client.particle.EntityBeamFX;
import jx.marvelous.client.particle.EntityFogFX;
import jx.marvelous.client.particle.EntityLightningFX;
import jx.marvelous.client.particle.EntitySingleBeamFX;
import jx.marvelous.client.particle.EntityStormCloudFX;
import jx.marvelous.client.render.FMLClientTickEventHandler;
import jx.marvelous.client.render.MarvelousClientRenderEvents;
import jx.marvelous.client.render.entity.RenderLaserBlast;
import jx.marvelous.client.render.entity.RenderWaspSting;
import jx.marvelous.client.render.entity.ability.RenderAfterImage;
import jx.marvelous.client.render.entity.ability.RenderCyclone;
import jx.marvelous.client.render.entity.ability.RenderNothing;
import jx.marvelous.client.render.entity.ability.RenderQuicksilverHurricane;
import jx.marvelous.client.render.entity.ability.RenderTag;
import jx.marvelous.client.render.entity.ability.RenderThrowingStar;
import jx.marvelous.client.render.entity.ability.RenderVibraniumDagger;
import jx.marvelous.client.render.entity.mob.RenderAnt;
import jx.marvelous.client.render.entity.mob.RenderEscapedPrisoner;
import jx.marvelous.client.render.entity.mob.RenderHandNinja;
import jx.marvelous.client.render.entity.mob.RenderHydraShockTrooper;
import jx.marvelous.client.render.entity.mob.RenderHydraSoldier;
import jx.marvelous.client.render.entity.mob.RenderLeagueAssassin;
import jx.marvelous.client.render.entity.mob.RenderMoloid;
import jx.marvelous.client.render.entity.mob.RenderPrisoner;
import jx.marvelous.client.render.entity.npc.RenderPortal;
import jx.marvelous.client.render.entity.npc.RenderPrisonGuard;
import jx.marvelous.client.render.entity.npc.RenderSuitDisplay;
import jx.marvelous.entity.EntityCredit;
import jx.marvelous.entity.ability.EntityAfterImage;
import jx.marvelous.entity.ability.EntityLaserBlast;
import jx.marvelous.entity.ability.EntityMarvelousLightningBolt;
import jx.marvelous.entity.ability.EntityPortal;
import jx.marvelous.entity.ability.EntityPuller;
import jx.marvelous.entity.ability.EntityShockwave;
import jx.marvelous.entity.ability.EntityTag;
import jx.marvelous.entity.ability.EntityThrowingStar;
import jx.marvelous.entity.ability.EntityWebField;
import jx.marvelous.entity.ability.antman.EntityAnt;
import jx.marvelous.entity.ability.antman.EntityBulletAnt;
import jx.marvelous.entity.ability.antman.EntityTinyTakedown;
import jx.marvelous.entity.ability.blackpanther.EntityVibraniumDagger;
import jx.marvelous.entity.ability.quicksilver.EntityCyclone;
import jx.marvelous.entity.ability.quicksilver.EntityQuicksilverHurricane;
import jx.marvelous.entity.ability.wasp.EntityWaspSting;
import jx.marvelous.entity.mob.EntityEscapedPrisoner;
import jx.marvelous.entity.mob.EntityHandNinja;
import jx.marvelous.entity.mob.EntityHydraShockTrooper;
import jx.marvelous.entity.mob.EntityHydraSoldier;
import jx.marvelous.entity.mob.EntityLeagueAssassin;
import jx.marvelous.entity.mob.EntityMoloid;
import jx.marvelous.entity.mob.EntityPrisoner;
import jx.marvelous.entity.npc.EntityPrisonGuard;
import jx.marvelous.entity.npc.EntitySuitDisplay;
import jx.marvelous.gui.GuiAbilityDisplay;
import jx.marvelous.item.MarvelousItems;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.EntityFlameFX;
import net.minecraft.client.renderer.entity.RenderLightningBolt;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.MinecraftForge;

/**
 * Client implementation of CommonProxy whose fields hold shared model instances and whose methods
 * register client-only renderers, handlers and keys and spawn effects and sounds.
 */
public class ClientProxy extends CommonProxy {

    /**
     * Suit models keyed by the ids in registerSuitModels; empty until that method runs, and an id
     * put twice keeps only the later model.
     */
    public HashMap<String, ModelBipedAsm> armorModels = new HashMap<String, ModelBipedAsm>();

    /**
     * Built once with the class and shared by every proxy instance, like the suit models below.
     */
    private static final ModelBipedAsm genericSuit = new ModelBipedAsm();
    // Suit Models
    private static final ModelCaptainAmericaSuit captainAmericaSuit = new ModelCaptainAmericaSuit();
    private static final ModelIronMan25Suit ironManSuit = new ModelIronMan25Suit();
    private static final ModelThorSuit thorSuit = new ModelThorSuit();
    private static final ModelHulkSuit hulkSuit = new ModelHulkSuit();
    private static final ModelBlackWidowSuit blackWidowSuit = new ModelBlackWidowSuit();
    private static final ModelHawkeyeSuit hawkeyeSuit = new ModelHawkeyeSuit();
    private static final ModelSpiderWomanSuit spiderWomanSuit = new ModelSpiderWomanSuit();
    private static final ModelStormSuit stormSuit = new ModelStormSuit();
    private static final ModelWolverineSuit wolverineSuit = new ModelWolverineSuit();
    private static final ModelMrFantasticSuit mrFantasticSuit = new ModelMrFantasticSuit();
    private static final ModelInvisibleWomanSuit invisibleWomanSuit = new ModelInvisibleWomanSuit();
    private static final ModelHumanTorchSuit humanTorchSuit = new ModelHumanTorchSuit();
    private static final ModelThingSuit thingSuit = new ModelThingSuit();
    private static final ModelSpiderManSuit spiderManSuit = new ModelSpiderManSuit();
    private static final ModelDaredevilSuit daredevilSuit = new ModelDaredevilSuit();
    // Accessory Models
    public static ModelCape capeModel = new ModelCape(0.2F);
    public static ModelCaptainAmericaShieldBack capShield = new ModelCaptainAmericaShieldBack(0.2F);
    public static ModelWaspWings waspWings = new ModelWaspWings(0.2F);
    public static ModelWingsClosed closedWings = new ModelWingsClosed(0.2F);
    public static ModelWingsOpen openWings = new ModelWingsOpen(0.2F);

    /**
     * Binds each entity class to the render object the client uses for it; one renderer instance
     * is created per class and kept by the registry.
     */
    @Override
    public void registerRenderers() {
        // Credit entities reuse the vanilla RenderSnowball, drawn with the itemCredit item.
        RenderingRegistry.registerEntityRenderingHandler(EntityCredit.class, new RenderSnowball(MarvelousItems.itemCredit));
        RenderingRegistry.registerEntityRenderingHandler(EntityTag.class, new RenderTag());
        // RenderNothing is paired with entity classes that should exist in the world but draw
        // nothing themselves, such as pullers, summoners and spawners.
        RenderingRegistry.registerEntityRenderingHandler(EntityPuller.class, new RenderNothing());
        // Mod lightning bolts reuse the vanilla lightning renderer.
        RenderingRegistry.registerEntityRenderingHandler(EntityMarvelousLightningBolt.class, new RenderLightningBolt());
        RenderingRegistry.registerEntityRenderingHandler(EntityAfterImage.class, new RenderAfterImage());
        // Captain America
        RenderingRegistry.registerEntityRenderingHandler(EntityCaptainAmericaShield.class, new RenderCaptainAmericaShield());
        RenderingRegistry.registerEntityRenderingHandler(EntityCaptainAmericaShieldDive.class, new RenderCaptainAmericaShieldDive());
        RenderingRegistry.registerEntityRenderingHandler(EntityTourOfDuty.class, new RenderTourOfDuty());
        // Iron Man
        RenderingRegistry.registerEntityRenderingHandler(EntityPulseBolt.class, new RenderPulseBolt());
        // Thor
        RenderingRegistry.registerEntityRenderingHandler(EntityMjolnir.class, new RenderMjolnir());
        RenderingRegistry.registerEntityRenderingHandler(EntityMjolnirOrbiting.class, new RenderMjolnirOrbiting());
        RenderingRegistry.registerEntityRenderingHandler(EntityThorSlam.class, new RenderThorSlam());
        RenderingRegistry.registerEntityRenderingHandler(EntityElectricField.class, new RenderElectricField());
        RenderingRegistry.registerEntityRenderingHandler(EntityElectricBolt.class, new RenderElectricBolt());
        // The lightning summoner gets RenderNothing, like the other invisible helpers.
        RenderingRegistry.registerEntityRenderingHandler(EntityLightningSummoner.class, new RenderNothing());
        RenderingRegistry.registerEntityRenderingHandler(EntityGodBlast.class, new RenderGodBlast());
        // Hulk
        RenderingRegistry.registerEntityRenderingHandler(EntityBoulder.class, new RenderBoulder());
        RenderingRegistry.registerEntityRenderingHandler(EntityHulkCrush.class, new RenderHulkCrush());
        RenderingRegistry.registerEntityRenderingHandler(EntityHulkSmash.class, new RenderHulkSmash());
        // Black Widow
        RenderingRegistry.registerEntityRenderingHandler(EntityBullet.class, new RenderBullet());
        RenderingRegistry.registerEntityRenderingHandler(EntityWidowsLine.class, new RenderWidowsLine());
        RenderingRegistry.registerEntityRenderingHandler(EntityBlackWidowBackflip.class, new RenderBlackWidowBackflip());
        RenderingRegistry.registerEntityRenderingHandler(EntityProximityMine.class, new RenderProximityMine());
        RenderingRegistry.registerEntityRenderingHandler(EntityGauntletOverload.class, new RenderGauntletOverload());
        // Hawkeye
        RenderingRegistry.registerEntityRenderingHandler(EntityHawkeyeArrow.class, new RenderHawkeyeArrow());
        // Spider Woman
        RenderingRegistry.registerEntityRenderingHandler(EntityBioElectricSnare.class, new RenderBioElectricSnare());
        RenderingRegistry.registerEntityRenderingHandler(EntityVenomSurge.class, new RenderVenomSurge());
        // Storm
        RenderingRegistry.registerEntityRenderingHandler(EntityBlanketOfFog.class, new RenderNothing());
        RenderingRegistry.registerEntityRenderingHandler(EntityHail.class, new RenderHail());
        RenderingRegistry.registerEntityRenderingHandler(EntityHailWarning.class, new RenderNothing());
        RenderingRegistry.registerEntityRenderingHandler(EntityWhirlwind.class, new RenderWhirlwind());
        RenderingRegistry.registerEntityRenderingHandler(EntityRainCloud.class, new RenderNothing());
        // Wolverine
        RenderingRegistry.registerEntityRenderingHandler(EntityWolverineCycloneSlash.class, new RenderWolverineCycloneSlash());
        // Mr. Fantastic
        RenderingRegistry.registerEntityRenderingHandler(EntityInflatedEgo.class, new RenderInflatedEgo());
        RenderingRegistry.registerEntityRenderingHandler(EntityFantastiSphere.class, new RenderFantastiSphere());
        RenderingRegistry.registerEntityRenderingHandler(EntityCircularLogic.class, new RenderCircularLogic());
        // Invisible Woman
        RenderingRegistry.registerEntityRenderingHandler(EntityForceDisc.class, new RenderForceDisc());
        RenderingRegistry.registerEntityRenderingHandler(EntityExpandingForce.class, new RenderExpandingForce());
        RenderingRegistry.registerEntityRenderingHandler(EntityForceStorm.class, new RenderForceStorm());
        RenderingRegistry.registerEntityRenderingHandler(EntityForceBarrier.class, new RenderForceBarrier());
        RenderingRegistry.registerEntityRenderingHandler(EntityLevitatingDisc.class, new RenderLevitatingDisc());
        // Human Torch
        RenderingRegistry.registerEntityRenderingHandler(EntityHumanTorchFireball.class, new RenderNothing());
        RenderingRegistry.registerEntityRenderingHandler(EntityHumanTorchFlare.class, new RenderNothing());
        RenderingRegistry.registerEntityRenderingHandler(EntityRingOfFire.class, new RenderRingOfFire());
        RenderingRegistry.registerEntityRenderingHandler(EntityNovaBurst.class, new RenderNovaBurst());
        // Thing
        RenderingRegistry.registerEntityRenderingHandler(EntityFerrousFrisbee.class, new RenderFerrousFrisbee());
        RenderingRegistry.registerEntityRenderingHandler(EntityThingCannonball.class, new RenderThingCannonball());
        // Spider Man
        RenderingRegistry.registerEntityRenderingHandler(EntityWebBall.class, new RenderWebBall());
        RenderingRegistry.registerEntityRenderingHandler(EntityWebLine.class, new RenderWebLine());
        RenderingRegistry.registerEntityRenderingHandler(EntityGetWrecked.class, new RenderGetWrecked());
        RenderingRegistry.registerEntityRenderingHandler(EntitySpiderManSpin.class, new RenderSpiderManSpin());
        // Daredevil
        RenderingRegistry.registerEntityRenderingHandler(EntityBillyClub.class, new RenderBillyClub());
        RenderingRegistry.registerEntityRenderingHandler(EntityDaredevilCableLine.class, new RenderDaredevilCableLine());
        // Ant Man
        RenderingRegistry.registerEntityRenderingHandler(EntityAnt.class, new RenderAnt());
        RenderingRegistry.registerEntityRenderingHandler(EntityBulletAnt.class, new RenderNothing());
        RenderingRegistry.registerEntityRenderingHandler(EntityTinyTakedown.class, new RenderNothing());
        // Wasp
        RenderingRegistry.registerEntityRenderingHandler(EntityWaspSting.class, new RenderWaspSting());
        // Quicksilver
        RenderingRegistry.registerEntityRenderingHandler(EntityShockwave.class, new RenderNothing());
        RenderingRegistry.registerEntityRenderingHandler(EntityCyclone.class, new RenderCyclone());
        RenderingRegistry.registerEntityRenderingHandler(EntityQuicksilverHurricane.class, new RenderQuicksilverHurricane());
        // Black Panther
        RenderingRegistry.registerEntityRenderingHandler(EntityVibraniumDagger.class, new RenderVibraniumDagger());
        // The web field entity also maps to RenderNothing.
        RenderingRegistry.registerEntityRenderingHandler(EntityWebField.class, new RenderNothing());
        // NPCs
        RenderingRegistry.registerEntityRenderingHandler(EntitySuitDisplay.class, new RenderSuitDisplay());
        RenderingRegistry.registerEntityRenderingHandler(EntityPrisonGuard.class, new RenderPrisonGuard());
        RenderingRegistry.registerEntityRenderingHandler(EntityPortal.class, new RenderPortal());
        // Mobs
        RenderingRegistry.registerEntityRenderingHandler(EntityPrisoner.class, new RenderPrisoner());
        RenderingRegistry.registerEntityRenderingHandler(EntityEscapedPrisoner.class, new RenderEscapedPrisoner());
        RenderingRegistry.registerEntityRenderingHandler(EntityLeagueAssassin.class, new RenderLeagueAssassin());
        RenderingRegistry.registerEntityRenderingHandler(EntityHydraSoldier.class, new RenderHydraSoldier());
        // The laser blast renderer sits among the mobs, next to the Hydra soldier.
        RenderingRegistry.registerEntityRenderingHandler(EntityLaserBlast.class, new RenderLaserBlast());
        RenderingRegistry.registerEntityRenderingHandler(EntityHydraShockTrooper.class, new RenderHydraShockTrooper());
        RenderingRegistry.registerEntityRenderingHandler(EntityHandNinja.class, new RenderHandNinja());
        RenderingRegistry.registerEntityRenderingHandler(EntityThrowingStar.class, new RenderThrowingStar());
        RenderingRegistry.registerEntityRenderingHandler(EntityMoloid.class, new RenderMoloid());
        // The ability overlay is put on the Forge event bus with the current client instance
        // returned by func_71410_x.
        MinecraftForge.EVENT_BUS.register(new GuiAbilityDisplay(Minecraft.func_71410_x()));
    }

    /**
     * Binds item instances to custom item renderers; the five listed here are set directly and any
     * further ones are left to MarvelousItems.registerItemRenderer.
     */
    @Override
    public void registerItemRenderers() {
        MinecraftForgeClient.registerItemRenderer(MarvelousItems.itemCaptainAmericaShield, new ItemRendererCaptainAmericaShield());
        MinecraftForgeClient.registerItemRenderer(MarvelousItems.itemMjolnir, new ItemRendererMjolnir());
        MinecraftForgeClient.registerItemRenderer(MarvelousItems.itemBlackWidowPistol, new ItemRendererBlackWidowPistol());
        MinecraftForgeClient.registerItemRenderer(MarvelousItems.itemHawkeyeBow, new ItemRendererHawkeyeBow());
        MinecraftForgeClient.registerItemRenderer(MarvelousItems.itemBillyClub, new ItemRendererBillyClub());
        // Runs after the direct registrations, so any renderer it sets for one of the five items
        // above takes the place of the one set here.
        MarvelousItems.registerItemRenderer();
    }

    /**
     * Puts listeners on both buses; each register call gets a fresh instance, so four separate
     * handler objects exist and no state is shared between the copy on the Forge bus and the copy
     * on the FML bus.
     */
    @Override
    public void registerHandlers() {
        MinecraftForge.EVENT_BUS.register(new MarvelousClientRenderEvents());
        MinecraftForge.EVENT_BUS.register(new FMLClientTickEventHandler());
        // FMLCommonHandler.instance().bus() is the FML event bus, separate from
        // MinecraftForge.EVENT_BUS.
        FMLCommonHandler.instance().bus().register(new FMLClientTickEventHandler());
        FMLCommonHandler.instance().bus().register(new MarvelousClientRenderEvents());
    }

    /**
     * Registers the seven key bindings in a fixed order: inventory, handbook, then ability1 to
     * ability5.
     */
    @Override
    public void registerKeys() {
        ClientRegistry.registerKeyBinding(Keybindings.inventory);
        ClientRegistry.registerKeyBinding(Keybindings.handbook);
        ClientRegistry.registerKeyBinding(Keybindings.ability1);
        ClientRegistry.registerKeyBinding(Keybindings.ability2);
        ClientRegistry.registerKeyBinding(Keybindings.ability3);
        ClientRegistry.registerKeyBinding(Keybindings.ability4);
        ClientRegistry.registerKeyBinding(Keybindings.ability5);
    }

    /**
     * Always reads the local client player from the client instance, whatever side the caller runs
     * on.
     */
    @Override
    public EntityPlayer getPlayerForClient() {
        return Minecraft.func_71410_x().field_71439_g;
    }

    /**
     * Chooses the player by the side of the message: client-side messages get the local client
     * player, and anything else falls back to CommonProxy's lookup.
     */
    @Override
    public EntityPlayer getPlayerEntity(MessageContext ctx) {
        return ctx.side.isClient() ? Minecraft.func_71410_x().field_71439_g : super.getPlayerEntity(ctx);
    }

    /**
     * Fills armorModels with the fifteen suit models under fixed string ids; getSuitModel returns
     * null for any id not listed here, so a new suit needs both a field above and a put here.
     */
    @Override
    public void registerSuitModels() {
        armorModels.put("captain_america", captainAmericaSuit);
        armorModels.put("iron_man", ironManSuit);
        armorModels.put("thor", thorSuit);
        armorModels.put("hulk", hulkSuit);
        armorModels.put("black_widow", blackWidowSuit);
        armorModels.put("hawkeye", hawkeyeSuit);
        armorModels.put("spider_woman", spiderWomanSuit);
        armorModels.put("storm", stormSuit);
        armorModels.put("wolverine", wolverineSuit);
        armorModels.put("mr_fantastic", mrFantasticSuit);
        armorModels.put("invisible_woman", invisibleWomanSuit);
        armorModels.put("human_torch", humanTorchSuit);
        armorModels.put("thing", thingSuit);
        armorModels.put("spider_man", spiderManSuit);
        armorModels.put("daredevil", daredevilSuit);
    }

    /**
     * HashMap.get yields null for an id with no entry, such as a misspelt id or any id before
     * registerSuitModels has run; callers must handle that null.
     */
    @Override
    public ModelBipedAsm getSuitModel(String id) {
        return armorModels.get(id);
    }

    /**
     * Only id 0 is mapped, to capeModel; any other value, such as 1 or -1, returns null.
     */
    @Override
    public ModelCape getCapeModel(int id) {
        switch (id) {
        case 0:
            return capeModel;
        default:
            return null;
        }
    }

    /**
     * Ids 0 to 3 give the shield, wasp wings, closed wings and open wings in that order; any other
     * id, such as 4 or -1, returns null.
     */
    @Override
    public ModelBackAccessory getBackModel(int id) {
        switch (id) {
        case 0:
            return capShield;
        case 1:
            return waspWings;
        case 2:
            return closedWings;
        case 3:
            return openWings;
        default:
            return null;
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void particleFX(World world, EntityPlayer player, double targetX, double targetY, double targetZ, float red, float green, float blue, float mod) {
        // A null player means no beam is created at all.
        if (player != null) {
            // Colour arguments are taken on a 0 to 255 scale and divided by 255F into 0 to 1; for
            // example red 255 becomes 1.0 and 128 becomes about 0.502.
            EntitySingleBeamFX fx = new EntitySingleBeamFX(world, player, 2, targetX, targetY, targetZ, red / 255F, green / 255F, blue / 255F, 4);
            // The end modifier is set before the particle is handed over, so it is in place from
            // the particle's first frame.
            fx.setEndMod(mod);
            // func_78873_a on the client's field_71452_i takes the particle into the client's
            // particle list.
            FMLClientHandler.instance().getClient().field_71452_i.func_78873_a(fx);
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void coloredFlameFX(World world, double posX, double posY, double posZ, double velX, double velY, double velZ, float red, float green, float blue) {
        // Velocity is passed through unchanged, so the flame drifts exactly as the caller asks.
        EntityFlameFX flame = new EntityFlameFX(world, posX, posY, posZ, velX, velY, velZ);
        // The colour reaches func_70538_b unscaled, unlike particleFX and lightningFX2, which
        // divide by 255F.
        flame.func_70538_b(red, green, blue);
        FMLClientHandler.instance().getClient().field_71452_i.func_78873_a(flame);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void lightningFX2(World world, Entity source, double targetX, double targetY, double targetZ, float red, float green, float blue, float mod, double offset, boolean black) {
        // With a null source no lightning is made; position, colour and the black flag are all
        // fixed in the constructor.
        if (source != null) {
            EntityLightningFX lightning = new EntityLightningFX(world, source, 2, targetX, targetY, targetZ, red / 255F, green / 255F, blue / 255F, 4, black);
            // Offset and end modifier are applied before the particle is added, as in particleFX.
            lightning.setOffset(offset);
            lightning.setEndMod(mod);
            FMLClientHandler.instance().getClient().field_71452_i.func_78873_a(lightning);
        }
    }

    /**
     * Draws lightning at the player's own after-images: each live after-image owned by the player
     * gets speedLevel bolts around it.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public void lightningFX(World world, EntityPlayer player, int speedLevel, float red, float green, float blue) {
        // The search area is the player's field_70121_D passed through func_72314_b with 25.0 on
        // each axis; player is dereferenced here, so it must not be null.
        AxisAlignedBB axisalignedbb = player.field_70121_D.func_72314_b(25.0D, 25.0D, 25.0D);
        // func_72872_a returns the EntityAfterImage instances found in that box; the raw List is
        // cast element by element below.
        List list1 = world.func_72872_a(EntityAfterImage.class, axisalignedbb);
        // A null or empty result skips all work.
        if (list1 != null && !list1.isEmpty()) {
            Iterator iterator = list1.iterator();
            while (iterator.hasNext()) {
                EntityAfterImage entity1 = (EntityAfterImage) iterator.next();
                // Ownership is tested by reference, so only after-images whose owner field holds
                // this exact player object count.
                boolean owner = entity1.owner == player;
                // func_70089_S must be true as well, so after-images failing that check get no
                // bolts.
                if (owner && entity1.func_70089_S()) {
                    // speedLevel sets the bolt count per after-image: 3 gives three bolts, and
                    // zero or a negative value gives none.
                    for (int i = 0; i < speedLevel; i++) {
                        if (player != null) {
                            // Each target point is the after-image position plus a random offset
                            // of nextDouble()*2-1 on each axis, a value in [-1, 1); for example a
                            // draw of 0.75 gives +0.5. The Y target also subtracts
                            // player.field_70131_O. Colours are scaled from 0 to 255 down to 0 to
                            // 1.
                            EntityLightningFX lightning = new EntityLightningFX(world, player, 2, entity1.field_70165_t + world.field_73012_v.nextDouble() * 2 - 1, entity1.field_70163_u - (double) player.field_70131_O + world.field_73012_v.nextDouble() * 2 - 1, entity1.field_70161_v + world.field_73012_v.nextDouble() * 2 - 1, red / 255F, green / 255F,
                                blue / 255F, 1, false);
                            // Every bolt gets the same end modifier of 40.0F, unlike lightningFX2,
                            // where the caller chooses it.
                            lightning.setEndMod(40.0F);
                            FMLClientHandler.instance().getClient().field_71452_i.func_78873_a(lightning);
                        }
                    }
                }
            }
        }
    }

    /**
     * Places one barrier particle at the exact given point, with no random jitter.
     */
    @Override
    public void barrierFX(World world, double x, double y, double z) {
        EntityBarrierFX barrierFX = new EntityBarrierFX(world, x, y, z);
        Minecraft.func_71410_x().field_71452_i.func_78873_a(barrierFX);
    }

    /**
     * Spawns one cloud particle near the given point, using the random source of the entity's
     * field_70170_p world; the entity only supplies that world and random source.
     */
    @Override
    public void stormCloudFX(Entity entity, double posX, double posY, double posZ, float brightness) {
        // Five random draws in order give X and Z jitter of (r-0.5)*2, in [-1, 1), Y jitter of
        // r-0.5, in [-0.5, 0.5), and X and Z drift of (r-0.5)*0.02, in [-0.01, 0.01), with no
        // vertical drift; for example r=0.9 moves X by +0.8.
        EntityStormCloudFX cloudFX = new EntityStormCloudFX(entity.field_70170_p, posX + (entity.field_70170_p.field_73012_v.nextDouble() - 0.5D) * 2.0D, posY + (entity.field_70170_p.field_73012_v.nextDouble() - 0.5D), posZ + (entity.field_70170_p.field_73012_v.nextDouble() - 0.5D) * 2.0D, (entity.field_70170_p.field_73012_v.nextDouble() - 0.5D) * 0.02D,
            0.0D, (entity.field_70170_p.field_73012_v.nextDouble() - 0.5D) * 0.02D, brightness);
        Minecraft.func_71410_x().field_71452_i.func_78873_a(cloudFX);
    }

    /**
     * Same spread as the overload above, but centred on the entity's own field_70165_t,
     * field_70163_u and field_70161_v coordinates.
     */
    @Override
    public void stormCloudFX(Entity entity, float brightness) {
        // Draw order and ranges match the other overload, so both give the same spread around
        // their centres.
        EntityStormCloudFX cloudFX = new EntityStormCloudFX(entity.field_70170_p, entity.field_70165_t + (entity.field_70170_p.field_73012_v.nextDouble() - 0.5D) * 2.0D, entity.field_70163_u + (entity.field_70170_p.field_73012_v.nextDouble() - 0.5D), entity.field_70161_v + (entity.field_70170_p.field_73012_v.nextDouble() - 0.5D) * 2.0D,
            (entity.field_70170_p.field_73012_v.nextDouble() - 0.5D) * 0.02D, 0.0D, (entity.field_70170_p.field_73012_v.nextDouble() - 0.5D) * 0.02D, brightness);
        Minecraft.func_71410_x().field_71452_i.func_78873_a(cloudFX);
    }

    /**
     * Spawns one fog particle whose X and Z are shifted by up to one block, (r-0.5)*2, while Y
     * stays exactly as given.
     */
    @Override
    public void fogFX(World world, double posX, double posY, double posZ) {
        // Velocity on each axis is (r-0.5)*0.01, so it stays within [-0.005, 0.005); for example
        // r=0.2 gives -0.003.
        EntityFogFX fogFX = new EntityFogFX(world, posX + (world.field_73012_v.nextDouble() - 0.5D) * 2.0D, posY, posZ + (world.field_73012_v.nextDouble() - 0.5D) * 2.0D, (world.field_73012_v.nextDouble() - 0.5D) * 0.01D, (world.field_73012_v.nextDouble() - 0.5D) * 0.01D, (world.field_73012_v.nextDouble() - 0.5D) * 0.01D);
        Minecraft.func_71410_x().field_71452_i.func_78873_a(fogFX);
    }

    /**
     * Builds a beam between two points with every option set before it is added; the colour goes
     * in as given, with no division by 255F.
     */
    @Override
    public void beamFX(World world, double sourceX, double sourceY, double sourceZ, double targetX, double targetY, double targetZ, int type, float endMod, boolean reverse, boolean pulse, float red, float green, float blue, int age) {
        EntityBeamFX beam = new EntityBeamFX(world, sourceX, sourceY, sourceZ, targetX, targetY, targetZ, red, green, blue, age);
        beam.setType(type);
        beam.setEndMod(endMod);
        beam.setReverse(reverse);
        beam.setPulse(pulse);
        // The particle goes to func_78873_a only after type, end modifier, reverse and pulse are
        // set, so it never appears in a half-configured state.
        FMLClientHandler.instance().getClient().field_71452_i.func_78873_a(beam);
    }

    /**
     * Maps a sound name to a sound object bound to owner and passes it to func_147682_a on the
     * client's func_147118_V; a name matching none of the strings plays nothing, and a null name
     * throws NullPointerException at the first equals call.
     */
    @Override
    public void playSound(EntityPlayer owner, String name, float volume, float pitch) {
        // The checks are separate ifs rather than else-ifs, but since the fourteen strings differ,
        // each name matches at most one branch and starts one sound per call.
        if (name.equals("marvelous:iron_man_repulsor_beam")) {
            Minecraft.func_71410_x().func_147118_V().func_147682_a(new SoundIronManRepulsorBeam(owner));
        }
        // Flight loop sounds are built the same way as one-shot ones; each call creates a new
        // instance, so calling this twice starts two copies.
        if (name.equals("marvelous:iron_man_flight_loop")) {
            Minecraft.func_71410_x().func_147118_V().func_147682_a(new SoundIronManFlight(owner));
        }
        if (name.equals("marvelous:thor_hammer_of_storms")) {
            Minecraft.func_71410_x().func_147118_V().func_147682_a(new SoundThorHammerOfStorms(owner));
        }
        if (name.equals("marvelous:thor_god_blast")) {
            Minecraft.func_71410_x().func_147118_V().func_147682_a(new SoundThorGodBlast(owner));
        }
        // Each sound class is constructed with only the owner player.
        if (name.equals("marvelous:spider_woman_venom_stream")) {
            Minecraft.func_71410_x().func_147118_V().func_147682_a(new SoundSpiderWomanVenomStream(owner));
        }
        if (name.equals("marvelous:storm_whirlwind")) {
            Minecraft.func_71410_x().func_147118_V().func_147682_a(new SoundStormWhirlwind(owner));
        }
        if (name.equals("marvelous:storm_flight_loop")) {
            Minecraft.func_71410_x().func_147118_V().func_147682_a(new SoundStormFlight(owner));
        }
        // A name must match exactly, including the marvelous: prefix and letter case, to play
        // anything.
        if (name.equals("marvelous:invisible_woman_force_storm")) {
            Minecraft.func_71410_x().func_147118_V().func_147682_a(new SoundInvisibleWomanForceStorm(owner));
        }
        if (name.equals("marvelous:human_torch_ring_of_fire")) {
            Minecraft.func_71410_x().func_147118_V().func_147682_a(new SoundHumanTorchRingOfFire(owner));
        }
        if (name.equals("marvelous:human_torch_flamethrower")) {
            Minecraft.func_71410_x().func_147118_V().func_147682_a(new SoundHumanTorchFlamethrower(owner));
        }
        if (name.equals("marvelous:human_torch_flight_loop")) {
            Minecraft.func_71410_x().func_147118_V().func_147682_a(new SoundHumanTorchFlight(owner));
        }
        // The Thing sound follows the same pattern as the ones above, keyed on its full name.
        if (name.equals("marvelous:thing_clobberin_time")) {
            Minecraft.func_71410_x().func_147118_V().func_147682_a(new SoundThingClobberinTime(owner));
        }
        if (name.equals("marvelous:daredevil_assault_and_battery")) {
            Minecraft.func_71410_x().func_147118_V().func_147682_a(new SoundAssaultAndBattery(owner));
        }
        // The last branch handles the Daredevil radar sense sound; a new sound needs its own name
        // check added to this chain.
        if (name.equals("marvelous:daredevil_radar_sense")) {
            Minecraft.func_71410_x().func_147118_V().func_147682_a(new SoundRadarSense(owner));
        }
    }

}
