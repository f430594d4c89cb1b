/*
 * Static helpers for abilities and gear: random numbers, item drops, arm-swing and velocity
 * packets, water walking, ray traces along a player's look, nearest-entity and target picking,
 * ally checks, deflection and knockback, key-state queries and an area damage burst. Targeting is
 * layered: getTargetEntity and explosion filter candidates with ray traces between eye points, and
 * isValidTarget and explosion defer to isAlly, which reads each player's ExtendedPlayer inventory.
 * keepGrounded, deflectEntity and knockEntityAway change motion fields and then send an
 * S12PacketEntityVelocity to a changed EntityPlayerMP. dropItemOnPlayer, clearTags and explosion
 * first check field_72995_K on the entity's world.
 */
package jx.marvelous;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

import jx.marvelous.entity.ability.EntityStandIn;
import jx.marvelous.entity.ability.EntityTag;
import jx.marvelous.item.gear.ItemIDCard;
import jx.marvelous.network.MarvelousPacketHandler;
import jx.marvelous.network.PacketParticle;
import jx.marvelous.player.ExtendedPlayer;
import jx.marvelous.player.MarvelousInventory;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityEnderCrystal;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.S0BPacketAnimation;
import net.minecraft.network.play.server.S12PacketEntityVelocity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

public class MarvelousUtils
{
    /**
     * Shared, unseeded generator behind getRandomNumber; it is public, so other code can draw from
     * the same sequence.
     */
    public static Random random = new Random();

    /**
     * Retrieve a new random number.
     */
    public static int getRandomNumber(int max)
    {
        // nextInt throws IllegalArgumentException when max is zero or negative; results run from 0
        // to max - 1, so getRandomNumber(4) gives 0, 1, 2 or 3.
        return random.nextInt(max);
    }

    /**
     * Drops the supplied ItemStack at the entity's coordinates.
     */
    public static void dropItemOnPlayer(EntityPlayer player, ItemStack itemstack)
    {
        // The item entity is only built when field_72995_K is false, so calling this on both sides
        // yields one drop.
        if (!player.field_70170_p.field_72995_K)
        {
            // Half a block is added on all three axes, height included: a player at (10, 64, -3)
            // drops the stack at (10.5, 64.5, -2.5).
            EntityItem entityitem =
                new EntityItem(player.field_70170_p, player.field_70165_t + 0.5D, player.field_70163_u + 0.5D, player.field_70161_v + 0.5D,
                        itemstack);
            player.field_70170_p.func_72838_d(entityitem);
        }
    }

    public static void swingFist(EntityPlayer player)
    {
        // The animation packet with type 0 goes only to this player's own connection,
        // field_71135_a; non-EntityPlayerMP players get nothing.
        if (player instanceof EntityPlayerMP)
        {
            EntityPlayerMP mp = (EntityPlayerMP)player;
            mp.field_71135_a.func_147359_a(new S0BPacketAnimation(player, 0));
        }
    }

