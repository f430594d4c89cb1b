/*
 * Registers the mod's entity classes with Forge's EntityRegistry, each under a string name and a
 * mod-local numeric ID. One counter incremented in call order assigns IDs 0 through 73 to the 74
 * registrations. init is the only entry point and delegates to the private registration method.
 * Each call also sets the tracking range in blocks, the number of ticks between position updates
 * sent to clients, and whether velocity is sent. Those three trailing arguments govern how clients
 * see each entity.
 */
package jx.marvelous.entity;

import cpw.mods.fml.common.registry.EntityRegistry;

import jx.marvelous.Marvelous;
import jx.marvelous.character.blackwidow.EntityBlackWidowBackflip;
import jx.marvelous.character.blackwidow.EntityBullet;
import jx.marvelous.character.blackwidow.EntityGauntletOverload;
import jx.marvelous.character.blackwidow.EntityProximityMine;
import jx.marvelous.character.blackwidow.EntityWidowsLine;
import jx.marvelous.character.captainamerica.EntityCaptainAmericaShield;
import jx.marvelous.character.captainamerica.EntityCaptainAmericaShieldDive;
import jx.marvelous.character.captainamerica.EntityTourOfDuty;
import jx.marvelous.character.daredevil.EntityBillyClub;
import jx.marvelous.character.daredevil.EntityDaredevilCableLine;
import jx.marvelous.character.hawkeye.EntityHawkeyeArrow;
import jx.marvelous.character.hulk.EntityBoulder;
import jx.marvelous.character.hulk.EntityHulkCrush;
import jx.marvelous.character.hulk.EntityHulkSmash;
import jx.marvelous.character.humantorch.EntityHumanTorchFireball;
import jx.marvelous.character.humantorch.EntityHumanTorchFlare;
import jx.marvelous.character.humantorch.EntityNovaBurst;
import jx.marvelous.character.humantorch.EntityRingOfFire;
import jx.marvelous.character.invisiblewoman.EntityExpandingForce;
import jx.marvelous.character.invisiblewoman.EntityForceBarrier;
import jx.marvelous.character.invisiblewoman.EntityForceDisc;
import jx.marvelous.character.invisiblewoman.EntityForceStorm;
import jx.marvelous.character.invisiblewoman.EntityLevitatingDisc;
import jx.marvelous.character.ironman.EntityPulseBolt;
import jx.marvelous.character.mrfantastic.EntityCircularLogic;
import jx.marvelous.character.mrfantastic.EntityFantastiSphere;
import jx.marvelous.character.mrfantastic.EntityInflatedEgo;
import jx.marvelous.character.spiderMan.EntityGetWrecked;
import jx.marvelous.character.spiderMan.EntitySpiderManSpin;
import jx.marvelous.character.spiderMan.EntityWebBall;
import jx.marvelous.character.spiderMan.EntityWebLine;
import jx.marvelous.character.spiderwoman.EntityBioElectricSnare;
import jx.marvelous.character.spiderwoman.EntityVenomSurge;
import jx.marvelous.character.storm.EntityBlanketOfFog;
import jx.marvelous.character.storm.EntityHail;
import jx.marvelous.character.storm.EntityHailWarning;
import jx.marvelous.character.storm.EntityRainCloud;
import jx.marvelous.character.storm.EntityWhirlwind;
import jx.marvelous.character.thing.EntityFerrousFrisbee;
import jx.marvelous.character.thing.EntityThingCannonball;
import jx.marvelous.character.thor.EntityElectricBolt;
import jx.marvelous.character.thor.EntityElectricField;
import jx.marvelous.character.thor.EntityGodBlast;
import jx.marvelous.character.thor.EntityLightningSummoner;
import jx.marvelous.character.thor.EntityMjolnir;
import jx.marvelous.character.thor.EntityMjolnirOrbiting;
import jx.marvelous.character.thor.EntityThorSlam;
import jx.marvelous.character.wolverine.EntityWolverineCycloneSlash;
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

/**
 * Has no fields; the ID counter is a local variable, so nothing carries over between calls.
 */
public class MarvelousEntityRegistry
{
	/**
	 * registerEntities is private, so this is the only way code outside the class gets the list
	 * registered; it does no other setup.
	 */
	public static void init()
	{
		registerEntities();
	}
	
