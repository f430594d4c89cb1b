// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the base entity (position, motion, box, collision, riding, fire, NBT), written from the mod's calls.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.MathHelper;
import net.minecraft.util.StatCollector;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;

public abstract class Entity {

    private static int nextEntityID;

    private int entityId = nextEntityID++;
    public double field_70155_l = 1.0D;                 // renderDistanceWeight
    public Entity field_70153_n;                        // riddenByEntity
    public Entity field_70154_o;                        // ridingEntity
    public World field_70170_p;                         // worldObj
    public double field_70169_q, field_70167_r, field_70166_s;   // prevPosX/Y/Z
    public double field_70165_t, field_70163_u, field_70161_v;   // posX/Y/Z
    public double field_70159_w, field_70181_x, field_70179_y;   // motionX/Y/Z
    public float field_70177_z, field_70125_A;          // rotationYaw, rotationPitch
    public float field_70126_B, field_70127_C;          // prevRotationYaw, prevRotationPitch
    public final AxisAlignedBB field_70121_D;           // boundingBox
    public boolean field_70122_E;                       // onGround
    public boolean field_70123_F;                       // isCollidedHorizontally
    public boolean field_70124_G;                       // isCollidedVertically
    public boolean field_70132_H;                       // isCollided
    public boolean field_70128_L;                       // isDead
    public float field_70129_M;                         // yOffset
    public float field_70130_N = 0.6F;                  // width
    public float field_70131_O = 1.8F;                  // height
    public float field_70141_P, field_70140_Q;          // prev/distanceWalkedModified
    public float field_70143_R;                         // fallDistance
    public double field_70142_S, field_70137_T, field_70136_U;   // lastTickPosX/Y/Z
    public float field_70138_W;                         // stepHeight
    public boolean field_70145_X;                       // noClip
    public Random field_70146_Z = new Random();         // rand
    public int field_70173_aa;                          // ticksExisted
    public int field_70174_ab = 1;                      // fireResistance
    private int fire;
    public boolean field_70171_ac;                      // inWater
    public int field_70172_ad;                          // hurtResistantTime
    public boolean field_70178_ae;                      // isImmuneToFire
    public DataWatcher field_70180_af;                  // dataWatcher
    public boolean field_70158_ak;                      // ignoreFrustumCheck
    public boolean field_70160_al;                      // isAirBorne
    public int field_71093_bK;                          // dimension
    private int nextStepDistance = 1;
    private NBTTagCompound customEntityData;
    private final Map<String, IExtendedEntityProperties> extendedProperties = new HashMap<String, IExtendedEntityProperties>();

    public Entity(World world) {
        this.field_70170_p = world;
        this.field_70121_D = AxisAlignedBB.func_72330_a(0, 0, 0, 0, 0, 0);
        this.func_70107_b(0.0D, 0.0D, 0.0D);
        if (world != null) {
            this.field_71093_bK = world.field_73011_w.field_76574_g;
        }
        this.field_70180_af = new DataWatcher(this);
        this.field_70180_af.func_75682_a(0, Byte.valueOf((byte) 0));
        this.field_70180_af.func_75682_a(1, Short.valueOf((short) 300));
        this.func_70088_a();
        MinecraftForge.EVENT_BUS.post(new EntityEvent.EntityConstructing(this));
    }

    protected abstract void func_70088_a();                                 // entityInit
    protected abstract void func_70037_a(NBTTagCompound nbt);               // readEntityFromNBT
    protected abstract void func_70014_b(NBTTagCompound nbt);               // writeEntityToNBT

    public int func_145782_y() {                                            // getEntityId
        return this.entityId;
    }

    public void func_145769_d(int id) {                                     // setEntityId
        this.entityId = id;
    }

    public DataWatcher func_70096_w() {                                     // getDataWatcher
        return this.field_70180_af;
    }

    public boolean equals(Object o) {
        return o instanceof Entity && ((Entity) o).entityId == this.entityId;
    }

    public int hashCode() {
        return this.entityId;
    }

    public void func_70106_y() {                                            // setDead
        this.field_70128_L = true;
    }

    /**
     * This recentres the box on the position; the game's keeps the box's low corner and grows the
     * box from there.
     */
    protected void func_70105_a(float width, float height) {                // setSize
        this.field_70130_N = width;
        this.field_70131_O = height;
        this.updateBox();
    }

