// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): an item stack lying in the world, picked up by players, written from the mod's calls.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityItem extends Entity {

    private ItemStack stack;
    public int field_70292_b;                           // age
    public int field_145804_b;                          // delayBeforeCanPickup
    private int health = 5;
    public int lifespan = 6000;

    public EntityItem(World world) {
        super(world);
        this.func_70105_a(0.25F, 0.25F);
        this.field_70129_M = this.field_70131_O / 2.0F;
    }

    public EntityItem(World world, double x, double y, double z) {
        this(world);
        this.func_70107_b(x, y, z);
        this.field_70177_z = (float) (Math.random() * 360.0D);
        this.field_70159_w = (float) (Math.random() * 0.2D - 0.1D);
        this.field_70181_x = 0.2D;
        this.field_70179_y = (float) (Math.random() * 0.2D - 0.1D);
    }

    public EntityItem(World world, double x, double y, double z, ItemStack stack) {
        this(world, x, y, z);
        // Forge also takes the lifespan from the item's getEntityLifespan here; it stays 6000 in
        // this stub.
        this.func_92058_a(stack);
    }

    protected void func_70088_a() {
    }

    public ItemStack func_92059_d() {                   // getEntityItem
        return this.stack;
    }

    public void func_92058_a(ItemStack stack) {         // setEntityItemStack
        this.stack = stack;
    }

    protected boolean func_70041_e_() {
        return false;
    }

    /** Falls, slides to a stop, bounces a little on the ground, and vanishes at the end of its lifespan. */
    public void func_70071_h_() {
        if (this.stack != null && this.stack.func_77973_b() != null && this.stack.func_77973_b().onEntityItemUpdate(this)) {
            return;
        }
        if (this.stack == null) {
            this.func_70106_y();
            return;
        }
        super.func_70071_h_();
        if (this.field_145804_b > 0) {
            --this.field_145804_b;
        }
        this.field_70181_x -= 0.04D;
        this.func_145771_j(this.field_70165_t, (this.field_70121_D.field_72338_b + this.field_70121_D.field_72337_e) / 2.0D, this.field_70161_v);
        this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
        // Fixed 0.588 on ground here; Minecraft uses 0.98 times the slipperiness of the block
        // below.
        float friction = this.field_70122_E ? 0.588F : 0.98F;
        this.field_70159_w *= friction;
        this.field_70181_x *= 0.98D;
        this.field_70179_y *= friction;
        if (this.field_70122_E) {
            this.field_70181_x *= -0.5D;
        }
        ++this.field_70292_b;
        // Forge posts ItemExpireEvent here, which can extend the lifespan; Minecraft also merges
        // nearby matching item entities.
        if (!this.field_70170_p.field_72995_K && this.field_70292_b >= this.lifespan) {
            this.func_70106_y();
        }
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        if (this.func_85032_ar()) {
            return false;
        }
        this.health = (int) (this.health - amount);
        if (this.health <= 0) {
            this.func_70106_y();
        }
        return false;
    }

    /** A player touching it takes it (after the pickup delay), as much as fits. */
    public void func_70100_b_(EntityPlayer player) {
        if (this.field_70170_p.field_72995_K || this.field_145804_b > 0 || this.stack == null) {
            return;
        }
        // Forge first posts EntityItemPickupEvent, which can cancel the pickup, and Minecraft
        // plays a pop sound on success.
        int count = this.stack.field_77994_a;
        if (player.field_71071_by.addItemStackToInventory(this.stack)) {
            player.func_71001_a(this, count - this.stack.field_77994_a);
            if (this.stack.field_77994_a <= 0) {
                this.func_70106_y();
            }
        }
    }

    public String func_70005_c_() {
        // Minecraft returns this key translated through StatCollector.translateToLocal.
        return this.stack == null ? "item" : "item." + this.stack.func_77973_b().getUnlocalizedName(this.stack);
    }

    protected void func_70014_b(NBTTagCompound nbt) {
        nbt.func_74777_a("Health", (short) this.health);
        nbt.func_74777_a("Age", (short) this.field_70292_b);
        nbt.func_74768_a("Lifespan", this.lifespan);
        if (this.stack != null) {
            nbt.func_74782_a("Item", this.stack.func_77955_b(new NBTTagCompound()));
        }
    }

    protected void func_70037_a(NBTTagCompound nbt) {
        this.health = nbt.func_74765_d("Health") & 255;
        this.field_70292_b = nbt.func_74765_d("Age");
        if (nbt.func_74764_b("Lifespan")) {
            this.lifespan = nbt.func_74762_e("Lifespan");
        }
        this.stack = ItemStack.func_77949_a(nbt.func_74775_l("Item"));
        if (this.stack == null) {
            this.func_70106_y();
        }
    }
}
