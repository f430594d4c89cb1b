// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the player (inventory, capabilities, item use, attacks, pickup and toss, guis), written from the mod's calls.
package net.minecraft.entity.player;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.authlib.GameProfile;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.DamageSource;
import net.minecraft.util.FoodStats;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public abstract class EntityPlayer extends EntityLivingBase implements ICommandSender {

    public InventoryPlayer field_71071_by = new InventoryPlayer(this);       // inventory
    public Container field_71069_bz;                                        // inventoryContainer (none here: no player crafting grid)
    public Container field_71070_bA;                                        // openContainer
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();     // capabilities
    protected FoodStats foodStats = new FoodStats();
    public int field_71090_bL;                                              // xpCooldown
    public float field_71107_bF, field_71109_bG;                            // prevCameraYaw, cameraYaw
    public double field_71091_bM, field_71096_bN, field_71097_bO;           // prev cape chasing x/y/z
    public double field_71094_bP, field_71095_bQ, field_71085_bR;           // cape chasing x/y/z
    /** Forge: the eye's height above the feet (posY is the feet here on both sides). */
    public float eyeHeight;
    private ItemStack itemInUse;
    private int itemInUseCount;
    private final GameProfile gameProfile;
    private final Map<Integer, ChunkCoordinates> spawnChunks = new HashMap<Integer, ChunkCoordinates>();

    public EntityPlayer(World world, GameProfile profile) {
        super(world);
        this.gameProfile = profile;
        this.func_70105_a(0.6F, 1.8F);
        this.eyeHeight = this.getDefaultEyeHeight();
    }

    protected void func_110147_ax() {                                       // applyEntityAttributes
        super.func_110147_ax();
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.1D);
    }

    public GameProfile func_146103_bH() {                                   // getGameProfile
        return this.gameProfile;
    }

    public String func_70005_c_() {                                         // getCommandSenderName
        return this.gameProfile.getName();
    }

    public float getDefaultEyeHeight() {
        return 1.62F;
    }

    public float func_70047_e() {                                           // getEyeHeight
        return this.eyeHeight;
    }

    public boolean func_70608_bn() {                                        // isPlayerSleeping (no beds here)
        return false;
    }

    public FoodStats func_71024_bL() {                                      // getFoodStats
        return this.foodStats;
    }

    public void func_71016_p() {                                            // sendPlayerAbilities
        // Single player in one JVM: the client mirror copies the capabilities each tick.
    }

    public boolean func_96122_a(EntityPlayer other) {                       // canAttackPlayer (no teams here)
        return true;
    }

    public ChunkCoordinates getBedLocation(int dimension) {
        return this.spawnChunks.get(Integer.valueOf(dimension));
    }

    public void setSpawnChunk(ChunkCoordinates coords, boolean forced, int dimension) {
        // The forced flag is ignored; Forge keeps it per dimension for isSpawnForced.
        this.spawnChunks.put(Integer.valueOf(dimension), coords);
    }

    // ---- update ----

    /** PlayerTickEvent START, the item in use, the living update, inventory ticks (onUpdate / onArmorTick), PlayerTickEvent END. */
    public void func_70071_h_() {                                           // onUpdate
        FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        if (this.itemInUse != null) {
            if (this.itemInUse == this.field_71071_by.getCurrentItem()) {
                this.itemInUse.func_77973_b().onUsingTick(this.itemInUse, this, this.itemInUseCount);
                // Minecraft also plays the eating or drinking effects every fourth tick of the
                // last 25.
                if (--this.itemInUseCount == 0 && !this.field_70170_p.field_72995_K) {
                    this.func_71036_o();
                }
            } else {
                this.func_71041_bz();
            }
        }
        if (this.field_71090_bL > 0) {
            --this.field_71090_bL;
        }
        super.func_70071_h_();
        this.field_71091_bM = this.field_71094_bP;
        this.field_71096_bN = this.field_71095_bQ;
        this.field_71097_bO = this.field_71085_bR;
        if (Math.abs(this.field_70165_t - this.field_71094_bP) > 10.0D || Math.abs(this.field_70163_u - this.field_71095_bQ) > 10.0D
                || Math.abs(this.field_70161_v - this.field_71085_bR) > 10.0D) {
            this.field_71091_bM = this.field_71094_bP = this.field_70165_t;
            this.field_71096_bN = this.field_71095_bQ = this.field_70163_u;
            this.field_71097_bO = this.field_71085_bR = this.field_70161_v;
        }
        this.field_71094_bP += (this.field_70165_t - this.field_71094_bP) * 0.25D;
        this.field_71095_bQ += (this.field_70163_u - this.field_71095_bQ) * 0.25D;
        this.field_71085_bR += (this.field_70161_v - this.field_71085_bR) * 0.25D;
        // Minecraft also ticks food stats on the server and closes a container that
        // canInteractWith rejects.
        this.field_71071_by.func_70429_k();
        FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    public void func_70636_d() {                                            // onLivingUpdate
        this.field_71107_bF = this.field_71109_bG;
        // On the server Minecraft first sets this base to the walk speed capability.
        this.func_70659_e((float) this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());  // walks at the movement speed
        super.func_70636_d();
        float speed = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
        this.field_71109_bG += (Math.min(0.1F, speed) - this.field_71109_bG) * 0.4F;
        if (this.func_110143_aJ() > 0.0F) {
            List<?> list = this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72314_b(1.0D, 0.5D, 1.0D));
            for (Object o : list) {
                Entity e = (Entity) o;
                if (!e.field_70128_L) {
                    e.func_70100_b_(this);
                }
            }
        }
    }

    // ---- item in use ----

    public void func_71008_a(ItemStack stack, int duration) {               // setItemInUse
        if (stack != this.itemInUse) {
            // Forge first posts PlayerUseItemEvent.Start; a cancel or a duration of zero or less
            // starts nothing.
            this.itemInUse = stack;
            this.itemInUseCount = duration;
            this.setFlag(4, true);
        }
    }

    public ItemStack func_71011_bu() {                                      // getItemInUse
        return this.itemInUse;
    }

    public int func_71052_bv() {                                            // getItemInUseCount
        return this.itemInUseCount;
    }

    public boolean func_71039_bw() {                                        // isUsingItem
        return this.itemInUse != null;
    }

    public int func_71057_bx() {                                            // getItemInUseDuration
        return this.itemInUse != null ? this.itemInUse.getMaxItemUseDuration() - this.itemInUseCount : 0;
    }

    /** The use ran its full time: the item's onItemUseFinish result replaces the held stack. */
    protected void func_71036_o() {                                         // onItemUseFinish
        ItemStack used = this.itemInUse;
        int size = used.field_77994_a;
        // Forge passes the result through PlayerUseItemEvent.Finish, which can replace it.
        ItemStack result = used.onItemUseFinish(this.field_70170_p, this);
        if (result != used || result.field_77994_a != size) {
            this.field_71071_by.field_70462_a[this.field_71071_by.field_70461_c] = result == null || result.field_77994_a == 0 ? null : result;
        }
        this.func_71041_bz();
    }

    public void func_71034_by() {                                           // stopUsingItem
        if (this.itemInUse != null) {
            this.itemInUse.onPlayerStoppedUsing(this.field_70170_p, this, this.itemInUseCount);
        }
        this.func_71041_bz();
    }

    public void func_71041_bz() {                                           // clearItemInUse
        this.itemInUse = null;
        this.itemInUseCount = 0;
        this.setFlag(4, false);
    }

    // ---- right click (plain names: what the game's item-use path does for a click) ----

    /** Right click on a block face: PlayerInteractEvent, the block's onBlockActivated, the held item's onItemUse, else its right click. */
    public boolean rightClickBlock(int x, int y, int z, int face, float hitX, float hitY, float hitZ) {
        if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent(this, PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK, x, y, z, face, this.field_70170_p))) {
            return false;
        }
        ItemStack stack = this.func_71045_bC();
        Block block = this.field_70170_p.func_147439_a(x, y, z);
        // Forge first calls the item's onItemUseFirst and lets doesSneakBypassUse open the block
        // for a sneaking player.
        if ((!this.func_70093_af() || stack == null) && block.func_149727_a(this.field_70170_p, x, y, z, this, face, hitX, hitY, hitZ)) {
            return true;
        }
        if (stack == null) {
            return false;
        }
        // In creative Minecraft puts the stack size and damage back after placing; here placing
        // uses up items in every mode.
        if (stack.tryPlaceItemIntoWorld(this, this.field_70170_p, x, y, z, face, hitX, hitY, hitZ)) {
            if (stack.field_77994_a <= 0) {
                this.field_71071_by.field_70462_a[this.field_71071_by.field_70461_c] = null;
            }
            return true;
        }
        return this.useHeldItem();
    }

    /** Right click into the air: PlayerInteractEvent, then the held item's onItemRightClick. */
    public boolean rightClickAir() {
        if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent(this, PlayerInteractEvent.Action.RIGHT_CLICK_AIR, 0, 0, 0, -1, this.field_70170_p))) {
            return false;
        }
        return this.useHeldItem();
    }

    /** Left click held on a block until it breaks: PlayerInteractEvent; outside creative an unbreakable block (hardness < 0) never breaks and a broken one drops its items. */
    public boolean breakBlock(int x, int y, int z, int face) {
        if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent(this, PlayerInteractEvent.Action.LEFT_CLICK_BLOCK, x, y, z, face, this.field_70170_p))) {
            return false;
        }
        Block block = this.field_70170_p.func_147439_a(x, y, z);
        boolean creative = this.field_71075_bZ.field_75098_d;
        if (block.isAir(this.field_70170_p, x, y, z) || !creative && block.getBlockHardness() < 0.0F) {
            return false;
        }
        int metadata = this.field_70170_p.func_72805_g(x, y, z);
        // Minecraft's harvest also posts BlockEvent.BreakEvent, drops only if canHarvestBlock,
        // wears the tool and drops experience.
        this.field_70170_p.func_147468_f(x, y, z);
        if (!creative) {
            block.func_149690_a(this.field_70170_p, x, y, z, metadata, 1.0F, 0);
        }
        return true;
    }

    private boolean useHeldItem() {
        ItemStack stack = this.func_71045_bC();
        if (stack == null) {
            return false;
        }
        int size = stack.field_77994_a;
        ItemStack result = stack.useItemRightClick(this.field_70170_p, this);
        // Minecraft also counts changed damage or a use duration as a use, restores size and
        // damage in creative, and posts PlayerDestroyItemEvent for an empty stack.
        if (result == stack && result.field_77994_a == size && !this.func_71039_bw()) {
            return false;
        }
        this.field_71071_by.field_70462_a[this.field_71071_by.field_70461_c] = result == null || result.field_77994_a == 0 ? null : result;
        return true;
    }

    /** Right click on an entity. */
    public boolean func_70998_m(Entity entity) {                            // interactWith
        // Forge first posts EntityInteractEvent; when interactFirst declines, Minecraft also tries
        // the held item's itemInteractionForEntity on a living target.
        return entity.func_130002_c(this);
    }

    /** Left click on an entity: the held item's onLeftClickEntity first; unless it takes the click, a hit with the attack damage. */
    public void func_71059_n(Entity target) {                               // attackTargetEntityWithCurrentItem
        ItemStack stack = this.func_71045_bC();
        if (stack != null && stack.func_77973_b().onLeftClickEntity(stack, this, target)) {
            return;
        }
        if (!target.func_70075_an()) {
            return;
        }
        float damage = (float) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
        boolean critical = this.field_70143_R > 0.0F && !this.field_70122_E && !this.func_70090_H() && this.field_70154_o == null
                && target instanceof EntityLivingBase;
        if (critical) {
            damage *= 1.5F;
        }
        // Minecraft also adds enchantment damage and knockback, sets fire-aspect targets alight
        // and adds 0.3 exhaustion.
        if (target.func_70097_a(DamageSource.func_76365_a(this), damage)) {
            this.func_130011_c(target);
            if (stack != null && target instanceof EntityLivingBase) {
                stack.func_77973_b().func_77644_a(stack, (EntityLivingBase) target, this);
                if (stack.field_77994_a <= 0) {
                    this.field_71071_by.field_70462_a[this.field_71071_by.field_70461_c] = null;
                }
            }
        }
    }

    // ---- guis ----

    /** Forge: the mod's gui handler gives the server element (a container) on the server, the client screen opens on the client. */
    public void openGui(Object mod, int id, World world, int x, int y, int z) {
        Minecraft mc = Minecraft.func_71410_x();
        if (!world.field_72995_K) {
            Object element = NetworkRegistry.INSTANCE.getServerGuiElement(mod, id, this, world, x, y, z);
            if (element instanceof Container) {
                this.field_71070_bA = (Container) element;
            }
            // FML instead sends an open-gui packet with a new window id and opens nothing for a
            // null server element.
            if (mc != null && mc.field_71439_g != null) {
                Object gui = NetworkRegistry.INSTANCE.getClientGuiElement(mod, id, mc.field_71439_g, mc.field_71441_e, x, y, z);
                if (gui != null) {
                    mc.func_147108_a((GuiScreen) gui);
                }
            }
        } else if (mc != null) {
            Object gui = NetworkRegistry.INSTANCE.getClientGuiElement(mod, id, this, world, x, y, z);
            if (gui != null) {
                mc.func_147108_a((GuiScreen) gui);
            }
        }
    }

    public void func_71053_j() {                                            // closeScreen
        if (this.field_71070_bA != this.field_71069_bz) {
            this.field_71070_bA.func_75134_a(this);
            this.field_71070_bA = this.field_71069_bz;
        }
    }

    // ---- equipment ----

    public ItemStack func_71045_bC() {                                      // getCurrentEquippedItem
        return this.field_71071_by.getCurrentItem();
    }

    public ItemStack func_70694_bm() {                                      // getHeldItem
        return this.field_71071_by.getCurrentItem();
    }

    public ItemStack func_71124_b(int slot) {                               // getEquipmentInSlot
        return slot == 0 ? this.field_71071_by.getCurrentItem() : this.field_71071_by.field_70460_b[slot - 1];
    }

    public ItemStack func_82169_q(int armorSlot) {                          // getCurrentArmor
        return this.field_71071_by.armorItemInSlot(armorSlot);
    }

    public void func_70062_b(int slot, ItemStack stack) {                   // setCurrentItemOrArmor
        if (slot == 0) {
            this.field_71071_by.field_70462_a[this.field_71071_by.field_70461_c] = stack;
        } else {
            this.field_71071_by.field_70460_b[slot - 1] = stack;
        }
    }

    // ---- drops, pickup ----

    /** Drops the held item (all of the stack or one); ItemTossEvent can cancel the toss, and the tossed item is then gone. */
    public EntityItem func_71040_bB(boolean wholeStack) {                   // dropOneItem
        ItemStack held = this.field_71071_by.getCurrentItem();
        if (held == null) {
            return null;
        }
        // Minecraft first asks the item's onDroppedByPlayer, and a false answer keeps the item in
        // hand.
        ItemStack stack = this.field_71071_by.func_70298_a(this.field_71071_by.field_70461_c, wholeStack ? held.field_77994_a : 1);
        EntityItem item = this.makeDroppedItem(stack, false);
        if (MinecraftForge.EVENT_BUS.post(new ItemTossEvent(item, this))) {
            return null;
        }
        this.field_70170_p.func_72838_d(item);
        return item;
    }

    public EntityItem func_71019_a(ItemStack stack, boolean traceItem) {    // dropPlayerItemWithRandomChoice
        return this.func_146097_a(stack, false, traceItem);
    }

    /**
     * traceItem is ignored; Minecraft records the player's name as the thrower when it is true.
     */
    public EntityItem func_146097_a(ItemStack stack, boolean scatter, boolean traceItem) {
        if (stack == null || stack.field_77994_a == 0) {
            return null;
        }
        EntityItem item = this.makeDroppedItem(stack, scatter);
        this.field_70170_p.func_72838_d(item);
        return item;
    }

    /** A dropped item thrown forward from the eyes (or scattered around the feet); picked up only after 40 ticks. */
    private EntityItem makeDroppedItem(ItemStack stack, boolean scatter) {
        EntityItem item = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u + this.func_70047_e() - 0.3D, this.field_70161_v, stack);
        item.field_145804_b = 40;
        if (scatter) {
            float speed = this.field_70146_Z.nextFloat() * 0.5F;
            float angle = this.field_70146_Z.nextFloat() * (float) Math.PI * 2.0F;
            item.field_70159_w = -MathHelper.func_76126_a(angle) * speed;
            item.field_70179_y = MathHelper.func_76134_b(angle) * speed;
            item.field_70181_x = 0.2D;
        } else {
            float yaw = this.field_70177_z / 180.0F * (float) Math.PI;
            float pitch = this.field_70125_A / 180.0F * (float) Math.PI;
            item.field_70159_w = -MathHelper.func_76126_a(yaw) * MathHelper.func_76134_b(pitch) * 0.3F;
            item.field_70179_y = MathHelper.func_76134_b(yaw) * MathHelper.func_76134_b(pitch) * 0.3F;
            item.field_70181_x = -MathHelper.func_76126_a(pitch) * 0.3F + 0.1F;
        }
        return item;
    }

    // ---- damage, death ----

    public boolean func_70097_a(DamageSource source, float amount) {       // attackEntityFrom
        if (this.field_71075_bZ.field_75102_a && !source.func_76357_e()) {
            return false;
        }
        // Minecraft first scales difficulty-scaled damage: none on peaceful, half plus 1 on easy,
        // 1.5 times on hard; zero is ignored.
        return super.func_70097_a(source, amount);
    }

    /** Death drops everything the player carries. */
    public void func_70645_a(DamageSource source) {                         // onDeath
        super.func_70645_a(source);
        if (!this.field_70729_aU || this.field_70170_p.field_72995_K) {
            return;
        }
        // Minecraft skips these drops under the keepInventory rule, and Forge posts
        // PlayerDropsEvent, whose cancel keeps them out of the world.
        ItemStack[][] all = {this.field_71071_by.field_70462_a, this.field_71071_by.field_70460_b};
        for (ItemStack[] stacks : all) {
            for (int i = 0; i < stacks.length; ++i) {
                if (stacks[i] != null) {
                    this.func_146097_a(stacks[i], true, false);
                    stacks[i] = null;
                }
            }
        }
    }

    protected String func_70621_aR() {                                      // getHurtSound
        return "game.player.hurt";
    }

    protected String func_70673_aS() {                                      // getDeathSound
        return "game.player.die";
    }

    /** On respawn or return: the new player takes the old one's data (everything when not after a death). */
    public void clonePlayer(EntityPlayer old, boolean keepEverything) {
        if (keepEverything) {
            System.arraycopy(old.field_71071_by.field_70462_a, 0, this.field_71071_by.field_70462_a, 0, this.field_71071_by.field_70462_a.length);
            System.arraycopy(old.field_71071_by.field_70460_b, 0, this.field_71071_by.field_70460_b, 0, this.field_71071_by.field_70460_b.length);
            this.func_70606_j(old.func_110143_aJ());
            this.foodStats = old.foodStats;
        }
        // Minecraft also copies the inventory under keepInventory, the ender chest always, and
        // experience when keeping everything.
        NBTTagCompound oldData = old.getEntityData();
        if (oldData.func_74764_b("PlayerPersisted")) {
            this.getEntityData().func_74782_a("PlayerPersisted", oldData.func_74775_l("PlayerPersisted"));
        }
        this.spawnChunks.putAll(old.spawnChunks);
    }

    // ---- NBT ----

    public void func_70014_b(NBTTagCompound nbt) {                          // writeEntityToNBT
        super.func_70014_b(nbt);
        nbt.func_74782_a("Inventory", this.field_71071_by.writeToNBT(new NBTTagList()));
        nbt.func_74768_a("SelectedItemSlot", this.field_71071_by.field_70461_c);
        this.foodStats.writeNBT(nbt);
        // Minecraft also saves experience, score, ender chest items and spawn points; the spawn
        // map here is not saved.
        this.field_71075_bZ.func_75091_a(nbt);
    }

    public void func_70037_a(NBTTagCompound nbt) {                          // readEntityFromNBT
        super.func_70037_a(nbt);
        this.field_71071_by.readFromNBT(nbt.func_150295_c("Inventory", 10));
        this.field_71071_by.field_70461_c = nbt.func_74762_e("SelectedItemSlot");
        this.foodStats.readNBT(nbt);
        this.field_71075_bZ.func_75095_b(nbt);
    }
}