	private static void registerEntities()
	{
		// The post-increment passes the current value and then bumps it, so Credit gets 0, Tag 1,
		// Puller 2 and Moloid 73. IDs come only from position: inserting, removing or reordering a
		// line shifts the ID of every later entity. Client and server must run this same list for
		// their IDs to agree.
		int entityId = 0;
		// Credit is tracked up to 128 blocks away, updated every tick and sends velocity; its
		// motion changes every tick from gravity, drag and the pull toward players.
		EntityRegistry.registerModEntity(EntityCredit.class, "Credit", entityId++, Marvelous.instance, 128, 1, true);
		// 64, 20, false means clients within 64 blocks get a position update only every 20 ticks
		// and no velocity; 20 is the longest interval used in this list.
		EntityRegistry.registerModEntity(EntityTag.class, "Tag", entityId++, Marvelous.instance, 64, 20, false);
		EntityRegistry.registerModEntity(EntityPuller.class, "Puller", entityId++, Marvelous.instance, 64, 20, false);
		// The registered name need not match the class: EntityMarvelousLightningBolt becomes
		// LightningBolt, and likewise EntityHumanTorchFireball becomes Fireball and EntityPortal
		// becomes BattleworldPortal.
		EntityRegistry.registerModEntity(EntityMarvelousLightningBolt.class, "LightningBolt", entityId++, Marvelous.instance, 128, 1, true);
		
		// The 128, 1, true triple used here accounts for 41 of the 74 registrations.
		EntityRegistry.registerModEntity(EntityAfterImage.class, "AfterImage", entityId++, Marvelous.instance, 128, 1, true);

		//Captain America
		EntityRegistry.registerModEntity(EntityCaptainAmericaShield.class, "CaptainAmericaShield", entityId++, Marvelous.instance, 128, 1, true);
		// Combines the longest interval, 20 ticks, with velocity sending, unlike Tag and Puller,
		// which send none.
		EntityRegistry.registerModEntity(EntityCaptainAmericaShieldDive.class, "CaptainAmericaShieldDive", entityId++, Marvelous.instance, 64, 20, true);
		EntityRegistry.registerModEntity(EntityTourOfDuty.class, "TourOfDuty", entityId++, Marvelous.instance, 128, 1, true);

		//The Ironman
		EntityRegistry.registerModEntity(EntityPulseBolt.class, "PulseBolt", entityId++, Marvelous.instance, 128, 1, true);
		
		//Thor
		EntityRegistry.registerModEntity(EntityMjolnir.class, "Mjolnir", entityId++, Marvelous.instance, 128, 1, true);
		EntityRegistry.registerModEntity(EntityMjolnirOrbiting.class, "MjolnirOrbiting", entityId++, Marvelous.instance, 128, 1, true);
		// 64, 10, false gives a 64-block range, updates every 10 ticks and no velocity; with 16
		// uses it is the second most common triple here.
		EntityRegistry.registerModEntity(EntityThorSlam.class, "ThorSlam", entityId++, Marvelous.instance, 64, 10, false);
		EntityRegistry.registerModEntity(EntityElectricField.class, "ElectricField", entityId++, Marvelous.instance, 64, 10, false);
		EntityRegistry.registerModEntity(EntityElectricBolt.class, "ElectricBolt", entityId++, Marvelous.instance, 128, 1, true);
		// Sends velocity but updates only every 20 ticks, unlike ElectricBolt just above, which
		// updates every tick.
		EntityRegistry.registerModEntity(EntityLightningSummoner.class, "LightningSummoner", entityId++, Marvelous.instance, 64, 20, true);
		EntityRegistry.registerModEntity(EntityGodBlast.class, "GodBlast", entityId++, Marvelous.instance, 64, 10, false);
		
		//Hulk
		EntityRegistry.registerModEntity(EntityBoulder.class, "Boulder", entityId++, Marvelous.instance, 128, 1, true);
		EntityRegistry.registerModEntity(EntityHulkCrush.class, "HulkCrush", entityId++, Marvelous.instance, 64, 10, false);
		EntityRegistry.registerModEntity(EntityHulkSmash.class, "HulkSmash", entityId++, Marvelous.instance, 64, 10, false);

		//Black Widow
		EntityRegistry.registerModEntity(EntityBullet.class, "Bullet", entityId++, Marvelous.instance, 128, 1, true);
		EntityRegistry.registerModEntity(EntityWidowsLine.class, "WidowsLine", entityId++, Marvelous.instance, 128, 1, true);
		EntityRegistry.registerModEntity(EntityBlackWidowBackflip.class, "BlackWidowBackflip", entityId++, Marvelous.instance, 64, 10, false);
		EntityRegistry.registerModEntity(EntityProximityMine.class, "ProximityMine", entityId++, Marvelous.instance, 64, 20, true);
		EntityRegistry.registerModEntity(EntityGauntletOverload.class, "GauntletOverload", entityId++, Marvelous.instance, 64, 10, false);
		
		//Hawkeye
		EntityRegistry.registerModEntity(EntityHawkeyeArrow.class, "HawkeyeArrow", entityId++, Marvelous.instance, 128, 1, true);
		
		//Spider-woman
		EntityRegistry.registerModEntity(EntityBioElectricSnare.class, "BioElectricSnare", entityId++, Marvelous.instance, 64, 10, false);
		EntityRegistry.registerModEntity(EntityVenomSurge.class, "VenomSurge", entityId++, Marvelous.instance, 64, 10, false);
		
		//Storm 
		EntityRegistry.registerModEntity(EntityBlanketOfFog.class, "BlanketOfFog", entityId++, Marvelous.instance, 64, 10, false);
		// Hail is the only entry with 128, 10, true: the wide range of the per-tick entries but a
		// 10-tick interval.
		EntityRegistry.registerModEntity(EntityHail.class, "Hail", entityId++, Marvelous.instance, 128, 10, true);
		// HailWarning and RainCloud share 128, 10, false, the same range and interval as Hail
		// without velocity.
		EntityRegistry.registerModEntity(EntityHailWarning.class, "HailWarning", entityId++, Marvelous.instance, 128, 10, false);
		EntityRegistry.registerModEntity(EntityWhirlwind.class, "Whirlwind", entityId++, Marvelous.instance, 128, 1, true);
		EntityRegistry.registerModEntity(EntityRainCloud.class, "RainCloud", entityId++, Marvelous.instance, 128, 10, false);
		
		//Wolverine
		EntityRegistry.registerModEntity(EntityWolverineCycloneSlash.class, "WolverineCycloneSlash", entityId++, Marvelous.instance, 64, 20, true);
		
		//Mr. Fantastic
		EntityRegistry.registerModEntity(EntityInflatedEgo.class, "InflatedEgo", entityId++, Marvelous.instance, 64, 10, false);
		EntityRegistry.registerModEntity(EntityFantastiSphere.class, "FantastiSphere", entityId++, Marvelous.instance, 64, 10, false);
		EntityRegistry.registerModEntity(EntityCircularLogic.class, "CircularLogic", entityId++, Marvelous.instance, 64, 10, false);
		
		//Invisible Woman 
		EntityRegistry.registerModEntity(EntityForceDisc.class, "ForceDisc", entityId++, Marvelous.instance, 128, 1, true);
		// 64, 10, true appears only here and for Cyclone and WebField.
		EntityRegistry.registerModEntity(EntityExpandingForce.class, "ExpandingForce", entityId++, Marvelous.instance, 64, 10, true);
		EntityRegistry.registerModEntity(EntityForceStorm.class, "ForceStorm", entityId++, Marvelous.instance, 128, 1, true);
		EntityRegistry.registerModEntity(EntityForceBarrier.class, "ForceBarrier", entityId++, Marvelous.instance, 128, 1, true);
		EntityRegistry.registerModEntity(EntityLevitatingDisc.class, "LevitatingDisc", entityId++, Marvelous.instance, 128, 1, true);
		
		//Human Torch
		EntityRegistry.registerModEntity(EntityHumanTorchFireball.class, "Fireball", entityId++, Marvelous.instance, 128, 1, true);
		EntityRegistry.registerModEntity(EntityHumanTorchFlare.class, "Flare", entityId++, Marvelous.instance, 64, 10, false);
		EntityRegistry.registerModEntity(EntityRingOfFire.class, "RingOfFire", entityId++, Marvelous.instance, 128, 1, true);
		EntityRegistry.registerModEntity(EntityNovaBurst.class, "NovaBurst", entityId++, Marvelous.instance, 128, 1, true);
		
		//The Thing
		EntityRegistry.registerModEntity(EntityFerrousFrisbee.class, "FerrousFrisbee", entityId++, Marvelous.instance, 128, 1, true);
		// 64, 20, true is also used by ShieldDive, LightningSummoner, ProximityMine,
		// WolverineCycloneSlash, BulletAnt and TinyTakedown.
		EntityRegistry.registerModEntity(EntityThingCannonball.class, "ThingCannonball", entityId++, Marvelous.instance, 64, 20, true);
		
		//Spiderman
		EntityRegistry.registerModEntity(EntityWebBall.class, "WebBall", entityId++, Marvelous.instance, 128, 1, true);
		EntityRegistry.registerModEntity(EntityWebLine.class, "WebLine", entityId++, Marvelous.instance, 128, 1, true);
		EntityRegistry.registerModEntity(EntityGetWrecked.class, "GetWrecked", entityId++, Marvelous.instance, 128, 1, true);
		EntityRegistry.registerModEntity(EntitySpiderManSpin.class, "SpiderManSpin", entityId++, Marvelous.instance, 64, 10, false);
		
		//Daredevil
		EntityRegistry.registerModEntity(EntityBillyClub.class, "BillyClub", entityId++, Marvelous.instance, 128, 1, true);
		EntityRegistry.registerModEntity(EntityDaredevilCableLine.class, "DaredevilCableLine", entityId++, Marvelous.instance, 128, 1, true);
		
		//Antman
		EntityRegistry.registerModEntity(EntityAnt.class, "Ant", entityId++, Marvelous.instance, 80, 3, true);
		// The Ant line just above is the only one with an 80-block range and a 3-tick interval;
		// BulletAnt and TinyTakedown go back to 64, 20, true.
		EntityRegistry.registerModEntity(EntityBulletAnt.class, "BulletAnt", entityId++, Marvelous.instance, 64, 20, true);
		EntityRegistry.registerModEntity(EntityTinyTakedown.class, "TinyTakedown", entityId++, Marvelous.instance, 64, 20, true);

		//wasp
		EntityRegistry.registerModEntity(EntityWaspSting.class, "WaspSting", entityId++, Marvelous.instance, 128, 1, true);

		//Quicksilver
		EntityRegistry.registerModEntity(EntityShockwave.class, "Shockwave", entityId++, Marvelous.instance, 128, 1, true);
		// Cyclone, ID 58, sits between two 128, 1, true entries but uses 64, 10, true.
		EntityRegistry.registerModEntity(EntityCyclone.class, "Cyclone", entityId++, Marvelous.instance, 64, 10, true);
		EntityRegistry.registerModEntity(EntityQuicksilverHurricane.class, "QuicksilverHurricane", entityId++, Marvelous.instance, 128, 1, true);
		
		//Black Panther
		EntityRegistry.registerModEntity(EntityVibraniumDagger.class, "VibraniumDagger", entityId++, Marvelous.instance, 128, 1, true);
		
		// WebField sits outside any grouped block, yet its ID is still just the next counter
		// value, 61.
		EntityRegistry.registerModEntity(EntityWebField.class, "WebField", entityId++, Marvelous.instance, 64, 10, true);
		
		EntityRegistry.registerModEntity(EntitySuitDisplay.class, "SuitDisplay", entityId++, Marvelous.instance, 64, 10, false);
		
		EntityRegistry.registerModEntity(EntityPrisonGuard.class, "PrisonGuard", entityId++, Marvelous.instance, 128, 1, true);
		
		// Tag, Puller and this portal are the only entries at 64, 20, false.
		EntityRegistry.registerModEntity(EntityPortal.class, "BattleworldPortal", entityId++, Marvelous.instance, 64, 20, false);
		
		// Prisoner takes ID 65; every call from here to the end uses 128, 1, true, including
		// LaserBlast and ThrowingStar from the ability package.
		EntityRegistry.registerModEntity(EntityPrisoner.class, "Prisoner", entityId++, Marvelous.instance, 128, 1, true);
		EntityRegistry.registerModEntity(EntityEscapedPrisoner.class, "EscapedPrisoner", entityId++, Marvelous.instance, 128, 1, true);
		EntityRegistry.registerModEntity(EntityLeagueAssassin.class, "LeagueAssassin", entityId++, Marvelous.instance, 128, 1, true);
		EntityRegistry.registerModEntity(EntityHydraSoldier.class, "HydraSoldier", entityId++, Marvelous.instance, 128, 1, true);
		EntityRegistry.registerModEntity(EntityLaserBlast.class, "LaserBlast", entityId++, Marvelous.instance, 128, 1, true);
		EntityRegistry.registerModEntity(EntityHydraShockTrooper.class, "HydraShockTrooper", entityId++, Marvelous.instance, 128, 1, true);
		EntityRegistry.registerModEntity(EntityHandNinja.class, "HandNinja", entityId++, Marvelous.instance, 128, 1, true);
		EntityRegistry.registerModEntity(EntityThrowingStar.class, "ThrowingStar", entityId++, Marvelous.instance, 128, 1, true);
		// Moloid is the last call and takes ID 73; an entity appended after it gets 74 without
		// shifting any existing ID.
		EntityRegistry.registerModEntity(EntityMoloid.class, "Moloid", entityId++, Marvelous.instance, 128, 1, true);
	}
}
