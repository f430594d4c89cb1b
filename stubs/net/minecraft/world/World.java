// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): World (blocks by position in chunks, entities, box queries, ray traces), written from the mod's calls.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public class World implements IBlockAccess
{
    public final boolean field_72995_K;
    public List field_72996_f = new ArrayList();
    public List playerEntities = new ArrayList();
    public List weatherEffects = new ArrayList();
    public final WorldProvider field_73011_w;
    public Random field_73012_v = new Random();
    public EnumDifficulty field_73013_u = EnumDifficulty.NORMAL;
    protected final IChunkProvider chunkProvider;
    private final Map<Long, Chunk> chunks = new HashMap<Long, Chunk>();
    private final Map<Integer, Entity> entitiesById = new HashMap<Integer, Entity>();
    private final long seed;
    private long worldTime;
    protected ChunkCoordinates spawnPoint = new ChunkCoordinates(0, 64, 0);

    /** A world of a dimension with its provider; its chunks come from the provider's chunk generator. */
    public World(WorldProvider provider, long seed, boolean isRemote)
    {
        this.field_72995_K = isRemote;
        this.seed = seed;
        this.field_73011_w = provider;
        provider.func_76558_a(this);
        this.chunkProvider = provider.func_76555_c();
    }

    /** A client world: it shows the blocks of the server world of the same dimension. */
    public World(WorldProvider provider, boolean isRemote)
    {
        this(provider, 0L, isRemote);
    }

    public long func_72905_C()
    {
        return seed;
    }

    public long getWorldTime()
    {
        return worldTime;
    }

    public ChunkCoordinates func_72861_E()
    {
        return new ChunkCoordinates(spawnPoint);
    }

    public void setSpawnLocation(int x, int y, int z)
    {
        spawnPoint = new ChunkCoordinates(x, y, z);
    }

    public BiomeGenBase getBiomeGenForCoords(int x, int z)
    {
        return field_73011_w.getBiomeGenForCoords(x, z);
    }

    // ----- chunks and blocks -----

    /**
     * The chunk at chunk coordinates, made on first use. A server world generates it with its chunk generator, then lets the
     * generator decorate it and runs the registered world generators; a client world shows the server world's chunk of its
     * dimension (single player shares the blocks).
     */
    public Chunk getChunkFromChunkCoords(int chunkX, int chunkZ)
    {
        long key = ((long)chunkX << 32) ^ (chunkZ & 0xFFFFFFFFL);
        Chunk chunk = chunks.get(key);
        if (chunk != null) return chunk;
        // A client world reads the server world's chunk objects directly here. The game's client
        // gets chunk data in packets, even in single player.
        World server = field_72995_K ? DimensionManager.getWorld(field_73011_w.field_76574_g) : null;
        chunk = server != null ? server.getChunkFromChunkCoords(chunkX, chunkZ) : chunkProvider.func_73154_d(chunkX, chunkZ);
        chunks.put(key, chunk);
        if (!field_72995_K)
        {
            // Decorates the chunk as soon as it is first made. The game populates a chunk only
            // once the chunks at +x, +z and +x+z are also loaded.
            chunkProvider.func_73153_a(chunkProvider, chunkX, chunkZ);
            GameRegistry.generateWorld(chunkX, chunkZ, this, chunkProvider, chunkProvider);
        }
        return chunk;
    }

    /** Unloads every chunk: unsaved block changes are gone, and the chunks are made anew on next use. */
    public void unloadAllChunks()
    {
        chunks.clear();
    }

    public Block func_147439_a(int x, int y, int z)
    {
        if (y < 0 || y >= 256) return Blocks.field_150350_a;
        return getChunkFromChunkCoords(x >> 4, z >> 4).getBlock(x & 15, y, z & 15);
    }

    public int func_72805_g(int x, int y, int z)
    {
        if (y < 0 || y >= 256) return 0;
        return getChunkFromChunkCoords(x >> 4, z >> 4).getBlockMetadata(x & 15, y, z & 15);
    }

    public boolean func_147437_c(int x, int y, int z)
    {
        return func_147439_a(x, y, z).isAir(this, x, y, z);
    }

    /** Sets a block and its metadata; flags are accepted as the game's (1 notify neighbours, 2 send to clients) and need no work here. */
    public boolean func_147465_d(int x, int y, int z, Block block, int metadata, int flags)
    {
        // Always returns true inside the height range, even when the block and metadata are
        // unchanged. The game returns false in that case.
        if (y < 0 || y >= 256) return false;
        getChunkFromChunkCoords(x >> 4, z >> 4).setBlock(x & 15, y, z & 15, block, metadata);
        return true;
    }

    public boolean func_147468_f(int x, int y, int z)
    {
        return func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
    }

    /** One above the highest non-air block of the column. */
    public int getHeightValue(int x, int z)
    {
        return getChunkFromChunkCoords(x >> 4, z >> 4).getHeightValue(x & 15, z & 15);
    }

    /** One above the highest block of the column that is solid or liquid. */
    public int getTopSolidOrLiquidBlock(int x, int z)
    {
        // Unlike this scan, the game's version skips leaves and foliage and counts only materials
        // that block movement, so liquids do not count. It also returns -1 for a column with no
        // such block, where this returns 0.
        for (int y = getHeightValue(x, z) - 1; y >= 0; y--)
        {
            Material material = func_147439_a(x, y, z).func_149688_o();
            if (material.isSolid() || material.isLiquid()) return y + 1;
        }
        return 0;
    }

    public boolean canBlockSeeTheSky(int x, int y, int z)
    {
        return y >= getHeightValue(x, z);
    }

    /** Sky light (15 open to the sky, else 0) in bits 20+, block light (the block's own, at least minLight) in bits 4+. */
    public int func_72802_i(int x, int y, int z, int minLight)
    {
        // No light spreads here. The game's values come from light that has spread through
        // neighbouring blocks.
        int sky = canBlockSeeTheSky(x, y, z) ? 15 : 0;
        int block = Math.max(func_147439_a(x, y, z).getLightValue(), minLight);
        return sky << 20 | block << 4;
    }

    /** Whether any block in the box is a liquid. */
    public boolean func_72953_d(AxisAlignedBB box)
    {
        return anyMaterial(box, null);
    }

    /** Whether any block in the box is of the material (the flow does not push the entity here). */
    public boolean func_72918_a(AxisAlignedBB box, Material material, Entity entity)
    {
        return anyMaterial(box, material);
    }

    private boolean anyMaterial(AxisAlignedBB box, Material material)
    {
        for (int x = MathHelper.func_76128_c(box.field_72340_a); x < MathHelper.func_76128_c(box.field_72336_d + 1.0D); x++)
            for (int y = MathHelper.func_76128_c(box.field_72338_b); y < MathHelper.func_76128_c(box.field_72337_e + 1.0D); y++)
                for (int z = MathHelper.func_76128_c(box.field_72339_c); z < MathHelper.func_76128_c(box.field_72334_f + 1.0D); z++)
                {
                    Material m = func_147439_a(x, y, z).func_149688_o();
                    if (material == null ? m.isLiquid() : m == material) return true;
                }
        return false;
    }

    // ----- entities -----

    /** Adds an entity unless an EntityJoinWorldEvent handler cancels it. */
    public boolean func_72838_d(Entity entity)
    {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this))) return false;
        if (entity instanceof EntityPlayer) playerEntities.add(entity);
        field_72996_f.add(entity);
        entitiesById.put(entity.func_145782_y(), entity);
        return true;
    }

    /** Marks an entity dead; the tick removes it. */
    public void func_72900_e(Entity entity)
    {
        if (entity.field_70153_n != null) entity.field_70153_n.func_70078_a(null);
        if (entity.field_70154_o != null) entity.func_70078_a(null);
        entity.func_70106_y();
        if (entity instanceof EntityPlayer) playerEntities.remove(entity);
    }

    /** Takes an entity out of this world at once (dimension change, respawn). */
    public void removeEntityDangerously(Entity entity)
    {
        field_72996_f.remove(entity);
        playerEntities.remove(entity);
        entitiesById.remove(entity.func_145782_y());
    }

    public Entity func_73045_a(int id)
    {
        return entitiesById.get(id);
    }

    public boolean func_72942_c(Entity entity)
    {
        weatherEffects.add(entity);
        return true;
    }

    /**
     * One tick: the time advances, then every weather effect and entity updates (Entity.updateInWorld: onUpdate, or for a rider
     * its update on the mount), then dead ones are removed.
     */
    public void tick()
    {
        worldTime++;
        for (Object o : new ArrayList(weatherEffects))
        {
            Entity entity = (Entity)o;
            entity.updateInWorld();
            if (entity.field_70128_L) weatherEffects.remove(entity);
        }
        for (Object o : new ArrayList(field_72996_f))
        {
            Entity entity = (Entity)o;
            if (!entity.field_70128_L) entity.updateInWorld();
        }
        for (Object o : new ArrayList(field_72996_f))
        {
            Entity entity = (Entity)o;
            if (entity.field_70128_L) removeEntityDangerously(entity);
        }
    }

    public List func_72839_b(Entity except, AxisAlignedBB box)
    {
        List list = new ArrayList();
        for (Object o : field_72996_f)
        {
            Entity entity = (Entity)o;
            if (entity != except && entity.field_70121_D.intersectsWith(box)) list.add(entity);
        }
        return list;
    }

    public List func_72872_a(Class type, AxisAlignedBB box)
    {
        List list = new ArrayList();
        for (Object o : field_72996_f)
        {
            Entity entity = (Entity)o;
            if (type.isInstance(entity) && entity.field_70121_D.intersectsWith(box))
            {
                list.add(entity);
            }
        }
        return list;
    }

    /** The collision boxes of the blocks the box touches (entities have none of their own here). */
    public List func_72945_a(Entity entity, AxisAlignedBB box)
    {
        List list = new ArrayList();
        for (int x = MathHelper.func_76128_c(box.field_72340_a); x < MathHelper.func_76128_c(box.field_72336_d + 1.0D); x++)
            for (int z = MathHelper.func_76128_c(box.field_72339_c); z < MathHelper.func_76128_c(box.field_72334_f + 1.0D); z++)
                for (int y = MathHelper.func_76128_c(box.field_72338_b) - 1; y < MathHelper.func_76128_c(box.field_72337_e + 1.0D); y++)
                {
                    func_147439_a(x, y, z).addCollisionBoxesToList(this, x, y, z, box, list, entity);
                }
        return list;
    }

    /** Whether no living, collidable entity is inside the box. */
    public boolean func_72855_b(AxisAlignedBB box)
    {
        for (Object o : field_72996_f)
        {
            Entity entity = (Entity)o;
            // The game tests preventEntitySpawning here, not whether the entity can be collided
            // with, so the set of entities that block differs.
            if (!entity.field_70128_L && entity.func_70067_L() && entity.field_70121_D.intersectsWith(box)) return false;
        }
        return true;
    }

    /** The nearest player within the distance (any distance if negative). */
    public EntityPlayer func_72890_a(Entity entity, double distance)
    {
        return closestPlayer(entity, distance, false);
    }

    /** The nearest player within the distance that can be hurt. */
    public EntityPlayer func_72856_b(Entity entity, double distance)
    {
        return closestPlayer(entity, distance, true);
    }

    private EntityPlayer closestPlayer(Entity entity, double distance, boolean vulnerable)
    {
        EntityPlayer best = null;
        double bestSq = -1;
        for (Object o : playerEntities)
        {
            EntityPlayer player = (EntityPlayer)o;
            // Sneaking and invisible players get no shorter reach here, unlike the game's search
            // for a vulnerable player.
            if (player.field_70128_L || (vulnerable && player.field_71075_bZ.field_75102_a)) continue;
            double sq = player.func_70068_e(entity);
            if ((distance < 0 || sq < distance * distance) && (bestSq < 0 || sq < bestSq))
            {
                best = player;
                bestSq = sq;
            }
        }
        return best;
    }

    // ----- ray traces -----

    public MovingObjectPosition func_72933_a(Vec3 start, Vec3 end)
    {
        return func_147447_a(start, end, false, false, false);
    }

    public MovingObjectPosition func_72901_a(Vec3 start, Vec3 end, boolean stopOnLiquid)
    {
        return func_147447_a(start, end, stopOnLiquid, false, false);
    }

    /**
     * The first block the segment hits, walking the cells it crosses in order. Air is passed; liquids only stop it with
     * stopOnLiquid; blocks without a collision box are passed when ignoreNoBox. With returnLastPassed a miss gives the last cell
     * passed (as a MISS) instead of null.
     */
    public MovingObjectPosition func_147447_a(Vec3 start, Vec3 end, boolean stopOnLiquid, boolean ignoreNoBox, boolean returnLastPassed)
    {
        double dx = end.field_72450_a - start.field_72450_a, dy = end.field_72448_b - start.field_72448_b, dz = end.field_72449_c - start.field_72449_c;
        int x = MathHelper.func_76128_c(start.field_72450_a), y = MathHelper.func_76128_c(start.field_72448_b), z = MathHelper.func_76128_c(start.field_72449_c);
        int endX = MathHelper.func_76128_c(end.field_72450_a), endY = MathHelper.func_76128_c(end.field_72448_b), endZ = MathHelper.func_76128_c(end.field_72449_c);
        int stepX = dx > 0 ? 1 : -1, stepY = dy > 0 ? 1 : -1, stepZ = dz > 0 ? 1 : -1;
        double tDeltaX = dx == 0 ? Double.MAX_VALUE : Math.abs(1.0D / dx);
        double tDeltaY = dy == 0 ? Double.MAX_VALUE : Math.abs(1.0D / dy);
        double tDeltaZ = dz == 0 ? Double.MAX_VALUE : Math.abs(1.0D / dz);
        double tMaxX = dx == 0 ? Double.MAX_VALUE : ((dx > 0 ? x + 1 : x) - start.field_72450_a) / dx;
        double tMaxY = dy == 0 ? Double.MAX_VALUE : ((dy > 0 ? y + 1 : y) - start.field_72448_b) / dy;
        double tMaxZ = dz == 0 ? Double.MAX_VALUE : ((dz > 0 ? z + 1 : z) - start.field_72449_c) / dz;
        MovingObjectPosition passed = null;
        int side = -1;
        // The game's trace gives up after about 200 cells, and this walk allows 1000.
        for (int steps = 0; steps < 1000; steps++)
        {
            Block block = func_147439_a(x, y, z);
            Material material = block.func_149688_o();
            // Here any liquid stops the trace when stopOnLiquid is set. In the game, only source
            // blocks (metadata 0) stop it.
            boolean candidate = material != Material.field_151579_a && (stopOnLiquid || !material.isLiquid())
                && (!ignoreNoBox || material.isLiquid() || block.func_149668_a(this, x, y, z) != null);
            if (candidate)
            {
                MovingObjectPosition hit = block.collisionRayTrace(this, x, y, z, start, end);
                if (hit != null) return hit;
            }
            if (returnLastPassed) passed = new MovingObjectPosition(x, y, z, side, start, false);
            if (x == endX && y == endY && z == endZ) break;
            if (tMaxX < tMaxY && tMaxX < tMaxZ)
            {
                if (tMaxX > 1) break;
                x += stepX;
                tMaxX += tDeltaX;
                side = stepX > 0 ? 4 : 5;
            }
            else if (tMaxY < tMaxZ)
            {
                if (tMaxY > 1) break;
                y += stepY;
                tMaxY += tDeltaY;
                side = stepY > 0 ? 0 : 1;
            }
            else
            {
                if (tMaxZ > 1) break;
                z += stepZ;
                tMaxZ += tDeltaZ;
                side = stepZ > 0 ? 2 : 3;
            }
        }
        return passed;
    }

    // ----- sounds and particles: the server has no one to show them to; the client world passes them on -----

    public void func_72956_a(Entity entity, String sound, float volume, float pitch)
    {
    }

    public void func_72908_a(double x, double y, double z, String sound, float volume, float pitch)
    {
    }

    public void func_72869_a(String particle, double x, double y, double z, double motionX, double motionY, double motionZ)
    {
    }
}
