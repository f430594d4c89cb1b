// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): a particle, written from the mod's calls.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

/**
 * A client-side entity kept by the effect renderer: it ages each tick and dies at its maximum age, falls by its
 * gravity, moves by its motion and slows down. Drawing does nothing here.
 */
public class EntityFX extends Entity {

    protected int field_70546_d;
    protected int field_70547_e;
    protected float field_70544_f;
    protected float field_70545_g;
    protected float field_70552_h = 1.0F;
    protected float field_70553_i = 1.0F;
    protected float field_70551_j = 1.0F;
    protected float field_82339_as = 1.0F;
    protected IIcon particleIcon;
    protected int particleTextureIndexX;
    protected int particleTextureIndexY;
    /** The camera position the renderer subtracts (interpPosX/Y/Z); no frames are drawn here, so they stay 0. */
    public static double field_70556_an;
    public static double field_70554_ao;
    public static double field_70555_ap;

    protected EntityFX(World world, double x, double y, double z) {
        super(world);
        func_70105_a(0.2F, 0.2F);
        func_70107_b(x, y, z);
        field_70169_q = x;
        field_70167_r = y;
        field_70166_s = z;
        field_70544_f = (field_70146_Z.nextFloat() * 0.5F + 0.5F) * 2.0F;
        field_70547_e = (int) (4.0F / (field_70146_Z.nextFloat() * 0.9F + 0.1F));
    }

    /**
     * Motion is kept exactly as given here; Minecraft's EntityFX adds random jitter, rescales the
     * speed and adds 0.1 upward.
     */
    public EntityFX(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
        this(world, x, y, z);
        field_70159_w = motionX;
        field_70181_x = motionY;
        field_70179_y = motionZ;
    }

    /** setRBGColorF */
    public void func_70538_b(float red, float green, float blue) {
        field_70552_h = red;
        field_70553_i = green;
        field_70551_j = blue;
    }

    @Override
    public void func_70071_h_() {
        field_70169_q = field_70165_t;
        field_70167_r = field_70163_u;
        field_70166_s = field_70161_v;
        if (field_70546_d++ >= field_70547_e) {
            func_70106_y();
        }
        field_70181_x -= 0.04D * field_70545_g;
        func_70091_d(field_70159_w, field_70181_x, field_70179_y);
        field_70159_w *= 0.98D;
        field_70181_x *= 0.98D;
        field_70179_y *= 0.98D;
        if (field_70122_E) {
            field_70159_w *= 0.7D;
            field_70179_y *= 0.7D;
        }
    }

    /** setParticleIcon */
    public void func_110125_a(IIcon icon) {
        // Any layer takes an icon here; Minecraft throws unless the particle's layer is 1 or 2.
        this.particleIcon = icon;
    }

    /** setParticleTextureIndex: the cell of the 16x16 particle sheet. */
    public void func_70536_a(int index) {
        // No layer check here; Minecraft throws when the layer is not 0.
        this.particleTextureIndexX = index % 16;
        this.particleTextureIndexY = index / 16;
    }

    /** renderParticle: draws nothing here. */
    public void func_70539_a(Tessellator tessellator, float partialTicks, float rotX, float rotXZ, float rotZ, float rotYZ,
            float rotXY) {
    }

    /** getFXLayer: 0 particle sheet, 1 blocks, 2 items, 3 custom. */
    public int func_70537_b() {
        return 0;
    }

    @Override
    protected void func_70088_a() {
    }

    @Override
    protected void func_70037_a(NBTTagCompound tag) {
    }

    @Override
    protected void func_70014_b(NBTTagCompound tag) {
    }
}
