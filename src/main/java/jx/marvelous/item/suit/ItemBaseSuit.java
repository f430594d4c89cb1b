/*
 * Defines the shared behaviour of wearable suit items. Each stack keeps its state in its NBT
 * compound: cooldown counters, endurance, rank, experience, flight, invisibility and size. Combat
 * stats come from the subclass's baseStats array and the suit rank. onArmorTick works on the stack
 * from func_82169_q(2) and reads that compound without checking it exists, so setTags must have
 * created it first. Each tick it copies the NBT values into locals, advances cooldowns, endurance
 * and experience, then writes every local back at the end. Subclasses supply movementMode, the six
 * attack and ability actions, the cooldown limits and baseStats; the icon renderer and tooltip
 * read the same NBT values.
 */
package jx.marvelous.item.suit;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import jx.marvelous.Marvelous;
import jx.marvelous.MarvelousUtils;
import jx.marvelous.client.model.accessory.ModelBackAccessory;
import jx.marvelous.client.model.accessory.ModelCape;
import jx.marvelous.client.model.suit.ModelBipedAsm;
import jx.marvelous.entity.ability.EntityShield;
import jx.marvelous.entity.npc.EntitySuitDisplay;
import jx.marvelous.gui.GuiAbilityDisplay;
import jx.marvelous.item.gear.ItemCostume;
import jx.marvelous.item.gear.ItemInfinityShard;
import jx.marvelous.network.MarvelousPacketHandler;
import jx.marvelous.network.PacketSyncSuitDisplay;
import jx.marvelous.player.ExtendedPlayer;
import jx.marvelous.player.MarvelousInventory;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.S12PacketEntityVelocity;
import net.minecraft.potion.Potion;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.ISpecialArmor;

import org.lwjgl.opengl.GL11;

public abstract class ItemBaseSuit extends ItemArmor implements ISpecialArmor
{

	/**
	 * Sheet of ability icons built from the constructor's name. renderIcon binds it through
	 * getAbilityIcons before drawing each icon.
	 */
	protected ResourceLocation icon_texture;
	/**
	 * Holds the name passed to the constructor. It is the default model and texture name, and a
	 * worn costume only replaces it when its getCharacterName equals this value.
	 */
	public String field_77774_bZ;
	
	/**
	 * Rewritten on every armor tick from whether the player has Potion.field_76441_p.
	 * getArmorTexture only checks it for slots other than 2.
	 */
	public static final String invisibleNBT = "Invisible";
	
	/**
	 * Scale factors read by getHeight and getWidth; a stored value of zero or less reads back as
	 * 1.
	 */
	public static final String heightNBT = "Height";
	public static final String widthNBT = "Width";

	/**
	 * Keys of the per-ability counters. Each counter climbs by one per tick up to its limit, and
	 * renderIcon treats an ability as ready once its counter reaches that limit. getAbilityString
	 * maps indices 0 to 5 onto these keys.
	 */
	public static final String basicAttackCDNBT = "BasicAttackCooldown";
	public static final String ability1CDNBT = "Ability1Cooldown";
	public static final String ability2CDNBT = "Ability2Cooldown";
	public static final String ability3CDNBT = "Ability3Cooldown";
	public static final String ability4CDNBT = "Ability4Cooldown";
	public static final String ability5CDNBT = "Ability5Cooldown";

	// Cooldowns (override in child classes to set cooldown amounts)
	// NOTE: All cooldowns are in ticks, so 20 = 1 second
	protected int ability1CD;
	/**
	 * A limit left at 0 means the counter never climbs and the icon always draws as ready, since 0
	 * < 0 is false.
	 */
	protected int ability2CD;
	protected int ability3CD;
	protected int ability4CD;
	protected int ability5CD;

	/**
	 * Endurance pool, kept between 0 and getEndurance by addEndurance and reduceEndurance.
	 */
	protected static final String currentEnduranceNBT = "CurrentEndurance";
	protected static final String enduranceCDNBT = "EnduranceCooldown";
	/**
	 * Value the regeneration cooldown is reset to by resetEnduranceCooldown: 20 * 20 = 400 ticks.
	 * While it counts down, endurance only comes back through the random regeneration roll. At 0,
	 * onArmorTick adds one point per tick.
	 */
	protected int enduranceCD = 20 * 20;

	/**
	 * Codes a subclass returns from movementMode; each of canFly, wallJump, hasSuperSpeed,
	 * wallClimb and hasSuperJump tests for exactly one of them.
	 */
	public static final int none = 0;
	public static final int flight = 1;
	public static final int acrobatics = 2;
	public static final int superSpeed = 3;
	public static final int wallClimbing = 4;
	public static final int superJump = 5;

	/**
	 * Set by jumpToggle. onArmorTick clears it when the wearer is on the ground or when canFly
	 * fails.
	 */
	public static final String flying = "Flying";

	/**
	 * Rank runs from 1, as setTags starts it, to 5. storedExperience is a pending pool that
	 * onArmorTick drains into suitExperience at one point per tick.
	 */
	public static final String suitRankNBT = "SuitRank";
	public static final String storedExperienceNBT = "StoredExperience";
	public static final String suitExperienceNBT = "SuitExperience";

	// Base stats
	public static final int range = 0;
	public static final int intelligence = 1;
	public static final int strength = 2;
	public static final int speed = 3;
	public static final int durability = 4;
	public static final int energyProjection = 5;

	// Universal stats
	public static final int fightingAbility = 6;

	// Array of stats for each suit in the format
	// baseStats[] = {range, intelligence, strength, speed, durability, energyProjection, fightingAbility};
	protected int[] baseStats;

	/**
	 * Shared by every suit instance, for the regeneration roll and the leap sound's pitch.
	 */
	protected static Random random = new Random();

	public ItemBaseSuit(String string)
	{
		// Armor type 1 in ItemArmor's numbering. The name feeds func_77655_b, func_111206_d with a
		// "Marvelous:" prefix, and the icon path textures/gui/icons/<name>.png.
		super(ArmorMaterial.DIAMOND, 0, 1);
		field_77774_bZ = string;
		func_77655_b(string);
		func_77637_a(Marvelous.tabMarvelous);
		func_111206_d("Marvelous:" + string);
		icon_texture = new ResourceLocation("marvelous", "textures/gui/icons/" + string + ".png");

	}