    public static void waterWalk(EntityPlayer player)
    {
        int x = (int)Math.floor(player.field_70165_t);
        // y subtracts func_70033_W and uses a plain cast, which truncates toward zero, while x and
        // z use Math.floor.
        int y = (int)((double)player.field_70163_u - player.func_70033_W());
        int z = (int)Math.floor(player.field_70161_v);

        // Five checks must all hold: the block at y - 1 is Blocks.field_150355_j, the block at y
        // is air, field_70181_x is negative, the bounding box bottom is below y, and
        // field_70701_bs is positive.
        if ((player.field_70170_p.func_147439_a(x, y - 1, z) == Blocks.field_150355_j) &&
            (player.field_70170_p.func_147439_a(x, y, z).isAir(player.field_70170_p, x, y, z)) && player.field_70181_x < 0.0D &&
            player.field_70121_D.field_72338_b < y && player.field_70701_bs > 0.0F)
        {
            // These three writes last for this call only; nothing persists, so the hold ends when
            // the method stops being called.
            player.field_70181_x = 0.0D;
            player.field_70143_R = 0.0F;
            player.field_70122_E = true;
            // The splash position is random within 0.6 times field_70130_N on each side
            // horizontally, and vertically from 1.5 below field_70163_u up to a third of
            // field_70131_O above that.
            player.field_70170_p.func_72869_a("splash",
                player.field_70165_t + (player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * ((double)player.field_70130_N * 1.2D),
                player.field_70163_u + player.field_70170_p.field_73012_v.nextDouble() * ((double)player.field_70131_O / 3D) - 1.5D,
                player.field_70161_v + (player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * ((double)player.field_70130_N * 1.2D),
                0.0D, 0.0D, 0.0D);
        }
    }

    /**
     * Retrieve the block the supplied entity is in.
     */
    public static Block getBlockEntityIsIn(Entity entity)
    {
        // Blocks.field_150350_a is the start value and also the result when every one of the eight
        // sample points holds it.
        Block block = Blocks.field_150350_a;
        int i = 0;

        for (; i < 8; i++)
        {
            // Bits 0, 1 and 2 of i choose the sign on x, y and z, so the eight passes cover the
            // corners of a small box around the eye point, up to the first that is not air. With
            // a width of 0.6, the horizontal offsets are ±0.24 and the vertical offsets are ±0.05.
            float f = ((float)((i >> 0) % 2) - 0.5F) * entity.field_70130_N * 0.8F;
            float f1 = ((float)((i >> 1) % 2) - 0.5F) * 0.1F;
            float f2 = ((float)((i >> 2) % 2) - 0.5F) * entity.field_70130_N * 0.8F;

            // Each sample is floored to a block coordinate, so a corner at x = 10.24 reads block
            // 10 and one at x = 9.76 reads block 9.
            int x = MathHelper.func_76128_c(entity.field_70165_t + f);
            int y = MathHelper.func_76128_c(entity.field_70163_u + entity.func_70047_e() + f1);
            int z = MathHelper.func_76128_c(entity.field_70161_v + f2);

            block = entity.field_70170_p.func_147439_a(x, y, z);
            if (block != Blocks.field_150350_a)
            {
                // The first sample that differs wins, so when corners straddle different blocks
                // the order of i decides; i = 0 is the corner with negative offsets on all three
                // axes.
                break;
            }
        }

        return block;
    }

    public static void clearTags(EntityPlayer player)
    {
        // Tags are searched in the player's bounding box grown by 128 on each axis, so tags
        // further away than that are left in the world.
        AxisAlignedBB axisalignedbb = player.field_70121_D.func_72314_b(128D, 128D, 128D);
        List list = player.field_70170_p.func_72872_a(jx.marvelous.entity.ability.EntityTag.class, axisalignedbb);

        if ((list != null) && (!list.isEmpty()))
        {
            Iterator iterator = list.iterator();

            while (iterator.hasNext())
            {
                EntityTag tag = (EntityTag)iterator.next();

                // A tag goes only when getOwner returns this same player object by reference, and
                // only where field_72995_K is false; on the other side the search still runs but
                // removes nothing.
                if ((tag != null) && (tag.getOwner() == player) && !player.field_70170_p.field_72995_K)
                {
                    tag.func_70106_y();
                }
            }
        }
    }

    /**
     * Decided in order: null or field_70128_L set gives false; any EntityEnderCrystal gives true
     * with no ally check; any other EntityLivingBase passes unless it is the source, an ally by
     * isAlly, or an EntityStandIn; every other entity type gives false.
     */
    public static boolean isValidTarget(EntityLivingBase source, Entity target)
    {
        if ((target == null) || target.field_70128_L)
        {
            return false;
        }
        else if (target instanceof EntityEnderCrystal)
        {
            return true;
        }
        else if (target instanceof EntityLivingBase)
        {
            return (target != source) && !MarvelousUtils.isAlly(source, target) && !(target instanceof EntityStandIn);
        }

        return false;
    }

    /**
     * Checks whether both entities are players carrying the same ID card item.
     */
    public static boolean isAlly(EntityLivingBase source, Entity target)
    {
        // Pairs where either side is not an EntityPlayer are never allies.
        if ((source instanceof EntityPlayer) && (target instanceof EntityPlayer))
        {
            EntityPlayer player = (EntityPlayer)source;
            EntityPlayer otherPlayer = (EntityPlayer)target;

            MarvelousInventory playerInv = ExtendedPlayer.get(player).inventory;
            MarvelousInventory otherPlayerInv = ExtendedPlayer.get(otherPlayer).inventory;

            ItemStack playerIDCard = playerInv.getIDCard();
            ItemStack otherPlayerIDCard = otherPlayerInv.getIDCard();

            // A null card on either side fails; otherwise the two func_77973_b results are
            // compared with equals, and no other stack data is consulted.
            if (((playerIDCard != null) && (playerIDCard.func_77973_b() instanceof ItemIDCard)) &&
                ((otherPlayerIDCard != null) && (otherPlayerIDCard.func_77973_b() instanceof ItemIDCard)) &&
                (playerIDCard.func_77973_b().equals(otherPlayerIDCard.func_77973_b())))
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Gets the closest Entity to the Entity specified within the range specified, optionally ignoring one.
     * Args: entity, range, ignoreEntity
     */
    public static Entity getClosestEntity(Entity entity, double range, EntityPlayer ignored)
    {
        double x = entity.field_70165_t;
        double y = entity.field_70163_u;
        double z = entity.field_70161_v;
        // d4 holds the best distance found so far, with -1 meaning no match yet.
        double d4 = -1.0D;
        Entity target = null;

        for (int i = 0; i < entity.field_70170_p.field_72996_f.size(); i++)
        {
            Entity entity2 = (Entity)entity.field_70170_p.field_72996_f.get(i);
            // func_70092_e is compared against range * range below, so a range of 4 accepts values
            // under 16; a negative range removes the limit, and a range of 0 accepts nothing.
            double d5 = entity2.func_70092_e(x, y, z);
            boolean flag = entity2 != entity;
            boolean flag2 = flag && entity2 != ignored;

            // Both the entity itself and ignored are excluded; strict less-than keeps the earlier
            // entry of field_72996_f on a tie, so with candidates at 9, 9 and 25 and range 4 the
            // first is returned.
            if (((range < 0.0D) || (d5 < (range * range))) && ((d4 == -1D) || (d5 < d4)) && flag2)
            {
                d4 = d5;
                target = entity2;
            }
        }

        return target;
    }

    /**
     * Keeps the specified entity on the ground for one tick.
     */
    public static void keepGrounded(Entity entity)
    {
        if (entity.field_70122_E)
        {
            // A full 1.0 is taken from field_70181_x, but only when field_70122_E is already set;
            // entities without it keep their motion.
            entity.field_70181_x--;
        }

        if (entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer)entity;

            if (player instanceof EntityPlayerMP)
            {
                EntityPlayerMP mp = (EntityPlayerMP)player;

                // Only the player's own connection receives this velocity packet.
                mp.field_71135_a.func_147359_a(new S12PacketEntityVelocity(
                        mp.func_145782_y(),
                        mp.field_70159_w,
                        mp.field_70181_x,
                        mp.field_70179_y));
            }
        }
    }

    /**
     * Gives the MovingObjectPosition for the block at the supplied distance.
     */
    public static MovingObjectPosition getBlockMoveObjPos(EntityPlayer player, double distance)
    {
        // Delegates with liquids false.
        return MarvelousUtils.getBlockMoveObjPos(player, distance, false);
    }

    /**
     * Gives the MovingObjectPosition for the block at the supplied distance.
     */
    public static MovingObjectPosition getBlockMoveObjPos(EntityPlayer player, double distance, boolean liquids)
    {
        // f is fixed at 1, so each interpolation yields the current value: prev + (cur - prev) * 1
        // = cur, e.g. a previous field_70126_B of 80 and a field_70177_z of 90 give 90.
        float f = 1.0F;
        // f1 sets the vertical tilt of the ray and f2 its horizontal heading, through the
        // trigonometry below.
        float f1 = player.field_70127_C + (player.field_70125_A - player.field_70127_C) * f;
        float f2 = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * f;

        double d = player.field_70169_q + (player.field_70165_t - player.field_70169_q) * f;
        // The ray starts 1.62 above the interpolated field_70163_u, less field_70129_M.
        double d1 = player.field_70167_r + (player.field_70163_u - player.field_70167_r) * f + 1.62D - player.field_70129_M;
        double d2 = player.field_70166_s + (player.field_70161_v - player.field_70166_s) * f;

        Vec3 vec3d = Vec3.func_72443_a(d, d1, d2);

        // 0.01745329 is π/180, turning degrees into radians, and the extra π shifts the heading.
        // The resulting direction is unit length: both angles 0 give (0, 0, 1), f2 = 90 gives (-1,
        // 0, 0), and f1 = 90 gives (0, -1, 0).
        float f3 = MathHelper.func_76134_b(-f2 * 0.01745329F - 3.141593F);
        float f4 = MathHelper.func_76126_a(-f2 * 0.01745329F - 3.141593F);
        float f5 = -MathHelper.func_76134_b(-f1 * 0.01745329F);
        float f6 = MathHelper.func_76126_a(-f1 * 0.01745329F);

        float f7 = f4 * f5;
        float f8 = f6;
        float f9 = f3 * f5;

        double d3 = distance;

        // With a unit direction, the end point lies exactly distance blocks from the start.
        Vec3 vec3d1 = vec3d.func_72441_c((double)f7 * d3, (double)f8 * d3, (double)f9 * d3);
        // Liquids are skipped unless the liquids argument is true.
        return player.field_70170_p.func_72901_a(vec3d, vec3d1, liquids);
    }

    public static void setEntityHeading(Entity entity, double vecX, double vecY, double vecZ, float velocity, float wobble, boolean backwards)
    {
        // The input is normalised, so only its direction counts; a zero vector gives NaN
        // components.
        float yawRotationLength = MathHelper.func_76133_a((vecX * vecX) + (vecY * vecY) + (vecZ * vecZ));

        vecX = vecX / yawRotationLength;
        vecY = vecY / yawRotationLength;
        vecZ = vecZ / yawRotationLength;

        // Each axis gets Gaussian noise with a spread of about 0.0075 times wobble and a random
        // sign; wobble 0 keeps the direction exact. Noise is added after normalising, so the
        // length is only near 1.
        vecX += entity.field_70170_p.field_73012_v.nextGaussian() * (entity.field_70170_p.field_73012_v.nextBoolean() ? -1 : 1) * 0.007499999832361937D * wobble;
        vecY += entity.field_70170_p.field_73012_v.nextGaussian() * (entity.field_70170_p.field_73012_v.nextBoolean() ? -1 : 1) * 0.007499999832361937D * wobble;
        vecZ += entity.field_70170_p.field_73012_v.nextGaussian() * (entity.field_70170_p.field_73012_v.nextBoolean() ? -1 : 1) * 0.007499999832361937D * wobble;

        // Velocity scales the noisy direction, so velocity 1.5 and direction (0, 0, 1) give motion
        // near (0, 0, 1.5).
        vecX *= velocity;
        vecY *= velocity;
        vecZ *= velocity;

        entity.field_70159_w = vecX;
        entity.field_70181_x = vecY;
        entity.field_70179_y = vecZ;

        float f = MathHelper.func_76133_a((vecX * vecX) + (vecZ * vecZ));

        // Angles come from the final motion in degrees and are written to both the current and the
        // field_70126_B and field_70127_C fields; backwards negates both. Motion (0, 0, 1.5) gives
        // 0 and 0; motion (1, 0, 1) gives 45 for field_70177_z.
        entity.field_70126_B = entity.field_70177_z = ((backwards ? -1 : 1) * (float)((Math.atan2(vecX, vecZ) * 180D) / Math.PI));
        entity.field_70127_C = entity.field_70125_A = ((backwards ? -1 : 1) * (float)((Math.atan2(vecY, f) * 180D) / Math.PI));
    }

    public static Entity getTargetEntity(World world, Entity player, double minrange, double range, float padding)
    {
        // Delegates with nonCollide false, so only entities whose func_70067_L is true are kept.
        return MarvelousUtils.getTargetEntity(world, player, minrange, range, padding, false);
    }

    public static Entity getTargetEntity(World world, Entity player, double minrange, double range, float padding, boolean nonCollide)
    {
        Entity targetEntity = null;
        double d = range;
        Vec3 vec3d = Vec3.func_72443_a(player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v);
        Vec3 vec3d1 = player.func_70040_Z();
        // The ray runs from field_70163_u plus func_70047_e along func_70040_Z scaled by range;
        // vec3d2 is its end point.
        Vec3 vec3d2 = vec3d.func_72441_c(vec3d1.field_72450_a * d, vec3d1.field_72448_b * d, vec3d1.field_72449_c * d);

        float f1 = padding;

        // Candidates come from func_72839_b over the searching entity's box stretched by
        // func_72321_a along the ray and grown by padding on each axis.
        List list = world.func_72839_b(player,
            player.field_70121_D.func_72321_a(vec3d1.field_72450_a * d, vec3d1.field_72448_b * d, vec3d1.field_72449_c * d).func_72314_b(
                f1, f1, f1));
        double d2 = 0.0D;

        for (int i = 0; i < list.size(); i++)
        {
            Entity entity = (Entity)list.get(i);

            // Entities nearer than minrange by func_70032_d are skipped, as are those whose
            // func_70067_L is false unless nonCollide is true.
            if (entity.func_70032_d(player) < minrange || (!entity.func_70067_L() && !nonCollide))
            {
                continue;
            }

            // Skip entities hidden behind blocks
            MovingObjectPosition movingobjectposition = world.func_147447_a(
                Vec3.func_72443_a(player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v),
                Vec3.func_72443_a(entity.field_70165_t, entity.field_70163_u + entity.func_70047_e(), entity.field_70161_v), false, true,
                false);

            // Any hit on the segment between the two eye-height points drops the candidate, even
            // when part of its box is visible.
            if (movingobjectposition != null)
            {
                continue;
            }

            // Boxes are grown by func_70111_Y or 0.8, whichever is larger, so a box 0.6 wide is
            // tested as 2.2 wide.
            float f2 = Math.max(0.8F, entity.func_70111_Y());
            AxisAlignedBB axisalignedbb = entity.field_70121_D.func_72314_b(f2, f2, f2);
            movingobjectposition = axisalignedbb.func_72327_a(vec3d, vec3d2);

            // An entity whose grown box contains the ray start is taken at distance 0 and replaces
            // any earlier pick.
            if (axisalignedbb.func_72318_a(vec3d))
            {
                if (0.0D < d2 || d2 == 0.0D)
                {
                    targetEntity = entity;
                    d2 = 0.0D;
                }
            }
            else if (movingobjectposition != null)
            {
                double d3 = vec3d.func_72438_d(movingobjectposition.field_72307_f);

                // Otherwise the point where the ray enters the box must be nearer than the best so
                // far; d2 == 0 stands for no pick yet but also matches a pick made at distance 0,
                // so hits at 5 then 3 keep the second.
                if (d3 < d2 || d2 == 0.0D)
                {
                    targetEntity = entity;
                    d2 = d3;
                }
            }
        }

        return targetEntity;
    }

    public static boolean isEntityInFront(Entity target, EntityLivingBase watcher, double angle)
    {
        if (target != null)
        {
            Vec3 vec3d = Vec3.func_72443_a(target.field_70165_t, target.field_70163_u, target.field_70161_v);

            if (vec3d != null)
            {
                // The watcher's func_70676_i(1F) vector is the look direction; both positions are
                // feet positions from field_70163_u, not eye points.
                Vec3 vec3d1 = watcher.func_70676_i(1F);
                // subtractReverse(target, watcher) returns watcher minus target, so vec3d2 points
                // from the target back toward the watcher.
                Vec3 vec3d2 =
                    MarvelousUtils.subtractReverse(vec3d, Vec3.func_72443_a(watcher.field_70165_t, watcher.field_70163_u, watcher.field_70161_v))
                        .func_72432_b();
                // y is dropped after normalising, so a target well above or below gives a shorter
                // vector and a dot product nearer 0.
                vec3d2 = Vec3.func_72443_a(vec3d2.field_72450_a, 0D, vec3d2.field_72449_c);

                // Because vec3d2 is reversed, facing the target gives a negative dot product,
                // about -1 when the look is level and straight at it; angle 0 accepts any target
                // in the watcher's front half.
                if (vec3d2.func_72430_b(vec3d1) < angle)
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns vec2 minus vec: vec (1, 2, 3) and vec2 (4, 6, 8) give (3, 4, 5).
     */
    public static Vec3 subtractReverse(Vec3 vec, Vec3 vec2)
    {
        return Vec3.func_72443_a(vec2.field_72450_a - vec.field_72450_a, vec2.field_72448_b - vec.field_72448_b,
            vec2.field_72449_c - vec.field_72449_c);
    }

    public static void deflectEntity(Entity entity, Entity deflectFrom, Float deflectAmount)
    {
        double dx = entity.field_70165_t - deflectFrom.field_70165_t;
        double dz = entity.field_70161_v - deflectFrom.field_70161_v;

        // When the two entities share nearly the same x and z (squared gap under 0.0001), random
        // offsets are drawn until one is long enough, so f1 below is never zero.
        while (dx * dx + dz * dz < 0.0001D)
        {
            dx = (Math.random() - Math.random()) * 0.5D;
            dz = (Math.random() - Math.random()) * 0.5D;
        }

        // dx2 and dz2 point from the entity toward deflectFrom; subtracting them below pushes the
        // entity away, and a null deflectAmount throws on unboxing.
        double dx2 = -dx;
        double dz2 = -dz;
        float f1 = MathHelper.func_76133_a((dx2 * dx2) + (dz2 * dz2));
        float f2 = deflectAmount;
        entity.field_70160_al = true;

        // Motion is halved before the push: with motion (0.4, 0, 0), dx = 2, dz = 0 and amount
        // 0.5, x becomes 0.2 + 0.5 = 0.7 and y becomes 0.5.
        entity.field_70159_w /= 2.0D;
        entity.field_70181_x /= 2.0D;
        entity.field_70179_y /= 2.0D;
        entity.field_70159_w -= (dx2 / f1) * f2;
        entity.field_70181_x += f2;
        entity.field_70179_y -= (dz2 / f1) * f2;

        // Upward motion is capped near 0.4, so the 0.5 in that example ends as 0.4; downward
        // motion is not limited.
        if (
                (entity.field_70181_x > 0.4000000059604645D))
        {
            entity.field_70181_x = 0.4000000059604645D;
        }

        if (entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer)entity;

            if (player instanceof EntityPlayerMP)
            {
                EntityPlayerMP mp = (EntityPlayerMP)player;

                mp.field_71135_a.func_147359_a(new S12PacketEntityVelocity(
                        mp.func_145782_y(),
                        mp.field_70159_w,
                        mp.field_70181_x,
                        mp.field_70179_y));
            }
        }
    }

    @SideOnly(Side.CLIENT)
    public static boolean isShiftHeld()
    {
        // Reads live LWJGL keyboard state for either of two key codes, so it is marked
        // client-only.
        return Keyboard.isKeyDown(42) || Keyboard.isKeyDown(54);
    }

    public static boolean isCtrlHeld()
    {
        boolean isCtrlKeyDown = Keyboard.isKeyDown(29) || Keyboard.isKeyDown(157);

        // The second pair of key codes is read only when neither of the first pair is down and
        // Minecraft.field_142025_a is true.
        if (!isCtrlKeyDown && Minecraft.field_142025_a)
        {
            isCtrlKeyDown = Keyboard.isKeyDown(219) || Keyboard.isKeyDown(220);
        }

        return isCtrlKeyDown;
    }

    @SideOnly(Side.CLIENT)
    public static boolean isAltHeld()
    {
        return Keyboard.isKeyDown(56) || Keyboard.isKeyDown(184);
    }

    public static void explosion(Entity source, double radius, EntityLivingBase owner, float damage)
    {
        // Damage and particle packets both happen only where field_72995_K is false.
        if (!source.field_70170_p.field_72995_K)
        {
            // The search box is the source's bounding box grown by radius on each axis, and damage
            // has no falloff with distance: each hit entity takes the full amount or half.
            AxisAlignedBB axisalignedbb = source.field_70121_D.func_72314_b(radius, radius, radius);
            List list1 = source.field_70170_p.func_72872_a(Entity.class, axisalignedbb);

            if ((list1 != null) && (!list1.isEmpty()))
            {
                Iterator iterator = list1.iterator();

                while (iterator.hasNext())
                {
                    Entity entity = (Entity)iterator.next();

                    // Skipped are null entries, every entity when owner is null, the owner, the
                    // owner's allies and EntityItem instances; the source itself is not filtered
                    // here.
                    if ((entity == null) || (owner == null) || (entity == owner) || MarvelousUtils.isAlly(owner, entity) ||
                        (entity instanceof EntityItem))
                    {
                        continue;
                    }

                    float dealt = damage;

                    // Entities out of sight take half damage
                    if (!MarvelousUtils.canEntityBeSeen(source, entity))
                    {
                        // An entity out of sight of the source takes half, so 8 damage becomes 4.
                        dealt /= 2F;
                    }

                    // Zero or negative damage deals nothing.
                    if (dealt > 0.0F)
                    {
                        entity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(owner), dealt);
                        continue;
                    }
                }
            }

            // A radius of 5 or more sends the first particle name instead of the second; either
            // way PacketParticle goes to players within 32 blocks in the source's dimension.
            if (radius >= 5D)
            {
                MarvelousPacketHandler.INSTANCE.sendToAllAround(new PacketParticle("hugeexplosion", 1, source.field_70165_t,
                    source.field_70163_u, source.field_70161_v, 1D, 0D, 0D),
                    new NetworkRegistry.TargetPoint(source.field_70170_p.field_73011_w.field_76574_g, source.field_70165_t, source.field_70163_u,
                        source.field_70161_v, 32D));
            }
            else
            {
                MarvelousPacketHandler.INSTANCE.sendToAllAround(new PacketParticle("largeexplode", 1, source.field_70165_t,
                    source.field_70163_u, source.field_70161_v, 1D, 0D, 0D),
                    new NetworkRegistry.TargetPoint(source.field_70170_p.field_73011_w.field_76574_g, source.field_70165_t, source.field_70163_u,
                        source.field_70161_v, 32D));
            }
        }
    }

    public static boolean canEntityBeSeen(Entity source, Entity target)
    {
        // True only when func_72933_a returns null for the segment between the two entities'
        // field_70163_u plus func_70047_e points.
        return source.field_70170_p.func_72933_a(Vec3.func_72443_a(source.field_70165_t, source.field_70163_u + source.func_70047_e(), source.field_70161_v),
            Vec3.func_72443_a(target.field_70165_t, target.field_70163_u + target.func_70047_e(), target.field_70161_v)) == null;
    }

    public static void knockEntityAway(Entity source, Entity target, double force)
    {
        // Targets that are not EntityLivingBase are left unchanged.
        if (target instanceof EntityLivingBase)
        {
            EntityLivingBase living = (EntityLivingBase)target;

            double dx = living.field_70165_t - source.field_70165_t;
            double dz = living.field_70161_v - source.field_70161_v;

            // Same overlap guard as deflectEntity, but the spread of the random redraw scales with
            // force.
            while (dx * dx + dz * dz < 0.0001D)
            {
                dx = (Math.random() - Math.random()) * force;
                dz = (Math.random() - Math.random()) * force;
            }

            // The target itself goes in as the first argument with strength 0 and the pair source
            // minus target; force has no effect unless the redraw ran.
            living.func_70653_a(living, 0F, -dx, -dz);

            if (living instanceof EntityPlayerMP)
            {
                EntityPlayerMP mp = (EntityPlayerMP)living;

                // The new velocity goes only to the target's own connection.
                mp.field_71135_a.func_147359_a(new S12PacketEntityVelocity(
                        mp.func_145782_y(),
                        mp.field_70159_w,
                        mp.field_70181_x,
                        mp.field_70179_y));
            }
        }
    }
}