    protected void func_70101_b(float yaw, float pitch) {                   // setRotation
        this.field_70177_z = yaw % 360.0F;
        this.field_70125_A = pitch % 360.0F;
    }

    public void func_70107_b(double x, double y, double z) {                // setPosition
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
        this.updateBox();
    }

    private void updateBox() {
        double w = this.field_70130_N / 2.0F;
        double minY = this.field_70163_u - this.field_70129_M;
        setBox(this.field_70121_D, this.field_70165_t - w, minY, this.field_70161_v - w,
                this.field_70165_t + w, minY + this.field_70131_O, this.field_70161_v + w);
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {   // setLocationAndAngles
        this.field_70142_S = this.field_70169_q = this.field_70165_t = x;
        this.field_70137_T = this.field_70167_r = this.field_70163_u = y + this.field_70129_M;
        this.field_70136_U = this.field_70166_s = this.field_70161_v = z;
        this.field_70126_B = this.field_70177_z = yaw;
        this.field_70127_C = this.field_70125_A = pitch;
        this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
    }

    public void func_70056_a(double x, double y, double z, float yaw, float pitch, int increments) {   // setPositionAndRotation2
        // The game's also lifts the entity onto the top of any collision boxes its box then
        // overlaps; here it may stay inside them.
        this.func_70107_b(x, y, z);
        this.func_70101_b(yaw, pitch);
    }

    public void func_70016_h(double x, double y, double z) {                // setVelocity
        this.field_70159_w = x;
        this.field_70181_x = y;
        this.field_70179_y = z;
    }

    public void func_70024_g(double x, double y, double z) {                // addVelocity
        this.field_70159_w += x;
        this.field_70181_x += y;
        this.field_70179_y += z;
        this.field_70160_al = true;
    }

    /** What the world does for each loaded entity per tick (plain name, called by World.tick). */
    public void updateInWorld() {
        this.field_70142_S = this.field_70165_t;
        this.field_70137_T = this.field_70163_u;
        this.field_70136_U = this.field_70161_v;
        ++this.field_70173_aa;
        if (this.field_70154_o != null) {
            this.func_70098_U();
        } else {
            this.func_70071_h_();
        }
    }

    public void func_70071_h_() {                                           // onUpdate
        this.func_70030_z();
    }

    public void func_70030_z() {                                            // onEntityUpdate
        // Lava, nether portals and sprint particles are not handled here; the game's sets an
        // entity in lava on fire and halves its fall distance.
        if (this.field_70154_o != null && this.field_70154_o.field_70128_L) {
            this.field_70154_o = null;
        }
        this.field_70141_P = this.field_70140_Q;
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;
        this.field_70127_C = this.field_70125_A;
        this.field_70126_B = this.field_70177_z;
        this.func_70072_I();
        if (this.field_70170_p.field_72995_K) {
            this.fire = 0;
        } else if (this.fire > 0) {
            if (this.field_70178_ae) {
                this.fire = Math.max(0, this.fire - 4);
            } else {
                if (this.fire % 20 == 0) {
                    this.func_70097_a(DamageSource.field_76370_b, 1.0F);
                }
                --this.fire;
            }
        }
        if (!this.field_70170_p.field_72995_K) {
            this.setFlag(0, this.fire > 0);
        }
        if (this.field_70163_u < -64.0D) {
            this.func_70106_y();
        }
    }

    /** Update while riding: the rider updates, then the mount places it. */
    public void func_70098_U() {                                            // updateRidden
        // With a dead mount the game's only drops the mount and leaves the update for the next
        // tick; this stub updates the rider at once.
        if (this.field_70154_o.field_70128_L) {
            this.field_70154_o = null;
            this.func_70071_h_();
            return;
        }
        this.field_70159_w = 0.0D;
        this.field_70181_x = 0.0D;
        this.field_70179_y = 0.0D;
        this.func_70071_h_();
        if (this.field_70154_o != null) {
            // The game's also turns the rider by its mount's change in yaw and pitch; here the
            // rider keeps its own rotation.
            this.field_70154_o.func_70043_V();
        }
    }

    public void func_70043_V() {                                            // updateRiderPosition
        if (this.field_70153_n != null) {
            this.field_70153_n.func_70107_b(this.field_70165_t,
                    this.field_70163_u + this.func_70042_X() + this.field_70153_n.func_70033_W(), this.field_70161_v);
        }
    }

    public double func_70042_X() {                                          // getMountedYOffset
        return this.field_70131_O * 0.75D;
    }

    public double func_70033_W() {                                          // getYOffset
        return this.field_70129_M;
    }

    public void func_70078_a(Entity mount) {                                // mountEntity
        if (mount == null) {
            if (this.field_70154_o != null) {
                Entity old = this.field_70154_o;
                this.func_70012_b(old.field_70165_t, old.field_70121_D.field_72338_b + old.field_70131_O, old.field_70161_v,
                        this.field_70177_z, this.field_70125_A);
                old.field_70153_n = null;
            }
            this.field_70154_o = null;
            return;
        }
        if (this.field_70154_o != null) {
            this.field_70154_o.field_70153_n = null;
        }
        if (mount.field_70153_n != null) {
            mount.field_70153_n.field_70154_o = null;
        }
        this.field_70154_o = mount;
        mount.field_70153_n = this;
        mount.func_70043_V();
    }

    public boolean func_70115_ae() {                                        // isRiding
        return this.field_70154_o != null;
    }

    // ---- movement and collision ----

    public void func_70091_d(double dx, double dy, double dz) {            // moveEntity
        // Cobwebs and sneaking at ledges are not handled here, unlike the game's, which slows
        // movement in a web and keeps a sneaking player from walking off an edge.
        AxisAlignedBB box = this.field_70121_D;
        if (this.field_70145_X) {
            offset(box, dx, dy, dz);
            this.placeFromBox();
            return;
        }
        double ox = dx, oy = dy, oz = dz;
        AxisAlignedBB start = copy(box);
        double[] d = sweep(box, this.field_70170_p.func_72945_a(this, box.func_72321_a(dx, dy, dz)), dx, dy, dz);
        if (this.field_70138_W > 0.0F && (this.field_70122_E || oy < 0.0D && d[1] != oy) && (d[0] != ox || d[2] != oz)) {
            // Blocked sideways on the ground: try again lifted by the step height, then settle back down.
            AxisAlignedBB stepped = copy(start);
            List<?> near = this.field_70170_p.func_72945_a(this, start.func_72321_a(ox, this.field_70138_W, oz));
            double[] up = sweep(stepped, near, 0.0D, this.field_70138_W, 0.0D);
            double[] side = sweep(stepped, near, ox, 0.0D, oz);
            double[] down = sweep(stepped, near, 0.0D, -up[1], 0.0D);
            if (side[0] * side[0] + side[2] * side[2] > d[0] * d[0] + d[2] * d[2]) {
                setBox(box, stepped.field_72340_a, stepped.field_72338_b, stepped.field_72339_c,
                        stepped.field_72336_d, stepped.field_72337_e, stepped.field_72334_f);
                d = new double[] {side[0], up[1] + down[1], side[2]};
            }
        }
        dx = d[0];
        dy = d[1];
        dz = d[2];
        this.placeFromBox();
        this.field_70123_F = ox != dx || oz != dz;
        this.field_70124_G = oy != dy;
        this.field_70122_E = oy != dy && oy < 0.0D;
        this.field_70132_H = this.field_70123_F || this.field_70124_G;
        if (this.field_70122_E) {
            if (this.field_70143_R > 0.0F) {
                this.func_70069_a(this.field_70143_R);
                this.field_70143_R = 0.0F;
            }
        } else if (dy < 0.0D) {
            this.field_70143_R -= dy;
        }
        if (ox != dx) {
            this.field_70159_w = 0.0D;
        }
        if (oy != dy) {
            this.field_70181_x = 0.0D;
        }
        if (oz != dz) {
            this.field_70179_y = 0.0D;
        }
        if (this.func_70041_e_() && this.field_70122_E && this.field_70154_o == null) {
            this.field_70140_Q += (float) (MathHelper.func_76133_a(dx * dx + dz * dz) * 0.6D);
            if (this.field_70140_Q > this.nextStepDistance) {
                this.nextStepDistance = (int) this.field_70140_Q + 1;
                int x = MathHelper.func_76128_c(this.field_70165_t);
                int y = MathHelper.func_76128_c(this.field_70163_u - 0.2D - this.field_70129_M);
                int z = MathHelper.func_76128_c(this.field_70161_v);
                Block block = this.field_70170_p.func_147439_a(x, y, z);
                if (block.func_149688_o() != Material.field_151579_a) {
                    // The game's also calls the block's walked-on hook at each step; this stub
                    // only reaches the empty step sound.
                    this.func_145780_a(x, y, z, block);
                }
            }
        }
        // The game's then burns an entity whose box touches fire or lava and puts it out when wet;
        // this stub ends here.
        this.func_145775_I();
    }

    /** Moves the box by up to (dx, dy, dz), y first, stopping at the solid boxes; returns how far it went. */
    private static double[] sweep(AxisAlignedBB box, List<?> boxes, double dx, double dy, double dz) {
        for (Object o : boxes) {
            dy = clipY((AxisAlignedBB) o, box, dy);
        }
        offset(box, 0.0D, dy, 0.0D);
        for (Object o : boxes) {
            dx = clipX((AxisAlignedBB) o, box, dx);
        }
        offset(box, dx, 0.0D, 0.0D);
        for (Object o : boxes) {
            dz = clipZ((AxisAlignedBB) o, box, dz);
        }
        offset(box, 0.0D, 0.0D, dz);
        return new double[] {dx, dy, dz};
    }

    private static AxisAlignedBB copy(AxisAlignedBB b) {
        return AxisAlignedBB.func_72330_a(b.field_72340_a, b.field_72338_b, b.field_72339_c, b.field_72336_d, b.field_72337_e, b.field_72334_f);
    }

    private void placeFromBox() {
        AxisAlignedBB b = this.field_70121_D;
        this.field_70165_t = (b.field_72340_a + b.field_72336_d) / 2.0D;
        this.field_70163_u = b.field_72338_b + this.field_70129_M;
        this.field_70161_v = (b.field_72339_c + b.field_72334_f) / 2.0D;
    }

    private static void setBox(AxisAlignedBB b, double x0, double y0, double z0, double x1, double y1, double z1) {
        b.field_72340_a = x0;
        b.field_72338_b = y0;
        b.field_72339_c = z0;
        b.field_72336_d = x1;
        b.field_72337_e = y1;
        b.field_72334_f = z1;
    }

    private static void offset(AxisAlignedBB b, double dx, double dy, double dz) {
        setBox(b, b.field_72340_a + dx, b.field_72338_b + dy, b.field_72339_c + dz,
                b.field_72336_d + dx, b.field_72337_e + dy, b.field_72334_f + dz);
    }

    private static boolean overlapX(AxisAlignedBB a, AxisAlignedBB b) {
        return a.field_72336_d > b.field_72340_a && a.field_72340_a < b.field_72336_d;
    }

    private static boolean overlapY(AxisAlignedBB a, AxisAlignedBB b) {
        return a.field_72337_e > b.field_72338_b && a.field_72338_b < b.field_72337_e;
    }

    private static boolean overlapZ(AxisAlignedBB a, AxisAlignedBB b) {
        return a.field_72334_f > b.field_72339_c && a.field_72339_c < b.field_72334_f;
    }

    /** How far box m may move along y before it touches the solid box s. */
    private static double clipY(AxisAlignedBB s, AxisAlignedBB m, double d) {
        if (!overlapX(s, m) || !overlapZ(s, m)) {
            return d;
        }
        if (d > 0.0D && m.field_72337_e <= s.field_72338_b) {
            d = Math.min(d, s.field_72338_b - m.field_72337_e);
        } else if (d < 0.0D && m.field_72338_b >= s.field_72337_e) {
            d = Math.max(d, s.field_72337_e - m.field_72338_b);
        }
        return d;
    }

    private static double clipX(AxisAlignedBB s, AxisAlignedBB m, double d) {
        if (!overlapY(s, m) || !overlapZ(s, m)) {
            return d;
        }
        if (d > 0.0D && m.field_72336_d <= s.field_72340_a) {
            d = Math.min(d, s.field_72340_a - m.field_72336_d);
        } else if (d < 0.0D && m.field_72340_a >= s.field_72336_d) {
            d = Math.max(d, s.field_72336_d - m.field_72340_a);
        }
        return d;
    }

    private static double clipZ(AxisAlignedBB s, AxisAlignedBB m, double d) {
        if (!overlapX(s, m) || !overlapY(s, m)) {
            return d;
        }
        if (d > 0.0D && m.field_72334_f <= s.field_72339_c) {
            d = Math.min(d, s.field_72339_c - m.field_72334_f);
        } else if (d < 0.0D && m.field_72339_c >= s.field_72334_f) {
            d = Math.max(d, s.field_72334_f - m.field_72339_c);
        }
        return d;
    }

    /** Tells each block the entity's box is in that the entity touches it. */
    protected void func_145775_I() {                                        // doBlockCollisions
        AxisAlignedBB b = this.field_70121_D;
        int x0 = MathHelper.func_76128_c(b.field_72340_a + 0.001D), x1 = MathHelper.func_76128_c(b.field_72336_d - 0.001D);
        int y0 = MathHelper.func_76128_c(b.field_72338_b + 0.001D), y1 = MathHelper.func_76128_c(b.field_72337_e - 0.001D);
        int z0 = MathHelper.func_76128_c(b.field_72339_c + 0.001D), z1 = MathHelper.func_76128_c(b.field_72334_f - 0.001D);
        // The game's first checks that the chunks under the box are loaded and touches no block
        // otherwise; this loop always runs.
        for (int x = x0; x <= x1; ++x) {
            for (int y = y0; y <= y1; ++y) {
                for (int z = z0; z <= z1; ++z) {
                    this.field_70170_p.func_147439_a(x, y, z).func_149670_a(this.field_70170_p, x, y, z, this);
                }
            }
        }
    }

    protected void func_145780_a(int x, int y, int z, Block block) {        // playStepSound
        // The step sound belongs to the sound device, which this stand-in has not.
    }

    protected boolean func_70041_e_() {                                     // canTriggerWalking
        return true;
    }

    protected void func_70069_a(float distance) {                           // fall
        if (this.field_70153_n != null) {
            this.field_70153_n.func_70069_a(distance);
        }
    }

    /** Accelerates by strafe/forward input along the yaw. */
    public void func_70060_a(float strafe, float forward, float friction) { // moveFlying
        float f = strafe * strafe + forward * forward;
        if (f >= 1.0E-4F) {
            f = MathHelper.func_76129_c(f);
            if (f < 1.0F) {
                f = 1.0F;
            }
            f = friction / f;
            strafe *= f;
            forward *= f;
            float sin = MathHelper.func_76126_a(this.field_70177_z * (float) Math.PI / 180.0F);
            float cos = MathHelper.func_76134_b(this.field_70177_z * (float) Math.PI / 180.0F);
            this.field_70159_w += strafe * cos - forward * sin;
            this.field_70179_y += forward * cos + strafe * sin;
        }
    }

    /** Pushes the entity out of a solid block it is inside, toward the nearest free side. */
    protected boolean func_145771_j(double x, double y, double z) {         // pushOutOfBlocks
        int bx = MathHelper.func_76128_c(x), by = MathHelper.func_76128_c(y), bz = MathHelper.func_76128_c(z);
        // Any block that is not air counts as solid here; the game's tests whether each block is a
        // normal full cube.
        if (this.field_70170_p.func_147437_c(bx, by, bz)) {
            return false;
        }
        double fx = x - bx, fy = y - by, fz = z - bz;
        int[][] sides = {{-1, 0, 0}, {1, 0, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}};
        double[] dist = {fx, 1.0D - fx, 1.0D - fy, fz, 1.0D - fz};
        int best = -1;
        for (int i = 0; i < sides.length; ++i) {
            if (this.field_70170_p.func_147437_c(bx + sides[i][0], by + sides[i][1], bz + sides[i][2]) && (best < 0 || dist[i] < dist[best])) {
                best = i;
            }
        }
        if (best < 0) {
            best = 2;
        }
        float push = this.field_70146_Z.nextFloat() * 0.2F + 0.1F;
        if (sides[best][0] != 0) {
            this.field_70159_w = sides[best][0] * push;
        } else if (sides[best][1] != 0) {
            this.field_70181_x = push;
        } else {
            this.field_70179_y = sides[best][2] * push;
        }
        return true;
    }

    public boolean func_70072_I() {                                         // handleWaterMovement
        AxisAlignedBB b = this.field_70121_D;
        AxisAlignedBB inner = AxisAlignedBB.func_72330_a(b.field_72340_a + 0.001D, b.field_72338_b + 0.4D, b.field_72339_c + 0.001D,
                b.field_72336_d - 0.001D, b.field_72337_e - 0.001D, b.field_72334_f - 0.001D);
        // The game's also plays a splash and spawns bubbles when the entity first enters water;
        // none of that happens here.
        if (this.field_70170_p.func_72918_a(inner, Material.field_151586_h, this)) {
            this.field_70143_R = 0.0F;
            this.field_70171_ac = true;
            this.fire = 0;
        } else {
            this.field_70171_ac = false;
        }
        return this.field_70171_ac;
    }

    public boolean func_70090_H() {                                         // isInWater
        return this.field_70171_ac;
    }

    public boolean func_70026_G() {                                         // isWet
        // The game's also counts rain at the entity's feet or head as wet; here only water does.
        return this.field_70171_ac;
    }

    public boolean func_96092_aw() {                                        // isPushedByWater
        return true;
    }

    // ---- fire, flags ----

    public void func_70015_d(int seconds) {                                 // setFire
        // The game's first shortens the time by worn fire protection; here the full seconds times
        // 20 ticks apply, so 8 seconds gives 160.
        this.fire = Math.max(this.fire, seconds * 20);
    }

    public void func_70066_B() {                                            // extinguish
        this.fire = 0;
    }

    public boolean func_70027_ad() {                                        // isBurning (the flag tells the client)
        // The game's gives false for an entity immune to fire; here such an entity still counts as
        // burning while its counter or the client flag is set.
        return this.fire > 0 || this.field_70170_p.field_72995_K && this.getFlag(0);
    }

    public boolean func_90999_ad() {                                        // canRenderOnFire
        return this.func_70027_ad();
    }

    protected boolean getFlag(int bit) {
        return (this.field_70180_af.func_75683_a(0) & 1 << bit) != 0;
    }

    protected void setFlag(int bit, boolean on) {
        byte b = this.field_70180_af.func_75683_a(0);
        this.field_70180_af.func_75692_b(0, Byte.valueOf((byte) (on ? b | 1 << bit : b & ~(1 << bit))));
    }

    public boolean func_70093_af() {                                        // isSneaking
        return this.getFlag(1);
    }

    public void func_70095_a(boolean sneaking) {                            // setSneaking
        this.setFlag(1, sneaking);
    }

    public boolean func_70051_ag() {                                        // isSprinting
        return this.getFlag(3);
    }

    public boolean func_82150_aj() {                                        // isInvisible
        return this.getFlag(5);
    }

    public void func_82142_c(boolean invisible) {                           // setInvisible
        this.setFlag(5, invisible);
    }

    // ---- damage and interaction ----

    public boolean func_70097_a(DamageSource source, float amount) {       // attackEntityFrom
        return false;
    }

    /** Lightning hurts and sets on fire. */
    public void func_70077_a(EntityLightningBolt bolt) {                    // onStruckByLightning
        // The game's deals this damage only to an entity not immune to fire; here every entity
        // takes it.
        this.func_70097_a(DamageSource.field_76372_a, 5.0F);
        if (++this.fire == 0) {
            this.func_70015_d(8);
        }
    }

    public boolean func_85032_ar() {                                        // isEntityInvulnerable
        return false;
    }

    public boolean func_70067_L() {                                         // canBeCollidedWith
        return false;
    }

    public boolean func_70104_M() {                                         // canBePushed
        return false;
    }

    public boolean func_70075_an() {                                        // canAttackWithItem
        return true;
    }

    public boolean func_70089_S() {                                         // isEntityAlive
        return !this.field_70128_L;
    }

    public float func_70111_Y() {                                           // getCollisionBorderSize
        return 0.1F;
    }

    /** A player right-clicks this entity; true when something happened. */
    public boolean func_130002_c(EntityPlayer player) {                     // interactFirst
        return false;
    }

    public void func_70100_b_(EntityPlayer player) {                        // onCollideWithPlayer
    }

    public void func_70108_f(Entity other) {                                // applyEntityCollision
        if (other.field_70153_n == this || other.field_70154_o == this) {
            return;
        }
        double dx = other.field_70165_t - this.field_70165_t;
        double dz = other.field_70161_v - this.field_70161_v;
        double d = Math.max(Math.abs(dx), Math.abs(dz));
        if (d >= 0.01D) {
            // The game's scales by 1/d only up to 1 after the first division, and by one minus its
            // collision reduction, so close entities push apart less: dx 0.25, dz 0 gives d 0.5
            // and a push of 0.025 there but 0.05 here.
            d = Math.sqrt(d);
            dx = dx / d / d * 0.05D;
            dz = dz / d / d * 0.05D;
            this.func_70024_g(-dx, 0.0D, -dz);
            other.func_70024_g(dx, 0.0D, dz);
        }
    }

    /** Equipment: slot 0 the held item, 1-4 the armour; plain entities carry none. */
    public void func_70062_b(int slot, ItemStack stack) {                   // setCurrentItemOrArmor
    }

    // ---- drops ----

    public EntityItem func_70099_a(ItemStack stack, float yOffset) {        // entityDropItem
        if (stack.field_77994_a == 0 || stack.func_77973_b() == null) {
            return null;
        }
        EntityItem item = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u + yOffset, this.field_70161_v, stack);
        item.field_145804_b = 10;
        // Forge's version adds the item to the captured drops instead of spawning it while drops
        // are being captured; this stub always spawns it.
        this.field_70170_p.func_72838_d(item);
        return item;
    }