	@SuppressWarnings("unchecked")
	@Override
	public boolean func_77648_a(ItemStack itemstack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		// Placing a display stand only happens while func_70093_af is true for the player;
		// otherwise the use returns false.
		if (player.func_70093_af())
		{
			// The box covers the clicked block and the two above it, so any entity there blocks
			// placement, and the two blocks above must also be air. Side 0 (the bottom face) is
			// refused.
			List<Entity> list = world.func_72839_b((Entity) null, AxisAlignedBB.func_72330_a(x, y, z, x + 1D, y + 3D, z + 1D));
			boolean airAbove = world.func_147439_a(x, y + 1, z).isAir(world, x, y + 1, z) && world.func_147439_a(x, y + 2, z).isAir(world, x, y + 2, z);
			boolean canPlace = airAbove && list.isEmpty();

			if(side != 0 && canPlace)
			{
				EntitySuitDisplay entity = new EntitySuitDisplay(world);
				// The display is centred on the block above the click: clicking (10, 64, 10)
				// places it at (10.5, 65, 10.5).
				entity.func_70107_b(x + 0.5D, y + 1D, z + 0.5D);
				entity.setEntityRotation(player);

				if (itemstack != null && itemstack.func_77942_o() && itemstack.func_77973_b() instanceof ItemBaseSuit)
				{
					ItemStack entityChest = entity.func_71124_b(3);
					// A copy of the held stack goes into the display's slot 3, so the display
					// keeps its own stack after the held one shrinks.
					if(entityChest == null) entity.func_70062_b(3, itemstack.func_77946_l());
					if (!world.field_72995_K)
					{
						// The spawn and the sync packet, sent to players within 32 blocks, happen
						// only when field_72995_K is false. The stack is shrunk on both sides.
						world.func_72838_d(entity);
						MarvelousPacketHandler.INSTANCE.sendToAllAround(new PacketSyncSuitDisplay(entity.func_145782_y(), itemstack), new NetworkRegistry.TargetPoint(world.field_73011_w.field_76574_g, x, y, z, 32));
					}

					--itemstack.field_77994_a;
					return true;
				}
			}
		}

		return false;
	}
	
	@Override
	public int func_77619_b()
	{
		return 0;
	}

	@Override
	public boolean showDurabilityBar(ItemStack stack)
	{
		return false;
	}
	
	@Override
	public ISpecialArmor.ArmorProperties getProperties(EntityLivingBase player, ItemStack armor, DamageSource source, double damage, int slot)
	{
		// A zero ratio and zero maximum absorption mean this armor absorbs nothing through
		// ISpecialArmor. damageArmor is empty, so the suit is never worn down either.
		return new ISpecialArmor.ArmorProperties(0, 0D, 0);
	}

	/**
	 * Returns the actual armor icon display
	 */
	@Override
	public int getArmorDisplay(EntityPlayer player, ItemStack armor, int slot)
	{
		if(armor.func_77942_o())
		{
			int currentEndurance = armor.func_77978_p().func_74762_e(currentEnduranceNBT);
			// Maps current endurance onto a 0–20 scale: 30 of 60 gives (30 / 60) * 20 = 10. A
			// stack with no NBT shows 0.
			return (int) (((float) currentEndurance / (float) getEndurance(player, armor)) * 20);
		}
		
		return 0;
	}

	@Override
	public void damageArmor(EntityLivingBase entity, ItemStack stack, DamageSource source, int damage, int slot)
	{
	}
    
