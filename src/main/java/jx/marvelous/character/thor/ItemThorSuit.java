/*
 * Implements a hero suit whose abilities are driven by three tick counters stored in the suit's
 * tag (hammer of storms, god blast and an empowered "imbued" state). Each counter is active while
 * it is below its duration. Starting an ability resets its counter to 0, and onArmorTick advances
 * it on the server once per call. While a counter runs, the matching pulse method fires every
 * tick, with damage on every tenth tick. Most abilities need an ItemMjolnir in the player's hand
 * and are blocked while another effect is running, and each ability has its own cooldown
 * threshold.
 */
package jx.marvelous.character.thor;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import jx.marvelous.Marvelous;
import jx.marvelous.MarvelousDamageSource;
import jx.marvelous.MarvelousPotion;
import jx.marvelous.MarvelousUtils;
import jx.marvelous.gui.GuiAbilityDisplay;
import jx.marvelous.item.MarvelousItems;
import jx.marvelous.item.suit.BaseStats;
import jx.marvelous.item.suit.ItemBaseSuit;
import jx.marvelous.network.MarvelousPacketHandler;
import jx.marvelous.network.PacketParticleAOE;
import jx.marvelous.player.AbilityHandler;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.client.gui.Gui;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

public class 
ItemThorSuit extends ItemBaseSuit {
	
    /**
     * Boolean tag key telling whether the hammer is with the suit; getUniqueWeapon reads it and
     * haveAtThee clears it when the hammer is thrown.
     */
    public final static String mjolnirNBT = "Mjolnir";
    /**
     * Integer tag keys for the two timed abilities; a stored value below the matching duration
     * means the ability is running.
     */
    public final static String hammerOfStormsNBT = "HammerOfStorms",
    		                   godBlastNBT = "GodBlast";
    private final static String odinforceNBT = "Odinforce";
    /**
     * Durations counted in onArmorTick calls; setTags stores these values so a fresh suit starts
     * with every effect inactive.
     */
    public final static int hammerOfStormsDuration = 100,
    		                godBlastDuration = 100;
    /**
     * Length of the imbued state; isImbued treats any stored value below 200 as active.
     */
    private final static int odinforceDuration = 200;
    
    public ItemThorSuit(String name) {
    	super(name);
        this.func_77655_b(name);
        this.func_77637_a(Marvelous.tabMarvelous);
        this.func_111206_d("Marvelous:"+name);
        // Cooldown thresholds; each ability fires only when its stored cooldown counter is at
        // least this value, and it then writes the counter back to 0.
        this.ability1CD = 60;
        this.ability2CD = 140;
        this.ability3CD = 240;
        this.ability4CD = 300;
        this.ability5CD = 800;
        this.baseStats = BaseStats.thor;
    }
    
    @Override
    public boolean hasCape() {
    	return true;
    }

    @Override
	@SideOnly(Side.CLIENT)
    public void renderAbilityIcons(
    	EntityPlayer player, GuiAbilityDisplay gui, int posX, int posY) {
    	// While imbued, an extra 16x16 icon is drawn from u = 80 of a 112-pixel-wide sheet (7
    	// icons of 16), placed 5 pixels right of posX or 123 pixels left of it depending on the
    	// HUD side, before the base icons.
    	if (isImbued(player)) {
	        gui.minecraft.func_110434_K().func_110577_a(this.getAbilityIcons());
	        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	        Gui.func_146110_a(
	        	posX + (Marvelous.hudLeft ? 5 : -123),
	        	posY + 4,
	        	80.0F, 0.0F,
	        	16,
	        	16,
	        	7.0F * 16.0F,
	        	16.0F
	        );
    	}
        super.renderAbilityIcons(player, gui, posX, posY);
    }

	@Override
	public int getAttackSpeed(EntityPlayer player, ItemStack suit) {
		// The result is the cooldown threshold asgardianMight compares against, so dividing makes
		// basic attacks faster: a base of 24 gives 20 when imbued, with the cast truncating
		// fractions.
		if (isImbued(player)) {
			return (int)(super.getAttackSpeed(player, suit) / 1.2F);
		}
		return super.getAttackSpeed(player, suit);
	}
	
	@Override
	public int getMovementSpeed(EntityPlayer player, ItemStack suit) {
		if (isImbued(player)) {
			// Imbued movement is scaled up by a fifth and truncated, e.g. 10 becomes 12 and 11
			// becomes 13.
			return (int)(super.getMovementSpeed(player, suit) * 1.2F);
		}
		return super.getMovementSpeed(player, suit);
	}
	
	@Override
	public int movementMode(EntityPlayer player) {
		return 1;
	}
	
	@Override
	public int blockMovement(EntityPlayer player) {
		// Smiting takes precedence, so a slam in progress returns 3 even if a god blast is also
		// running.
		if (isSmiting(player)) {
			return 3;
		}
		if (isGodBlastActive(player)) {
			return 1;
		}
		return 0;
	}
	
	@Override
	public Item getUniqueWeapon(EntityPlayer player) {
		// Mjolnir is returned unless a tagged Thor suit is worn with its hammer flag false; a
		// missing, untagged or non-Thor suit still yields Mjolnir.
		ItemStack suit = PlayerUtils.wornSuit(player);
		if (suit != null && suit.func_77973_b() instanceof ItemThorSuit
			&& suit.func_77942_o()
		) {
			boolean mjolnir = suit.func_77978_p().func_74767_n(
				ItemThorSuit.mjolnirNBT);
			if (!mjolnir) return null;
		}
		return MarvelousItems.itemMjolnir;
	}
	
	
	@Override
	public void setTags(ItemStack stack, World world) {
		// Runs only on a stack with no tag yet, so existing counters and flags are never
		// overwritten; the three counters start at their full durations, which means inactive.
		if (!stack.func_77942_o()) {
			super.setTags(stack, world);
			stack.func_77978_p().func_74776_a(
				"Height", 1.1F);
			stack.func_77978_p().func_74776_a(
				"Width", 1.1F);
	        stack.func_77978_p().func_74757_a(
	    		ItemThorSuit.mjolnirNBT, true);
	        stack.func_77978_p().func_74768_a(
	    		ItemThorSuit.hammerOfStormsNBT, 
	    		ItemThorSuit.hammerOfStormsDuration);
	        stack.func_77978_p().func_74768_a(
	    		ItemThorSuit.godBlastNBT, 
	    		ItemThorSuit.godBlastDuration);
	        stack.func_77978_p().func_74768_a(
	    		ItemThorSuit.odinforceNBT,
	    		ItemThorSuit.odinforceDuration);
		}
	}
	
	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int itemSlot, boolean isSelected) {
		// Tags are ensured here as well so the stack has its counters even while it sits in an
		// inventory slot.
		setTags(stack, world);
		super.func_77663_a(stack, world, entity, itemSlot, isSelected);
	}

	@Override
	public void onArmorTick(World world, EntityPlayer player, ItemStack stack) {
		// Tags must exist before the counters are read below; the reads use this stack, while the
		// checks and the Invisible flag use the worn suit.
		setTags(stack, world);
		super.onArmorTick(world, player, stack);
		ItemStack suit = PlayerUtils.wornSuit(player);
		int hammerOfStorms = stack.func_77978_p().func_74762_e(
			ItemThorSuit.hammerOfStormsNBT),
		godBlast = stack.func_77978_p().func_74762_e(
			ItemThorSuit.godBlastNBT),
		odinforce = stack.func_77978_p().func_74762_e(
			ItemThorSuit.odinforceNBT);
		if(suit != null && suit.func_77973_b() instanceof ItemThorSuit) {
			if (!world.field_72995_K) {
				if (hammerOfStorms < ItemThorSuit.hammerOfStormsDuration) {
					// Every tick of an active effect runs its pulse; the modulo makes every tenth
					// tick (0, 10, 20 …) a damage tick, so 100 ticks give 10 hits.
					hammerOfStorms(player, (hammerOfStorms % 10) == 0);
					hammerOfStorms++;
				}
				if (godBlast < ItemThorSuit.godBlastDuration) {
					godBlast(player, (godBlast % 10) == 0);
					godBlast++;
				}
				// The imbued counter only counts up here; asgardianMight is the method in this
				// class that sets it back to 0.
				if (odinforce < ItemThorSuit.odinforceDuration) {
					odinforce++;
				}
			}
			if (isSmiting(player)) {
				suit.func_77978_p().func_74757_a("Invisible", true);
			}
			player.field_70143_R = 0;
			// Counters are written back even on the client, where they were not advanced, so each
			// side keeps the values it read.
			stack.func_77978_p().func_74768_a(
				ItemThorSuit.hammerOfStormsNBT, hammerOfStorms);
			stack.func_77978_p().func_74768_a(
				ItemThorSuit.godBlastNBT, godBlast);
			stack.func_77978_p().func_74768_a(
				ItemThorSuit.odinforceNBT, odinforce);
		}
	}
	
	/**
	 * Reads the worn suit rather than a given stack, and any missing or untagged suit counts as
	 * inactive.
	 */
	public boolean isHammerOfStormsActive(EntityPlayer player) {
    	ItemStack suit = PlayerUtils.wornSuit(player);
		if(suit != null && suit.func_77942_o()) {
			int hammerOfStorms = suit.func_77978_p().func_74762_e(
				ItemThorSuit.hammerOfStormsNBT);
			return hammerOfStorms < ItemThorSuit.hammerOfStormsDuration;
		}
		return false;
	}
	
	/**
	 * Smiting has no counter; it is detected by looking for an EntityThorSlam owned by this player
	 * within 2.5 blocks of the player's box, the entity smite spawns.
	 */
	public boolean isSmiting(EntityPlayer player) {
		AxisAlignedBB searchBox = player.field_70121_D.func_72314_b(
			2.5D,
			2.5D,
			2.5D
		);
	    List<EntityThorSlam> entities = player.field_70170_p.func_72872_a(
	    	EntityThorSlam.class, searchBox);
		if (!entities.isEmpty()) {
			for(EntityThorSlam entity : entities) {
				if (entity != null && entity.getOwner().equals(player)) {
					return true;
				}
			}
		}
		return false;
	}
	
	public boolean isGodBlastActive(EntityPlayer player) {
		ItemStack suit = PlayerUtils.wornSuit(player);
		if(suit != null && suit.func_77942_o()) {
			int godBlast = suit.func_77978_p().func_74762_e(
				ItemThorSuit.godBlastNBT);
			return godBlast < ItemThorSuit.godBlastDuration;
		}
		return false;
	}
	
	public boolean isImbued(EntityPlayer player) {
		ItemStack suit = PlayerUtils.wornSuit(player);
		if(suit != null && suit.func_77942_o()) {
			int odinforce = suit.func_77978_p().func_74762_e(
				ItemThorSuit.odinforceNBT);
			return odinforce < ItemThorSuit.odinforceDuration;
		}
		return false;
	}
	
	@Override
	public void basicAttack(EntityPlayer player) {
		// Basic attacks are suppressed during a slam, hammer of storms or god blast.
		if (!isSmiting(player) 
			&& !isHammerOfStormsActive(player)
			&& !isGodBlastActive(player)
		) {
			asgardianMight(player);
		}
	}
	
	@Override
	public void abilityOne(EntityPlayer player) {
		// Throwing the hammer is allowed during hammer of storms, because haveAtThee turns that
		// state into an orbiting throw.
		if(!isSmiting(player) && !isGodBlastActive(player)) {
			haveAtThee(player);
		}
	}
	
	@Override
	public void abilityTwo(EntityPlayer player) {
		if(!isSmiting(player)
			&& !isHammerOfStormsActive(player)
			&& !isGodBlastActive(player)
		) {
			smite(player);
		}
	}
	
	@Override
	public void abilityThree(EntityPlayer player) {
		ItemStack suit = PlayerUtils.wornSuit(player);
		// Unlike abilities one, two and four, the cooldown check is done here; starting the effect
		// only resets two integers and the tick loop does the rest.
		if(suit != null && suit.func_77942_o()) {
			int hammerOfStormsCD = suit.func_77978_p().func_74762_e(
				"Ability3Cooldown");
			if(hammerOfStormsCD >= ability3CD) {
				if(!isSmiting(player)
					&& !isHammerOfStormsActive(player)
					&& !isGodBlastActive(player)
					&& player.func_71045_bC() != null
					&& player.func_71045_bC().func_77973_b() instanceof ItemMjolnir
				) {
		            Marvelous.proxy.playSound(player,
		            	"marvelous:thor_hammer_of_storms", 1F, 1F);
			    	suit.func_77978_p().func_74768_a(
			    		"Ability3Cooldown", 0);
			    	// Setting the counter to 0 is what activates hammer of storms for the next 100
			    	// armor ticks.
			    	suit.func_77978_p().func_74768_a(
			    		ItemThorSuit.hammerOfStormsNBT, 0);
				}
			}
		}
	}
	
	@Override
	public void abilityFour(EntityPlayer player) {
		if(!isSmiting(player)
			&& !isHammerOfStormsActive(player)
			&& !isGodBlastActive(player)
		) {
			rollingThunder(player);
		}
	}
	
	@Override
	public void abilityFive(EntityPlayer player) {
		ItemStack suit = PlayerUtils.wornSuit(player);
		if(suit != null && suit.func_77942_o()) {
			int godBlastCD = suit.func_77978_p().func_74762_e(
				"Ability5Cooldown");
			if(godBlastCD >= ability5CD) {
				if(!isSmiting(player)
					&& !isHammerOfStormsActive(player)
					&& !isGodBlastActive(player)
					&& player.func_71045_bC() != null
					&& player.func_71045_bC().func_77973_b() instanceof ItemMjolnir
				) {
					EntityGodBlast godBlast = new EntityGodBlast(
						player.field_70170_p, player, ItemThorSuit.godBlastDuration);
			        // The blast entity is placed at the player's position and facing, lifted half
			        // a block when field_70122_E is set; its lifetime matches the god blast
			        // counter so both end together.
			        godBlast.func_70012_b(player.field_70165_t,
			        	player.field_70163_u + (player.field_70122_E ? 0.5D : 0.0D),
			        	player.field_70161_v,
			        	player.field_70177_z, player.field_70125_A);
			        player.field_70170_p.func_72838_d(godBlast);
		            Marvelous.proxy.playSound(player,
			        	"marvelous:thor_god_blast", 1F, 1F);
			    	suit.func_77978_p().func_74768_a(
			    		"Ability5Cooldown", 0);
			    	// Resetting the counter starts the server-side godBlast pulses in onArmorTick.
			    	suit.func_77978_p().func_74768_a(
			    		ItemThorSuit.godBlastNBT, 0);
				}
			}
		}
	}
	
    public void asgardianMight(EntityPlayer player) {
    	ItemStack suit = PlayerUtils.wornSuit(player);
		if(suit != null && suit.func_77942_o()) {
			int asgardianMightCD = suit.func_77978_p().func_74762_e(
				"BasicAttackCooldown");
			boolean imbued = isImbued(player);
			// The cooldown threshold comes from getAttackSpeed, so the imbued state shortens it.
			if(asgardianMightCD >= getAttackSpeed(player, suit)) {
				Entity targetEntity = MarvelousUtils.getTargetEntity(
					player.field_70170_p, player, 0.0D, 2.5D, 0.0f);
				float damage = getPhysicalDamage(player, suit);
				float damageModifier = 3f;
				// Damage is a third of physical damage plus, when imbued, a fifth of it: with 15
				// physical that is 5 + 3 = 8.
				float additionalDamage = (imbued ?
						getPhysicalDamage(player, suit) * 0.2F : 0);
				if (MarvelousUtils.isValidTarget(player, targetEntity)) {
					targetEntity.func_70097_a(
						MarvelousDamageSource.causeMarvelousDamage(player),
						(damage / damageModifier) + additionalDamage
					);
					if (targetEntity instanceof EntityLivingBase) {
						if (player.func_71045_bC() != null
							&& player.func_71045_bC().func_77973_b() instanceof ItemMjolnir
						) {
							// With Mjolnir in hand there is a 5% chance to stun the target for 40
							// ticks (2 * 20).
							if (random.nextFloat() < 0.05F) {
					        	EntityLivingBase living = (EntityLivingBase)targetEntity;
					            living.func_70690_d(new PotionEffect(
					            	MarvelousPotion.potionStun.field_76415_H, 2 * 20, 0, true));
					            player.field_70170_p.func_72956_a(
					        		player, "marvelous:thor_mjolnir_strike", 1F, 1F);
							}
						}
						// At max rank and not already imbued, a hit has a 10% chance to start the
						// imbued state by zeroing its counter.
						if (isMaxRank(suit) && !imbued && random.nextFloat() < 0.1F) {
				        	suit.func_77978_p().func_74768_a(ItemThorSuit.odinforceNBT,
				    			0);
				            player.field_70170_p.func_72956_a(
				        		player, "marvelous:thor_odinforce", 1F, 1F);
						}
					}
				}
				// The swing and cooldown reset happen even when no valid target was found, so a
				// miss still spends the attack.
				MarvelousUtils.swingFist(player);
		    	suit.func_77978_p().func_74768_a(
		    		"BasicAttackCooldown", 0);
			}
		}
    }
    
    public void haveAtThee(EntityPlayer player) {
    	ItemStack suit = PlayerUtils.wornSuit(player);
		if(suit != null && suit.func_77942_o()) {
			int haveAtTheeCD = suit.func_77978_p().func_74762_e(
				"Ability1Cooldown");
			boolean hammerOfStorms = isHammerOfStormsActive(player);
			boolean imbued = isImbued(player);
			if(haveAtTheeCD >= ability1CD) {
				if (player.func_71045_bC() != null
					&& player.func_71045_bC().func_77973_b() instanceof ItemMjolnir
				) {
					// During hammer of storms the throw becomes an orbiting hammer and the counter
					// is set to 100, the full duration, ending hammer of storms at once.
					if (hammerOfStorms) {
						EntityMjolnirOrbiting mjolnir = new EntityMjolnirOrbiting(
							player.field_70170_p, player, 15D, 1D, 40D,
							getAdjustedPhysicalDamage(player, suit, 1.2f),
							imbued, getEnergyDamage(player, suit), 40);
				        player.field_70170_p.func_72956_a(
				        	player, "marvelous:thor_mjolnir_throw_orbiting", 1F, 1F);
				        player.field_70170_p.func_72838_d(mjolnir);
				    	suit.func_77978_p().func_74768_a(
				    		ItemThorSuit.hammerOfStormsNBT, 100);
				    	
					}
					else {
						EntityMjolnir mjolnir = new EntityMjolnir(
							player.field_70170_p, player,
							getAdjustedPhysicalDamage(player, suit, 1.2f),
							imbued, getEnergyDamage(player, suit));
				        player.field_70170_p.func_72956_a(
				        	player, "marvelous:thor_mjolnir_throw", 1F, 1F);
				        player.field_70170_p.func_72838_d(mjolnir);
					}
			        // The thrown hammer leaves the hand: the selected hotbar slot is emptied and
			        // the suit's hammer flag cleared, so getUniqueWeapon returns null until the
			        // flag is set again.
			        player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);
					MarvelousUtils.swingFist(player);
		        	suit.func_77978_p().func_74768_a(
		        		"Ability1Cooldown", 0);
		        	suit.func_77978_p().func_74757_a(
		        		ItemThorSuit.mjolnirNBT, false);
				}
			}
		}
    }
    
    public void smite(EntityPlayer player) {
    	ItemStack suit = PlayerUtils.wornSuit(player);
		if(suit != null && suit.func_77942_o()) {
			int smiteCD = suit.func_77978_p().func_74762_e(
				"Ability2Cooldown");
			if(smiteCD >= ability2CD) {
				// A slam also needs field_70122_E to be set, the same flag abilityFive uses to
				// lift the god blast.
				if (player.func_71045_bC() != null
					&& player.func_71045_bC().func_77973_b() instanceof ItemMjolnir
					&& player.field_70122_E
				) {
					EntityThorSlam thorSlam = new EntityThorSlam(
						player.field_70170_p, player);
					thorSlam.func_70012_b(player.field_70165_t, player.field_70163_u, player.field_70161_v,
					player.field_70177_z, player.field_70125_A);
					player.field_70170_p.func_72838_d(thorSlam);
			        player.field_70170_p.func_72956_a(
			        		player, "marvelous:thor_smite", 1F, 1F);
			        // The radius is half the suit's range, rounded down: a range of 9 gives 4,
			        // used for the particle packet, the hit box and the electric field.
			        int radius = (int)Math.floor(getRange(player, suit) / 2.0D);
			        
			        // Players within 32 blocks in the same dimension are sent the particle effect.
			        MarvelousPacketHandler.INSTANCE.sendToAllAround(new PacketParticleAOE(radius),
		                    new NetworkRegistry.TargetPoint(player.field_70170_p.field_73011_w.field_76574_g,
		                    player.field_70165_t, player.field_70163_u, player.field_70161_v, 32));
			        
					// The hit area extends the radius sideways but only one block up and down.
					AxisAlignedBB searchBox = player.field_70121_D.func_72314_b(
							radius, 1.0D, radius);
					List<Entity> entities = player.field_70170_p.func_72872_a(
						Entity.class, searchBox);
					if (!entities.isEmpty()) {
						for(Entity entity : entities) {
							if (MarvelousUtils.isValidTarget(player, entity)) {
						        entity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(player),
									getAdjustedPhysicalDamage(player, suit, 0.9f));
							}
						}
					}
					// The electric field is added when imbued or when func_70093_af is true.
					if (isImbued(player) || player.func_70093_af()) {
						EntityElectricField electricField = new EntityElectricField(
			        		player.field_70170_p, player, player.field_70165_t,
			        		player.field_70163_u, player.field_70161_v,
			        		160, radius, getAdjustedEnergyDamage(player, suit, 0.4f));
				        player.field_70170_p.func_72838_d(electricField);
				        player.field_70170_p.func_72956_a(electricField,
				        	"marvelous:thor_electric_field", 1F, 1F);
					}
		        	suit.func_77978_p().func_74768_a(
		        		"Ability2Cooldown", 0);
				}
			}
		}
    }
    
    public void hammerOfStorms(EntityPlayer player, boolean dealDamage) {
    	ItemStack suit = PlayerUtils.wornSuit(player);
		if(	suit != null
			&& player.func_71045_bC() != null
			&& player.func_71045_bC().func_77973_b() instanceof ItemMjolnir
		) {
			// Called every tick of an active hammer of storms; the target is looked up within 1.5
			// blocks in front of the player.
			Entity targetEntity = MarvelousUtils.getTargetEntity(
				player.field_70170_p, player, 0.0D, 1.5D, 0.0f);
			// On pulse ticks, the entity in front of the player takes physical damage if it is a
			// valid target. So does every valid entity within 1.5 blocks of it.
			if (dealDamage && targetEntity != null) {
				if (MarvelousUtils.isValidTarget(player, targetEntity)) {
					targetEntity.func_70097_a(
						MarvelousDamageSource.causeMarvelousDamage(player),
						getPhysicalDamage(player, suit)
					);
				}
				// The box is built around the target itself, so the target also appears in this
				// list.
				AxisAlignedBB searchBox = targetEntity.field_70121_D.func_72314_b(
						1.5D, 1.5D, 1.5D);
				List<Entity> entities = player.field_70170_p.func_72872_a(
					Entity.class, searchBox);
				if (!entities.isEmpty()) {
					for(Entity entity : entities) {
						if (MarvelousUtils.isValidTarget(player, entity)) {
							entity.func_70097_a(
								MarvelousDamageSource.causeMarvelousDamage(player),
								getPhysicalDamage(player, suit)
							);
						}
					}
				}
			}
			// While imbued, a bolt is launched every tick in a random direction, each motion
			// component in [-1, 1); only pulse ticks play the sound.
			if (isImbued(player)) {
				EntityElectricBolt electricBolt = new EntityElectricBolt(
					player.field_70170_p, player,
					getAdjustedEnergyDamage(player, suit, 0.9f));
		        double amount = 2.0D;
		        double motionX = (random.nextDouble() - 0.5D) * amount;
		        double motionY = (random.nextDouble() - 0.5D) * amount;
		        double motionZ = (random.nextDouble() - 0.5D) * amount;
		        electricBolt.func_70186_c(motionX, motionY, motionZ, 2.0F, 1.0F);
		        player.field_70170_p.func_72838_d(electricBolt);
				if (dealDamage) {
			        player.field_70170_p.func_72956_a(electricBolt,
			        	"marvelous:thor_lightning_fling", 1F, 1F);
				}
			}
		}
    }
    
    public void rollingThunder(EntityPlayer player) {
    	ItemStack suit = PlayerUtils.wornSuit(player);
		if(suit != null && suit.func_77942_o()) {
			int rollingThunderCD = suit.func_77978_p().func_74762_e(
				"Ability4Cooldown");
			if(rollingThunderCD >= ability4CD) {
				if (player.func_71045_bC() != null
					&& player.func_71045_bC().func_77973_b() instanceof ItemMjolnir
				) {
					Vec3 lookVec = player.func_70040_Z();
					double range = 10;
					double targetX = player.field_70165_t + lookVec.field_72450_a * range;
					double targetZ = player.field_70161_v + lookVec.field_72449_c * range;
					
					// Because the target point is the look vector scaled by 10, the angle reduces
					// to the horizontal look direction; any vertical look is ignored.
					float angle = (float) Math.atan2(
						targetZ - player.field_70161_v,
						targetX - player.field_70165_t
					);
					// Imbued players add half-weight energy damage to every strike.
					int extraDamage = 0;
					if (isImbued(player)) {
						extraDamage = getAdjustedEnergyDamage(player, suit, 0.5F);
					}
					// Strikes walk outward along the look direction, each one later than the last
					for(int i = 0; i < 5; i++) {
				        // Five strikes land at 5, 7, 9, 11 and 13 blocks with delays of 0, 8, 16,
				        // 24 and 32.
				        double distance = 3 + 2 * (i + 1);
						int delay = 8 * i;
						EntityLightningSummoner lightning = new EntityLightningSummoner(
				    		player.field_70170_p,
				    		player,
				    		player.field_70165_t + MathHelper.func_76134_b(angle) * distance,
				    		player.field_70163_u,
				    		player.field_70161_v + MathHelper.func_76126_a(angle) * distance,
				    		delay,
				    		getEnergyDamage(player, suit) + extraDamage);
				        player.field_70170_p.func_72838_d(lightning);
					}
		        	suit.func_77978_p().func_74768_a(
		        		"Ability4Cooldown", 0);
				}
			}
		}
    }
    
    public void godBlast(EntityPlayer player, boolean dealDamage) {
    	ItemStack suit = PlayerUtils.wornSuit(player);
		if(suit != null
			&& player.func_71045_bC() != null
			&& player.func_71045_bC().func_77973_b() instanceof ItemMjolnir
		) {
			// Called every tick while god blast runs; only every tenth tick hits, using a cone
			// whose two size arguments are both half the suit's range, with twice the adjusted
			// energy damage.
			if (dealDamage) {
				AbilityHandler.coneAttack(player,
					getRange(player, suit) / 2.0F,
					getRange(player, suit) / 2.0F,
					.15f,
					getAdjustedEnergyDamage(player, suit, 2f));
			}
		}
    }

}