    // ---- geometry ----

    public float func_70032_d(Entity e) {                                   // getDistanceToEntity
        return (float) Math.sqrt(this.func_70068_e(e));
    }

    public double func_70068_e(Entity e) {                                  // getDistanceSqToEntity
        double dx = this.field_70165_t - e.field_70165_t;
        double dy = this.field_70163_u - e.field_70163_u;
        double dz = this.field_70161_v - e.field_70161_v;
        return dx * dx + dy * dy + dz * dz;
    }

    public double func_70092_e(double x, double y, double z) {              // getDistanceSq
        double dx = this.field_70165_t - x;
        double dy = this.field_70163_u - y;
        double dz = this.field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public float func_70047_e() {                                           // getEyeHeight
        return 0.0F;
    }

    public Vec3 func_70040_Z() {                                            // getLookVec
        return this.func_70676_i(1.0F);
    }

    public Vec3 func_70676_i(float partialTicks) {                          // getLook
        float yaw = this.field_70126_B + (this.field_70177_z - this.field_70126_B) * partialTicks;
        float pitch = this.field_70127_C + (this.field_70125_A - this.field_70127_C) * partialTicks;
        float cy = MathHelper.func_76134_b(-yaw * 0.017453292F - (float) Math.PI);
        float sy = MathHelper.func_76126_a(-yaw * 0.017453292F - (float) Math.PI);
        float cp = -MathHelper.func_76134_b(-pitch * 0.017453292F);
        float sp = MathHelper.func_76126_a(-pitch * 0.017453292F);
        return Vec3.func_72443_a(sy * cp, sp, cy * cp);
    }

    public float func_70053_R() {                                           // getShadowSize
        return this.field_70131_O / 2.0F;
    }

    public boolean func_70112_a(double distanceSq) {                        // isInRangeToRenderDist
        AxisAlignedBB b = this.field_70121_D;
        double size = ((b.field_72336_d - b.field_72340_a) + (b.field_72337_e - b.field_72338_b) + (b.field_72334_f - b.field_72339_c)) / 3.0D;
        size *= 64.0D * this.field_70155_l;
        return distanceSq < size * size;
    }

    public float func_70013_c(float partialTicks) {                         // getBrightness
        // The game's maps light through the world's non-linear brightness table; here the larger
        // of sky and block light over 15 is used, so level 7 gives about 0.47.
        int packed = this.func_70070_b(partialTicks);
        return Math.max(packed >> 20 & 15, packed >> 4 & 15) / 15.0F;
    }

    public int func_70070_b(float partialTicks) {                           // getBrightnessForRender
        // The game's samples at the box bottom plus 0.66 of its height and gives 0 where the chunk
        // is not loaded; here it samples at eye height.
        return this.field_70170_p.func_72802_i(MathHelper.func_76128_c(this.field_70165_t),
                MathHelper.func_76128_c(this.field_70163_u + this.func_70047_e()), MathHelper.func_76128_c(this.field_70161_v), 0);
    }

    public void func_85030_a(String sound, float volume, float pitch) {     // playSound
        this.field_70170_p.func_72956_a(this, sound, volume, pitch);
    }

    // ---- names ----

    public String func_70005_c_() {                                         // getCommandSenderName
        String name = EntityList.func_75621_b(this);
        return StatCollector.func_74838_a("entity." + (name == null ? "generic" : name) + ".name");
    }

    public IChatComponent func_145748_c_() {                                // func_145748_c_ (display name)
        // The game's adds a hover event that shows the entity; this text has none.
        return new ChatComponentText(this.func_70005_c_());
    }

    // ---- NBT ----

    public void func_70109_d(NBTTagCompound nbt) {                          // writeToNBT
        // These flat keys are not the game's, which writes lists under Pos, Motion and Rotation
        // and also saves Air, Invulnerable, PortalCooldown and the UUID.
        nbt.setDouble("PosX", this.field_70165_t);
        nbt.setDouble("PosY", this.field_70163_u);
        nbt.setDouble("PosZ", this.field_70161_v);
        nbt.setDouble("MotionX", this.field_70159_w);
        nbt.setDouble("MotionY", this.field_70181_x);
        nbt.setDouble("MotionZ", this.field_70179_y);
        nbt.func_74776_a("Yaw", this.field_70177_z);
        nbt.func_74776_a("Pitch", this.field_70125_A);
        nbt.func_74776_a("FallDistance", this.field_70143_R);
        nbt.func_74777_a("Fire", (short) this.fire);
        nbt.func_74757_a("OnGround", this.field_70122_E);
        nbt.func_74768_a("Dimension", this.field_71093_bK);
        if (this.customEntityData != null) {
            nbt.func_74782_a("ForgeData", this.customEntityData);
        }
        for (IExtendedEntityProperties props : this.extendedProperties.values()) {
            props.saveNBTData(nbt);
        }
        this.func_70014_b(nbt);
    }

    public void func_70020_e(NBTTagCompound nbt) {                          // readFromNBT
        this.field_70159_w = nbt.getDouble("MotionX");
        this.field_70181_x = nbt.getDouble("MotionY");
        this.field_70179_y = nbt.getDouble("MotionZ");
        this.func_70012_b(nbt.getDouble("PosX"), nbt.getDouble("PosY"), nbt.getDouble("PosZ"),
                nbt.func_74760_g("Yaw"), nbt.func_74760_g("Pitch"));
        this.field_70143_R = nbt.func_74760_g("FallDistance");
        this.fire = nbt.func_74765_d("Fire");
        this.field_70122_E = nbt.func_74767_n("OnGround");
        this.field_71093_bK = nbt.func_74762_e("Dimension");
        if (nbt.func_74764_b("ForgeData")) {
            this.customEntityData = nbt.func_74775_l("ForgeData");
        }
        for (IExtendedEntityProperties props : this.extendedProperties.values()) {
            props.loadNBTData(nbt);
        }
        this.func_70037_a(nbt);
    }

    /** Saves the entity with its registered name under "id"; false when it is not to be saved. */
    public boolean func_70039_c(NBTTagCompound nbt) {                       // writeToNBTOptional
        String id = EntityList.func_75621_b(this);
        if (this.field_70128_L || id == null || this.field_70153_n != null) {
            return false;
        }
        nbt.setString("id", id);
        this.func_70109_d(nbt);
        return true;
    }

    // ---- Forge ----

    public NBTTagCompound getEntityData() {
        if (this.customEntityData == null) {
            this.customEntityData = new NBTTagCompound();
        }
        return this.customEntityData;
    }

    public String registerExtendedProperties(String identifier, IExtendedEntityProperties properties) {
        // A name already in use is overwritten here; Forge's instead changes the name to a free
        // one and returns it.
        this.extendedProperties.put(identifier, properties);
        properties.init(this, this.field_70170_p);
        return identifier;
    }

    public IExtendedEntityProperties getExtendedProperties(String identifier) {
        return this.extendedProperties.get(identifier);
    }

    public String toString() {
        return getClass().getSimpleName() + "[" + this.func_70005_c_() + "/" + this.entityId + ", "
                + String.format("%.2f, %.2f, %.2f", this.field_70165_t, this.field_70163_u, this.field_70161_v) + "]";
    }
}