	@Override
	public void onArmorTick(World world, EntityPlayer player, ItemStack itemstack)
	{
		// The worn piece in slot 2 is used for every read and write here, not the itemstack
		// argument.
		ItemStack suit = player.func_82169_q(2);

		// Get current ability cooldowns
		int basicAttackCD = suit.func_77978_p().func_74762_e(basicAttackCDNBT);
		int ability1CD = suit.func_77978_p().func_74762_e(ability1CDNBT);
		int ability2CD = suit.func_77978_p().func_74762_e(ability2CDNBT);
		int ability3CD = suit.func_77978_p().func_74762_e(ability3CDNBT);
		int ability4CD = suit.func_77978_p().func_74762_e(ability4CDNBT);
		int ability5CD = suit.func_77978_p().func_74762_e(ability5CDNBT);

		boolean flying = suit.func_77978_p().func_74767_n(ItemBaseSuit.flying);
		
		int enduranceCD = suit.func_77978_p().func_74762_e(enduranceCDNBT);
		int currentEndurance = suit.func_77978_p().func_74762_e(currentEnduranceNBT);
		int suitRank = suit.func_77978_p().func_74762_e(suitRankNBT);
		int storedExperience = suit.func_77978_p().func_74762_e(storedExperienceNBT);
		int suitExperience = suit.func_77978_p().func_74762_e(suitExperienceNBT);

		// Nothing below runs unless the slot-2 piece is a suit. The NBT reads above have already
		// happened by then.
		if (suit.func_77973_b() instanceof ItemBaseSuit)
		{
			if (!world.field_72995_K)
			{
				// Drop every armor piece except the chestplate
				for (int i = player.field_71071_by.func_70302_i_() - 4; i < player.field_71071_by.func_70302_i_(); i++)
				{
					if (i == player.field_71071_by.func_70302_i_() - 2)
						continue;

					ItemStack stack = player.field_71071_by.func_70301_a(i);

					if (stack != null)
						MarvelousUtils.dropItemOnPlayer(player, stack);

					// Each visited slot is emptied after its stack is dropped, so the dropped item
					// is not also left in the slot.
					player.field_71071_by.func_70299_a(i, null);
				}

				// Count cooldowns up towards their limits
				if (basicAttackCD < getAttackSpeed(player, suit)) basicAttackCD++;
				// Each counter stops at its subclass limit. The basic attack limit comes from
				// getAttackSpeed every tick, so a rank-up changes it straight away.
				if (ability1CD < this.ability1CD) ability1CD++;
				if (ability2CD < this.ability2CD) ability2CD++;
				if (ability3CD < this.ability3CD) ability3CD++;
				if (ability4CD < this.ability4CD) ability4CD++;
				if (ability5CD < this.ability5CD) ability5CD++;
				
				if(enduranceCD > 0)
				{
					enduranceCD--;
					
					// Regeneration chance
					if(player.field_70173_aa % 20 == 0)
					{
						// The rate is a percentage turned into a probability: durability 4 at rank
						// 2 gives 20, so 0.2. The roll happens once every 20 ticks of
						// field_70173_aa while the cooldown runs.
						float regenerationRate = ((float) getRegenerationRate(player, suit)) / 100;
						
						if(random.nextFloat() <= regenerationRate)
						{
							// Five percent of max endurance, truncated: a max of 78 gives 3.
							int amount = (int)(getEndurance(player, suit) * 0.05F);
							addEndurance(player, amount);
						}
					}
				}
				// Regain endurance at 1 per tick once the cooldown has run out
				else if(currentEndurance < getEndurance(player, suit)) currentEndurance++;

				// Give the player temporary unique weapons for the suit
				if(hasUniqueWeapon(player))
				{
					// Every 10 ticks, remove copies of the unique weapon outside slot 8
					if(player.field_70173_aa % 10 == 0)
					{
						// Every 10 ticks, stray copies of the weapon anywhere but index 8 are
						// deleted rather than dropped.
						for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++)
						{
							// Skip hotbar weapon slot
							if(i == 8) continue;

							ItemStack stack = player.field_71071_by.func_70301_a(i);

							if(stack != null && stack.func_77973_b().equals(getUniqueWeapon(player)))
							{
								player.field_71071_by.func_70299_a(i, null);
							}
						}
					}

					// If slot 8 is empty or holds something else, put the unique weapon there
					if(player.field_71071_by.func_70301_a(8) == null || (player.field_71071_by.func_70301_a(8) != null && player.field_71071_by.func_70301_a(8).func_77973_b() != getUniqueWeapon(player)))
					{
						// Anything already at index 8 is copied, replaced by a fresh weapon stack,
						// then dropped at the player, so the held item is not lost.
						ItemStack stack = player.field_71071_by.func_70301_a(8);
						ItemStack copy = null;

						if(stack != null)
						{
							// Copy the displaced item
							copy = ItemStack.func_77944_b(stack);
						}

						player.field_71071_by.func_70299_a(8, new ItemStack(getUniqueWeapon(player)));

						if(copy != null)
						{
							// Drop copied item if copy is not null
							MarvelousUtils.dropItemOnPlayer(player, copy);
						}
					}
				}
			}
			else if(player instanceof EntityPlayerSP) 
			{
				// On the EntityPlayerSP branch, field_71157_e is pinned to 600 (20 * 30) on every
				// tick.
				EntityPlayerSP playerSP = (EntityPlayerSP) player;
				playerSP.field_71157_e = 20 * 30;
			}
			
			// Keep food level at 17 and saturation at 1
			if (player.func_71024_bL().func_75116_a() != 17 || player.func_71024_bL().func_75115_e() != 1.0F)
			{
				// The food values are only rewritten when either one differs, and this runs on
				// both sides.
				player.func_71024_bL().func_75122_a(17, 1.0F);
			}

			// Keep the suit undamaged
			if (suit.func_77951_h())
			{
				suit.func_77964_b(suit.func_77958_k());
			}

			// Flight ends either on landing, which calls onLanding once because the flag then goes
			// false, or when canFly is false for this tick.
			if (flying)
			{
				// Ending flight by hitting ground
				if (player.field_70122_E)
				{
					onLanding(player);
					flying = false;
				}

				// Prevent flying for suits that can't support
				if (!this.canFly(player))
					flying = false;
			}

			// Gain experience
			if (!world.field_72995_K && !this.isMaxRank(suit))
			{
				// Stored experience moves one point per tick. Example: 150 added at rank 1 reaches
				// 100 after 100 ticks, ranks up to 2, and the remaining 50 keep flowing into the
				// reset counter.
				if (storedExperience > 0)
				{
					storedExperience--;
					suitExperience++;
				}

				// Check to see if we need to rank up
				if (suitExperience == nextRank(suitRank))
				{
					// Rank-up needs suitExperience to equal nextRank exactly. The counter then
					// restarts at 0, so the 100, 300, 600 and 1000 thresholds add up to 2000
					// points from rank 1 to rank 5.
					suitRank++;

					suitExperience = 0;

					player.func_70674_bp();
					
					resetEndurance(player);
					
					// Rank is capped at 5, and at max rank the pending pool is cleared, because
					// addExperience stops adding once isMaxRank holds.
					if(suitRank > 5) suitRank = 5;
					
					if (suitRank == 5)
					{
						world.func_72956_a(player, "marvelous:rank_up_max", 0.75F, 1.0F);
						storedExperience = 0;
					}
					else world.func_72956_a(player, "marvelous:rank_up", 0.75F, 1.0F);
				}
			}

			// Fire handling
			if(player.func_70027_ad() && immuneToFire(player)) player.func_70066_B();

			// Replace NBT Data
			suit.func_77978_p().func_74768_a(basicAttackCDNBT, basicAttackCD);
			suit.func_77978_p().func_74768_a(ability1CDNBT, ability1CD);
			suit.func_77978_p().func_74768_a(ability2CDNBT, ability2CD);
			suit.func_77978_p().func_74768_a(ability3CDNBT, ability3CD);
			suit.func_77978_p().func_74768_a(ability4CDNBT, ability4CD);
			suit.func_77978_p().func_74768_a(ability5CDNBT, ability5CD);

			// The literal "Flying" is the same string as the flying constant used by jumpToggle.
			suit.func_77978_p().func_74757_a("Flying", flying);

			suit.func_77978_p().func_74757_a("Invisible", player.func_70644_a(Potion.field_76441_p));

			suit.func_77978_p().func_74768_a(enduranceCDNBT, enduranceCD);
			suit.func_77978_p().func_74768_a(currentEnduranceNBT, currentEndurance);
			suit.func_77978_p().func_74768_a(suitRankNBT, suitRank);
			suit.func_77978_p().func_74768_a(storedExperienceNBT, storedExperience);
			suit.func_77978_p().func_74768_a(suitExperienceNBT, suitExperience);
		}
	}

	/**
	 * Override this method to now make all armors have custom models
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemstack, int armorSlot)
	{
		// A costume replaces the model name only when overrideModel() is true and its character
		// name matches field_77774_bZ. The proxy then supplies the model for that name, and if it
		// has none the method returns null.
		ModelBipedAsm armorModel = new ModelBipedAsm();
		String costumeName = field_77774_bZ;
		
		if (entityLiving instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entityLiving;
			ExtendedPlayer extPlayer = ExtendedPlayer.get(player);
			if (extPlayer != null)
			{
				MarvelousInventory playerInv = ExtendedPlayer.get(player).inventory;
				if (playerInv != null)
				{
					ItemStack costume = playerInv.getCostume();
					if (costume != null && costume.func_77973_b() instanceof ItemCostume && ((ItemCostume) costume.func_77973_b()).overrideModel() && ((ItemCostume) costume.func_77973_b()).getCharacterName().equals(field_77774_bZ))
					{
						costumeName = ((ItemCostume) costume.func_77973_b()).getCostumeName();
					}
				}
			}
		}
		
		if (itemstack != null)
		{
			if (itemstack.func_77973_b() instanceof ItemBaseSuit)
			{
				armorModel = Marvelous.proxy.getSuitModel(costumeName);

				if (armorModel != null)
				{
					// All seven part renderers are shown only for armorSlot 1, so this model draws
					// nothing when asked for any other slot.
					armorModel.field_78116_c.field_78806_j = armorSlot == 1;
					armorModel.field_78114_d.field_78806_j = armorSlot == 1;
					armorModel.field_78115_e.field_78806_j = armorSlot == 1;
					armorModel.field_78112_f.field_78806_j = armorSlot == 1;
					armorModel.field_78113_g.field_78806_j = armorSlot == 1;
					armorModel.field_78123_h.field_78806_j = armorSlot == 1;
					armorModel.field_78124_i.field_78806_j = armorSlot == 1;
					armorModel.field_78117_n = entityLiving.func_70093_af();
					armorModel.field_78093_q = entityLiving.func_70115_ae();
					armorModel.field_78091_s = entityLiving.func_70631_g_();
					armorModel.field_78118_o = false;
					// field_78120_m is 1 when func_70694_bm is non-null, otherwise 0. It becomes 3
					// when the item in use has EnumAction.block, while EnumAction.bow sets
					// field_78118_o instead.
					armorModel.field_78120_m = entityLiving.func_70694_bm() != null ? 1 : 0;
					
					if (entityLiving instanceof EntityPlayer && ((EntityPlayer) entityLiving).func_71057_bx() > 0)
					{
						EnumAction enumaction = ((EntityPlayer) entityLiving).func_71011_bu().func_77975_n();

						if (enumaction == EnumAction.block)
						{
							armorModel.field_78120_m = 3;
						}
						else if (enumaction == EnumAction.bow)
						{
							armorModel.field_78118_o = true;
						}
					}
				}
				return armorModel;
			}
		}
		
		return armorModel;
	}

	/**
	 * Override this method to now make all armors have custom textures
	 */
	@Override
	public String getArmorTexture(ItemStack itemstack, Entity entity, int slot, String type)
	{
		// Unlike getArmorModel, the costume name applies here whenever the character names match,
		// without checking overrideModel(). Example: suit "alpha" with a matching costume named
		// "alpha_b" gives "Marvelous:textures/items/suit/alpha_b.png".
		String costumeName = field_77774_bZ;
		
		if (entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entity;
			ExtendedPlayer extPlayer = ExtendedPlayer.get(player);
			if (extPlayer != null)
			{
				MarvelousInventory playerInv = ExtendedPlayer.get(player).inventory;
				if (playerInv != null)
				{
					ItemStack costume = playerInv.getCostume();
					if (costume != null && costume.func_77973_b() instanceof ItemCostume && ((ItemCostume) costume.func_77973_b()).getCharacterName().equals(field_77774_bZ))
					{
						costumeName = ((ItemCostume) costume.func_77973_b()).getCostumeName();
					}
				}
			}
		}
		
		if(itemstack.func_77942_o() && slot != 2)
		{
			// An invisible suit swaps to the shared invisible texture for every slot except 2.
			boolean invisible = itemstack.func_77978_p().func_74767_n(invisibleNBT);
			
			if(invisible) return "Marvelous:textures/items/" + "suit/" + "invisible" + ".png";
			else return "Marvelous:textures/items/" + "suit/" + costumeName + ".png";
		}
		
		return "Marvelous:textures/items/" + "suit/" + costumeName + ".png";
	}

	/**
	 * If this is true, a cape is rendered using getCapeModel() and getCapeTexture()
	 */
	public boolean hasCape()
	{
		return false;
	}

	public ModelCape getCapeModel(EntityLivingBase player)
	{
		// Both cape helpers return null unless hasCape is overridden to return true. The texture
		// path is "<name>_cape.png".
		return hasCape() ? Marvelous.proxy.getCapeModel(0) : null;
	}

	public ResourceLocation getCapeTexture()
	{
		return hasCape() ? new ResourceLocation("marvelous", "textures/items/" + "suit/" + field_77774_bZ + "_cape.png") : null;
	}

	public boolean hasBackAccessory()
	{
		return false;
	}

	public ModelBackAccessory getBackModel(EntityLivingBase player)
	{
		// Both back-accessory helpers return null unless hasBackAccessory is true. The texture
		// name has no separator: "alpha" gives "alphaback.png".
		return hasBackAccessory() ? Marvelous.proxy.getBackModel(0) : null;
	}

	public ResourceLocation getBackTexture()
	{
		return hasBackAccessory() ? new ResourceLocation("marvelous", "textures/items/" + "suit/" + field_77774_bZ + "back.png") : null;
	}

	public ResourceLocation getAbilityIcons()
	{
		return icon_texture;
	}

	/**
	 * Renders the ability icons onscreen
	 *
	 * @param player
	 * @param gui
	 * @param posX X position to begin rendering at
	 * @param posY Y position to begin rendering at
	 */
	@SideOnly(Side.CLIENT)
	public void renderAbilityIcons(EntityPlayer player, GuiAbilityDisplay gui, int posX, int posY)
	{
		// Icons unlock with rank: ability N is drawn only once rank reaches N. They step left from
		// posX by 101, 80, 59, 38 and 17 (21 pixels apart), taking columns u = 0, 16, 32, 48 and
		// 64 of the sheet. Limits come from this instance's fields, counters from the worn suit's
		// NBT.
		ItemStack suit = PlayerUtils.wornSuit(player);
		if(suit != null && suit.func_77973_b() instanceof ItemBaseSuit && suit.func_77942_o())
		{
			int rank = getSuitRank(suit);

			int ability1Cooldown = suit.func_77978_p().func_74762_e(ability1CDNBT);
			int ability2Cooldown = suit.func_77978_p().func_74762_e(ability2CDNBT);
			int ability3Cooldown = suit.func_77978_p().func_74762_e(ability3CDNBT);
			int ability4Cooldown = suit.func_77978_p().func_74762_e(ability4CDNBT);
			int ability5Cooldown = suit.func_77978_p().func_74762_e(ability5CDNBT);

			// RANK 1
			// Ability 1
			renderIcon(ability1Cooldown, ability1CD, gui, posX, posY, 101, 0);

			// RANK 2
			if (rank > 1) // Ability 2
			{
				renderIcon(ability2Cooldown, ability2CD, gui, posX, posY, 80, 16);
			}

			// RANK 3
			if (rank > 2) // Ability 3
			{
				renderIcon(ability3Cooldown, ability3CD, gui, posX, posY, 59, 32);
			}

			// RANK 4
			if (rank > 3) // Ability 4
			{
				renderIcon(ability4Cooldown, ability4CD, gui, posX, posY, 38, 48);
			}

			// RANK 5
			if (rank > 4) // Ability 5
			{
				renderIcon(ability5Cooldown, ability5CD, gui, posX, posY, 17, 64);
			}
		}
	}
	
	// Render a single ability icon
	private void renderIcon(int currentCooldown, int cooldown, GuiAbilityDisplay gui, int posX, int posY, int xOffset, int iconOffset)
	{
		// The sheet is bound on every call, since the font drawing in the cooldown branch runs
		// between icons.
		gui.minecraft.func_110434_K().func_110577_a(getAbilityIcons());
		
		// A cooling ability is tinted to 35% brightness and shows 1 + remaining ticks / 20 in
		// integer division. With a limit of 100 and a counter of 55, 45 / 20 = 2, so it shows 3.
		// The text is centred on the icon by subtracting half its width.
		if (currentCooldown < cooldown)
		{
			GL11.glColor4f(0.35F, 0.35F, 0.35F, 1.0F);

			Gui.func_146110_a((posX - xOffset), posY + 4, iconOffset, 0, 16, 16, 112, 16);

			String key = "" + (1 + ((cooldown - currentCooldown) / 20));
			gui.getFontRenderer().func_78276_b(key,  (int)(posX) - gui.getFontRenderer().func_78256_a(key) / 2 - xOffset + 9,  (int)(posY) + 9, 16777215);
		}
		else
		{
			// Ready icons are drawn at full brightness.
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			
			Gui.func_146110_a((posX - xOffset), posY + 4, iconOffset, 0, 16, 16, 112, 16);
		}
	}

	public boolean hasGem(EntityPlayer player, Item item)
	{
		ExtendedPlayer extPlayer = ExtendedPlayer.get(player);
		if (extPlayer != null)
		{
			MarvelousInventory playerInv = ExtendedPlayer.get(player).inventory;
			if (playerInv != null)
			{
				// Only the two shard slots of the extended inventory are checked, and a match is
				// by Item equality.
				ItemStack infinityGem1 = playerInv.getInfinityShard1();
				ItemStack infinityGem2 = playerInv.getInfinityShard2();
				
				if (infinityGem1 != null && infinityGem1.func_77973_b().equals(item)) return true;
				else if (infinityGem2 != null	&& infinityGem2.func_77973_b().equals(item)) return true;
			}
		}

		return false;
	}


	/**
	 * Returns the infinity gem modifier for the provided gem, 0 if no infinity gems of provided type are found
	 */
	public int gemModifier(EntityPlayer player, Item item)
	{
		int mod = 0;
		
		ExtendedPlayer extPlayer = ExtendedPlayer.get(player);
		if (extPlayer != null)
		{
			MarvelousInventory playerInv = ExtendedPlayer.get(player).inventory;
			if (playerInv != null)
			{
				ItemStack infinityGem1 = playerInv.getInfinityShard1();
				ItemStack infinityGem2 = playerInv.getInfinityShard2();
				
				int mod1 = 0;
				int mod2 = 0;
				// A matching item is cast to ItemInfinityShard for its tier. Tiers from both slots
				// add up and are clamped to 0–3: tiers 2 and 2 give 4, so 3.
				if (infinityGem1 != null && infinityGem1.func_77973_b().equals(item)) mod1 = ((ItemInfinityShard) infinityGem1.func_77973_b()).getTier(infinityGem1);
				if (infinityGem2 != null && infinityGem2.func_77973_b().equals(item)) mod2 = ((ItemInfinityShard) infinityGem2.func_77973_b()).getTier(infinityGem2);
				
				mod = mod1 + mod2;
				
				if(mod < 0) mod = 0;
				if(mod > 3) mod = 3;
			}
		}
		
		return mod;
	}
	
	// Attack cooldown calculator
	public int getAttackSpeed(EntityPlayer player, ItemStack suit)
	{
		int baseSpeed 			= baseStats[speed];
		int baseFightingAbility = baseStats[fightingAbility];
		int rank 				= getSuitRank(suit);

		int attackCooldown;

		// The result is a cooldown in ticks, so higher speed, fighting ability and rank shorten
		// it. Speed 3, fighting ability 4, rank 2: 32 - (6 + 4) - (3 + 2) + 10 = 27. The tooltip
		// shows 100 - 27 = 73.
		attackCooldown = 32-(baseSpeed*2+baseFightingAbility)-(baseSpeed+rank) + 10;

		return (int)Math.floor(attackCooldown);
	}

	public int getUnmodifiedAttackSpeed(ItemStack suit)
	{
		// Same formula without a player argument. setTags uses it so a new suit's basic attack
		// counter starts at its limit.
		int baseSpeed 			= baseStats[speed];
		int baseFightingAbility = baseStats[fightingAbility];
		int rank 				= getSuitRank(suit);

		int attackCooldown;

		attackCooldown = 32-(baseSpeed*2+baseFightingAbility)-(baseSpeed+rank) + 10;

		return (int)Math.floor(attackCooldown);
	}

	public int getPhysicalDamage(EntityPlayer player, ItemStack suit)
	{
		int baseStrength 		= baseStats[strength];
		int baseFightingAbility = baseStats[fightingAbility];
		int rank 				= getSuitRank(suit);

		int damage;

		// Strength 4, fighting ability 4, rank 2: ((4 + 4 + 2) * 4 + 4 + 2 * 2) * 4 / 10 = 19.2,
		// floored to 19. A strength of 1 is forced to 0 after the formula.
		damage=(int)Math.floor(((baseStrength + baseFightingAbility + rank) * baseStrength + baseFightingAbility+ rank*2)*baseStrength/10F);
		if (baseStrength == 1) damage = 0;	// Stat of 1 never does any damage
		return damage;
	}

	public int getAdjustedPhysicalDamage(EntityPlayer player, ItemStack suit, float modifier)
	{
		// The modifier scales the already-floored base: 19 * 1.5 = 28.5, giving 28.
		return (int)Math.floor(getPhysicalDamage(player, suit) * modifier);
	}

	public int getEnergyDamage(EntityPlayer player, ItemStack suit)
	{
		int baseEnergyProjection 	= baseStats[energyProjection];
		int baseFightingAbility 	= baseStats[fightingAbility];
		int rank 					= getSuitRank(suit);

		int damage;

		// Same shape as physical damage with energyProjection in place of strength, including the
		// forced 0 for a stat of 1.
		damage=(int)Math.floor(((baseEnergyProjection + baseFightingAbility + rank) * baseEnergyProjection + baseFightingAbility+ rank*2)*baseEnergyProjection/10F);
		if (baseEnergyProjection == 1) damage = 0;	// Stat of 1 never does any damage
		return damage;
	}

	public int getAdjustedEnergyDamage(EntityPlayer player, ItemStack suit, float modifier)
	{
		return (int)Math.floor(getEnergyDamage(player, suit) * modifier);
	}

	public int getCriticalChance(EntityPlayer player, ItemStack suit)
	{
		// Fighting ability 4, intelligence 3, rank 2: 8 + 7 + 4 = 19, shown as 19% in the tooltip.
		int baseIntelligence 	= baseStats[intelligence];
		int baseFightingAbility = baseStats[fightingAbility];
		int rank 				= getSuitRank(suit);

		int critChance;

		// Formula
		// critChance = (FA * 2) + (FA + intelligence) + (rank * 2);

		critChance = (int)Math.floor((baseFightingAbility * 2) + (baseFightingAbility + baseIntelligence) + (rank * 2));

		return critChance;
	}

	public int getBrutalChance(EntityPlayer player, ItemStack suit)
	{
		// Fighting ability 4, strength 4, rank 2: (4 + 8 + 4) / 2 = 8.
		int baseStrength 		= baseStats[strength];
		int baseFightingAbility = baseStats[fightingAbility];
		int rank 				= getSuitRank(suit);

		int brutalChance;

		// Formula
		// brutalChance = (FA + (FA + strength) + (rank * 2)) / 2;

		brutalChance = (int)Math.floor((baseFightingAbility + (baseFightingAbility + baseStrength) + (rank * 2)) / 2F);

		return brutalChance;
	}

	public int getEndurance(EntityPlayer player, ItemStack suit)
	{
		// Durability 4, fighting ability 4, rank 2: (4 * 6 + 4 * 2) * 4 / 2 + (10 + 4) = 64 + 14 =
		// 78.
		int baseDurability 		= baseStats[durability];
		int baseFightingAbility = baseStats[fightingAbility];
		int rank 				= getSuitRank(suit);

		int maxEndurance;

		// Formula
		//maxEndurance = ((durability * (4 + rank))+(FA * rank)) * durability / 2 + (10 + (rank * 2));

		maxEndurance = (int)Math.floor(((baseDurability * (4 + rank))+(baseFightingAbility * rank)) * baseDurability / 2F + (10 + (rank * 2)));

		return maxEndurance;
	}

	public int getCurrentEndurance(EntityPlayer player)
	{
		// Reads the slot-2 piece, not a passed stack; returns 0 when that piece has no NBT.
		ItemStack suit = player.func_82169_q(2);
		if(suit.func_77942_o())
		{
			return suit.func_77978_p().func_74762_e(currentEnduranceNBT);
		}

		return 0;
	}
	
	public void resetEndurance(EntityPlayer player)
	{
		ItemStack suit = player.func_82169_q(2);
		if(suit.func_77942_o())
		{
			// Fills the pool to the maximum for the current rank, which onArmorTick calls after a
			// rank-up.
			suit.func_77978_p().func_74768_a(currentEnduranceNBT, this.getEndurance(player, suit));
		}
	}

	public void addEndurance(EntityPlayer player, int amount)
	{
		ItemStack suit = player.func_82169_q(2);
		if(suit.func_77942_o())
		{
			// A negative amount also works, and the result is clamped to 0..max: 70 + 20 with max
			// 78 stores 78. Every call also restarts the regeneration cooldown.
			int currentEndurance = suit.func_77978_p().func_74762_e(currentEnduranceNBT);
			
			currentEndurance += amount;
			
			if(currentEndurance < 0) currentEndurance = 0;
			
			if(currentEndurance > getEndurance(player, suit)) currentEndurance = getEndurance(player, suit);
			
			suit.func_77978_p().func_74768_a(currentEnduranceNBT, currentEndurance);
			resetEnduranceCooldown(player);
		}
	}

	public void reduceEndurance(EntityPlayer player, int amount)
	{
		ItemStack suit = player.func_82169_q(2);
		if(suit.func_77942_o())
		{
			// Same clamping as addEndurance: 10 - 25 stores 0. Taking damage therefore also
			// restarts the regeneration cooldown.
			int currentEndurance = suit.func_77978_p().func_74762_e(currentEnduranceNBT);
			
			currentEndurance -= amount;
			
			if(currentEndurance < 0) currentEndurance = 0;
			
			if(currentEndurance > getEndurance(player, suit)) currentEndurance = getEndurance(player, suit);
			
			suit.func_77978_p().func_74768_a(currentEnduranceNBT, currentEndurance);
			resetEnduranceCooldown(player);
		}
	}

	public void resetEnduranceCooldown(EntityPlayer player)
	{
		ItemStack suit = player.func_82169_q(2);
		if(suit.func_77942_o())
		{
			// Uses this instance's enduranceCD, 400 ticks unless a subclass changes it.
			suit.func_77978_p().func_74768_a(enduranceCDNBT, enduranceCD);
		}
	}

	public int getDefense(EntityPlayer player, ItemStack suit)
	{
		// Durability 4, fighting ability 4, intelligence 3, rank 2: 16 + 8 + 6 + 2 = 32.
		int baseIntelligence 	= baseStats[intelligence];
		int baseDurability 		= baseStats[durability];
		int baseFightingAbility = baseStats[fightingAbility];
		int rank 				= getSuitRank(suit);

		int defense;

		// Formula
		// defense = (durability * 4) + (FA * 2) + ((intelligence * 2) + rank);

		defense = (int)Math.floor((baseDurability * 4) + (baseFightingAbility * 2) + ((baseIntelligence * 2) + rank));

		return defense;
	}

	public int getRegenerationRate(EntityPlayer player, ItemStack suit)
	{
		// A durability of 2 gives 0, and 1 gives a negative product that Math.max turns into 0. So
		// only durability 3 and up ever regenerate by chance: durability 4 at rank 2 gives (8 + 2)
		// * 2 = 20.
		int baseDurability 		= baseStats[durability];
		int rank 				= getSuitRank(suit);

		int regenerationRate;

		// Formula
		// regen = ((durability * 2) + rank) * (durability - 2);

		regenerationRate = (int)Math.floor(((baseDurability * 2) + rank) * (baseDurability - 2));

		return Math.max(regenerationRate, 0);
	}

	public int getDodgeChance(EntityPlayer player, ItemStack suit)
	{
		// Speed 3, rank 2, fighting ability 4: 12 + 4 + 4 = 20.
		int baseSpeed 			= baseStats[speed];
		int baseFightingAbility = baseStats[fightingAbility];
		int rank 				= getSuitRank(suit);

		int dodgeChance;

		// Formula
		// dodge = (speed * 4) + (rank * 2) + FA;

		dodgeChance = (int)Math.floor((baseSpeed * 4) + (rank * 2) + baseFightingAbility);

		return dodgeChance;
	}

	public int getDeflectChance(EntityPlayer player, ItemStack suit)
	{
		// Fighting ability 4, intelligence 3, durability 4, rank 2: (16 + 9) * 4 / 5 = 20. A
		// fighting ability of 0 always gives 0.
		int baseIntelligence 	= baseStats[intelligence];
		int baseDurability 		= baseStats[durability];
		int baseFightingAbility = baseStats[fightingAbility];
		int rank 				= getSuitRank(suit);

		int deflectChance;

		// Formula
		// deflect = ((FA * 4) + (intelligence + durability + rank)) * FA / 5;

		deflectChance = (int)Math.floor(((baseFightingAbility * 4) + (baseIntelligence + baseDurability + rank)) * (baseFightingAbility) / 5F);

		return deflectChance;
	}

	public int getMovementSpeed(EntityPlayer player, ItemStack suit)
	{
		// Speed 3 at rank 2: (6 + 6) / 2 = 6. A speed of 0 gives 0 at any rank.
		int baseSpeed 	= baseStats[speed];
		int rank 		= getSuitRank(suit);

		int movementSpeed;

		// Formula
		// ms = ((speed * 2) + (speed * rank)) / 2;

		movementSpeed = (int)Math.floor(((baseSpeed * 2) + (baseSpeed * rank)) / 2F);

		return movementSpeed;
	}

	public int getRange(EntityPlayer player, ItemStack suit)
	{
		// baseStats[range] uses the static index 0 here, because the local range declared below
		// only shadows that field from its declaration on. Rank is read but does not enter the
		// result.
		int baseRange 	= baseStats[range];
		int rank 		= getSuitRank(suit);

		int range;

		// Formula
		// range = base;

		range = (int)Math.floor(baseRange);

		return range;
	}

	public float getCreditMultiplier(EntityPlayer player, ItemStack suit)
	{
		// Both multipliers are 1 here; subclasses may override them.
		return 1F;
	}
	
	public float getExperienceMultiplier(EntityPlayer player, ItemStack suit)
	{
		return 1F;
	}

	public float getHeight(ItemStack suit)
	{
		// A null stack, a missing compound or a stored value of zero or less all give 1.
		if(suit != null && suit.func_77942_o())
		{
			float height = suit.func_77978_p().func_74760_g(heightNBT);
			if(height > 0) return height;
		}
		return 1F;
	}

	public float getWidth(ItemStack suit)
	{
		if(suit != null && suit.func_77942_o())
		{
			float width = suit.func_77978_p().func_74760_g(widthNBT);
			if(width > 0) return width;
		}
		return 1F;
	}

	/**
	 * Subclasses return one of the movement codes. Because each helper below compares against a
	 * single code, a suit has exactly one movement mode for any given call.
	 */
	public abstract int movementMode(EntityPlayer player);

	public boolean canFly(EntityPlayer player) { return movementMode(player) == flight; }

	public boolean wallJump(EntityPlayer player) { return movementMode(player) == acrobatics; }

	public boolean hasSuperSpeed(EntityPlayer player) { return movementMode(player) == superSpeed; }

	public boolean wallClimb(EntityPlayer player) { return movementMode(player) == wallClimbing; }

	public boolean hasSuperJump(EntityPlayer player) { return movementMode(player) == superJump; }

	public boolean isInvincible(EntityPlayer player)
	{
		// Looks for EntityShield instances in the player's box grown by 5 blocks each way; the
		// player is invincible only if one of them targets this player.
		AxisAlignedBB box = player.field_70121_D.func_72314_b(5D, 5D, 5D);
		List<EntityShield> entities = player.field_70170_p.func_72872_a(EntityShield.class, box);

		if(!entities.isEmpty())
		{
			for (EntityShield entity : entities)
			{
				if(entity != null && entity.getTarget().equals(player)) return true;
			}
		}

		return false;
	}

	/**
	 * Whether the wearer is immune to fire; a burning immune wearer is extinguished every tick
	 *
	 * @param player
	 */
	public boolean immuneToFire(EntityPlayer player) { return false; }

	/**
	 * Returns 0 unless a subclass overrides it.
	 */
	public int blockMovement(EntityPlayer player) { return 0; }

	/**
	 * Returns true always, unless getUniqueWeapon(player) returns null
	 */
	public boolean hasUniqueWeapon(EntityPlayer player)
	{
		return getUniqueWeapon(player) != null;
	}

	/**
	 * Returns the unique weapon for the suit - it is automatically placed in hotbar slot 8
	 */
	public Item getUniqueWeapon(EntityPlayer player)
	{
		// With this default of null, hasUniqueWeapon is false and onArmorTick skips all slot 8
		// weapon handling.
		return (Item)null;
	}

	/**
	 * Returns amount of experience in the current suit
	 */
	public int getSuitExperience(ItemStack suit)
	{
		if(suit.func_77942_o())
		{
			return suit.func_77978_p().func_74762_e(suitExperienceNBT);
		}

		return 0;
	}

	public void addExperience(ItemStack suit, int amount)
	{
		// Experience lands in the stored pool, not the rank counter, and is ignored at max rank or
		// without NBT. onArmorTick then moves it over at one point per tick.
		if(suit.func_77942_o() && !this.isMaxRank(suit))
		{
			int exp = suit.func_77978_p().func_74762_e(storedExperienceNBT);
			exp += amount;
			suit.func_77978_p().func_74768_a(storedExperienceNBT, exp);
		}
	}

	public int getSuitRank(ItemStack suit)
	{
		// A stack with no NBT counts as rank 0 in every stat formula.
		if(suit.func_77942_o()) return suit.func_77978_p().func_74762_e(suitRankNBT);
		else return 0;
	}

	public boolean isMaxRank(ItemStack itemstack)
	{
		return this.getSuitRank(itemstack) == 5;
	}

	public int nextRank(int rank)
	{
		// The value is the experience needed to leave that rank. Ranks 0 and 5 fall through to 0.
		switch(rank)
		{
		case 1: return 100;
		case 2: return 300;
		case 3: return 600;
		case 4: return 1000;
		}

		return 0;
	}

	public void setTags(ItemStack itemstack, World world)
	{
		// Runs only when the stack has no compound, so existing values are never overwritten.
		if (!itemstack.func_77942_o())
		{
			NBTTagCompound nbt = new NBTTagCompound();
			itemstack.func_77982_d(nbt);

			itemstack.func_77978_p().func_74757_a(invisibleNBT, false);
			itemstack.func_77978_p().func_74776_a(heightNBT, 1.0F);
			itemstack.func_77978_p().func_74776_a(widthNBT, 1.0F);
			// Cooldown counters start at their limits, so every ability is ready at once.
			// Endurance starts at 0 with a cooldown of 0, so it refills one point per tick: 78
			// ticks for a max of 78.
			itemstack.func_77978_p().func_74768_a(basicAttackCDNBT, getUnmodifiedAttackSpeed(itemstack));
			itemstack.func_77978_p().func_74768_a(ability1CDNBT, ability1CD);
			itemstack.func_77978_p().func_74768_a(ability2CDNBT, ability2CD);
			itemstack.func_77978_p().func_74768_a(ability3CDNBT, ability3CD);
			itemstack.func_77978_p().func_74768_a(ability4CDNBT, ability4CD);
			itemstack.func_77978_p().func_74768_a(ability5CDNBT, ability5CD);
			itemstack.func_77978_p().func_74768_a(suitRankNBT, 1);
			itemstack.func_77978_p().func_74768_a(storedExperienceNBT, 0);
			itemstack.func_77978_p().func_74768_a(suitExperienceNBT, 0);
			itemstack.func_77978_p().func_74768_a(enduranceCDNBT, 0);
			itemstack.func_77978_p().func_74768_a(currentEnduranceNBT, 0);
			itemstack.func_77978_p().func_74757_a(flying, false);
		}
	}
	
	@Override
	public void func_77663_a(ItemStack par1ItemStack, World par2World, Entity par3Entity, int par4, boolean par5)
	{
		// Calls super first, then applies the same func_77951_h / func_77964_b step as
		// onArmorTick's undamaged check.
		super.func_77663_a(par1ItemStack, par2World, par3Entity, par4, par5);
		if(par1ItemStack.func_77951_h())
		{
			par1ItemStack.func_77964_b(par1ItemStack.func_77958_k());
		}
	}

	/**
	 * Subclass actions. getAbilityString maps index 0 to the basic attack counter key and 1 to 5
	 * to the ability keys.
	 */
	public abstract void basicAttack(EntityPlayer player);

	public abstract void abilityOne(EntityPlayer player);

	public abstract void abilityTwo(EntityPlayer player);

	public abstract void abilityThree(EntityPlayer player);

	public abstract void abilityFour(EntityPlayer player);

	public abstract void abilityFive(EntityPlayer player);

	public static String getAbilityString(int ability)
	{
		switch (ability)
		{
		// Indices outside 0 to 5 fall to the default branch.
		case 0:
			return basicAttackCDNBT;
		case 1:
			return ability1CDNBT;
		case 2:
			return ability2CDNBT;
		case 3:
			return ability3CDNBT;
		case 4:
			return ability4CDNBT;
		case 5:
			return ability5CDNBT;
		default:
			return "";
		}
	}

	/**
	 * Hook for a dodge, override to react to it
	 * @param player
	 * @param attacker
	 */
	public void onDodge(EntityPlayer player, EntityLivingBase attacker) { }

	/**
	 * Hook for a deflect, override to react to it
	 * @param player
	 * @param attacker
	 */
	public void onDeflect(EntityPlayer player, EntityLivingBase attacker) { }


	/**
	 * Hook for when the wearer is attacked
	 *
	 * @param player
	 * @param attacker
	 * @param isProjectile
	 */
	public void onAttacked(EntityPlayer player, EntityLivingBase attacker, boolean isProjectile) { }

	/**
	 * Called when a flying player lands
	 *
	 * @param player
	 */
	public void onLanding(EntityPlayer player) { }

	public void jumpToggle(EntityPlayer player)
	{
		ItemStack suit = player.func_82169_q(2);

		if (suit != null && suit.func_77973_b() instanceof ItemBaseSuit)
		{
			// The flag is flipped only for suits whose movement mode is flight. Landing later
			// clears it in onArmorTick.
			if (this.canFly(player))
			{
				boolean flying = suit.func_77978_p().func_74767_n(ItemBaseSuit.flying);
				flying = !flying; // Flip flying state
				suit.func_77978_p().func_74757_a(ItemBaseSuit.flying, flying);
			}
		}
	}

	/**
	 * Wall jumping and wall climbing against the block the player is looking at
	 */
	public void rightClickBlock(EntityPlayer player, int blockFace)
	{
		ItemStack suit = player.func_82169_q(2);

		if (suit != null && suit.func_77973_b() instanceof ItemBaseSuit)
		{
			// Only a block hit within 0.5 reach counts; face 0, the bottom face, is excluded from
			// both moves.
			MovingObjectPosition obj = MarvelousUtils.getBlockMoveObjPos(player, 0.5D, false);

			if (obj != null && obj.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK)
			{
				// With air in the two blocks above the hit block, the player hops up with
				// field_70181_x = 0.55. Otherwise, when airborne and not on face 1, the player
				// kicks off the wall.
				if (wallJump(player) && blockFace != 0) // Spiderman leap
				{
					// If the two blocks above the target are air, hop up onto it
					if (player.field_70170_p.func_147439_a((int) obj.field_72311_b, (int) obj.field_72312_c + 1, (int) obj.field_72309_d).isAir(player.field_70170_p, (int) obj.field_72311_b, (int) obj.field_72312_c + 1, (int) obj.field_72309_d)
							&& player.field_70170_p.func_147439_a((int) obj.field_72311_b, (int) obj.field_72312_c + 2, (int) obj.field_72309_d).isAir(player.field_70170_p, (int) obj.field_72311_b, (int) obj.field_72312_c + 2, (int) obj.field_72309_d))
					{
						MarvelousUtils.swingFist(player);
						player.field_70181_x = 0.55D;
						// Reset falling distance
						player.field_70143_R = 0f;
					}
					else if (!player.field_70122_E && blockFace != 1)
					{
						// The push is subtracted from the motion along the angle field_70759_as +
						// 90 degrees. At an angle of 0 that gives x = cos 90° * 0.5 = 0 and z =
						// sin 90° * 0.5 = 0.5, so field_70179_y drops by 0.5.
						double jumpMotion = 0.5D;
						double x = Math.cos(Math.toRadians(player.field_70759_as + 90.0F)) * jumpMotion;
						double z = Math.sin(Math.toRadians(player.field_70759_as + 90.0F)) * jumpMotion;
						player.field_70159_w -= x;
						player.field_70179_y -= z;
						player.field_70181_x = 0.55D;
						player.field_70177_z += 180f;
						// Reset falling distance
						player.field_70143_R = 0f;
						player.field_70170_p.func_72956_a(player, "marvelous:leap", 1.0F, (random.nextFloat() * 0.1F) + 0.9F);
					}
				}

				if (wallClimb(player) && blockFace != 0 && blockFace != 1)
				{
					// When field_70125_A is above 10, vertical motion is damped by 0.7. Below -10
					// it is set to 0.55. Between the two only the fall distance resets.
					if (player.field_70125_A > 10f)
					{
						player.field_70181_x *= 0.7D;
						MarvelousUtils.swingFist(player);
					}
					else if (player.field_70125_A < -10f)
					{
						player.field_70181_x = 0.55D;
						MarvelousUtils.swingFist(player);
					}
					// Reset falling distance
					player.field_70143_R = 0f;
				}
				
				if (player instanceof EntityPlayerMP)
				{
					// Only an EntityPlayerMP is sent the changed motion, through
					// S12PacketEntityVelocity.
					EntityPlayerMP mp = (EntityPlayerMP) player;
					// Sync the new motion to the client
					mp.field_71135_a.func_147359_a(new S12PacketEntityVelocity(mp.func_145782_y(), mp.field_70159_w, mp.field_70181_x, mp.field_70179_y));
				}
			}
		}
	}

	// Super jump in the look direction while sneaking
	public void getJumpAction(EntityPlayer player)
	{
		ItemStack suit = player.func_82169_q(2);
		if (suit != null && suit.func_77973_b() instanceof ItemBaseSuit && (hasSuperJump(player)))
		{
			// Requires func_70093_af and field_70125_A below 0.35. Launch speed is 1.2 per rank,
			// so rank 3 gives 3.6.
			if (player.func_70093_af() && player.field_70125_A < 0.35F)
			{
				float speed = (1.20F * getSuitRank(suit));

				// At a field_70125_A of -90 or less the horizontal motion is left unchanged and
				// only vertical motion is set.
				if(player.field_70125_A > -90f)
				{
					player.field_70159_w = -Math.sin(player.field_70177_z * 3.14159265358979F / 180) * speed;
					player.field_70179_y = Math.cos(player.field_70177_z * 3.14159265358979F / 180) * speed;
				}

				// Vertical motion uses half the speed: at -30 with rank 3, -sin(-30°) * 1.8 = 0.9.
				player.field_70181_x = -Math.sin(player.field_70125_A * 3.14159265358979F / 180) * (speed / 2F);
			}
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean advanced)
	{
		// Without shift held, only the hint line is added.
		super.func_77624_a(itemstack, player, list, advanced);

		boolean shift = MarvelousUtils.isShiftHeld();

		if(shift)
		{
			list.add(EnumChatFormatting.BOLD + "----INFO----");

			int rank = getSuitRank(itemstack);

			list.add(EnumChatFormatting.DARK_GREEN + "Rank: " + rank + " (Max: 5)");

			list.add(EnumChatFormatting.BOLD + "----STATS----");

			// Shown as 100 minus the cooldown, so a shorter cooldown displays as a higher number.
			list.add(EnumChatFormatting.AQUA + "Attack Speed: " + (100 - getAttackSpeed(player, itemstack)));

			list.add(EnumChatFormatting.AQUA + "Physical Damage: " + getPhysicalDamage(player, itemstack));

			list.add(EnumChatFormatting.AQUA + "Energy Damage: " + getEnergyDamage(player, itemstack));

			list.add(EnumChatFormatting.AQUA + "Critical Chance: " + getCriticalChance(player, itemstack) + "%");

			list.add(EnumChatFormatting.AQUA + "Brutal Chance: " + getBrutalChance(player, itemstack) + "%");

			list.add(EnumChatFormatting.AQUA + "Endurance: " + getEndurance(player, itemstack));
			
			list.add(EnumChatFormatting.AQUA + "Defense: " + getDefense(player, itemstack));

			list.add(EnumChatFormatting.AQUA + "Regeneration Rate: " + getRegenerationRate(player, itemstack));

			list.add(EnumChatFormatting.AQUA + "Dodge Chance: " + getDodgeChance(player, itemstack) + "%");
			
			list.add(EnumChatFormatting.AQUA + "Deflect Chance: " + getDeflectChance(player, itemstack) + "%");

			list.add(EnumChatFormatting.AQUA + "Movement Speed: " + getMovementSpeed(player, itemstack));

			list.add(EnumChatFormatting.AQUA + "Range: " + getRange(player, itemstack));
		}
		else
		{
			list.add("Hold " + EnumChatFormatting.DARK_AQUA + "SHIFT" + EnumChatFormatting.RESET + " for info.");
		}
	}

}
