// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): MinecraftServer (the integrated server: worlds, players, commands), written from the mod's calls.
package net.minecraft.server;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import com.mojang.authlib.GameProfile;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import net.minecraft.command.CommandHandler;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;

public class MinecraftServer
{
    private static MinecraftServer instance;

    public final File dataDir;
    /** The worlds' seed; may be set before startServer. */
    public long seed = new Random().nextLong();
    private final ServerConfigurationManager configManager = new ServerConfigurationManager(this);
    private final CommandHandler commandManager = new CommandHandler();
    /** The saved data of the players who left, by id. */
    private final Map<UUID, NBTTagCompound> savedPlayers = new HashMap<UUID, NBTTagCompound>();

    public MinecraftServer(File dir)
    {
        this.dataDir = dir;
        instance = this;
    }

    public static MinecraftServer func_71276_C()
    {
        return instance;
    }

    /** Creates the world of every registered dimension (the start then sends the mods FMLServerStartingEvent). */
    public void startServer()
    {
        for (Integer dim : DimensionManager.getStaticDimensionIDs())
        {
            func_71218_a(dim);
        }
    }

    /** The server world of a dimension, created on first use (null for an unregistered dimension). */
    public WorldServer func_71218_a(int dimension)
    {
        WorldServer world = DimensionManager.getWorld(dimension);
        if (world == null && DimensionManager.isDimensionRegistered(dimension))
        {
            world = new WorldServer(this, dimension, seed);
            DimensionManager.setWorld(dimension, world);
        }
        return world;
    }

    /** A player joins: made in the overworld, standing at its spawn point (or as saved when it left), then PlayerLoggedInEvent is posted. */
    public EntityPlayerMP login(String name)
    {
        WorldServer world = func_71218_a(0);
        UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        EntityPlayerMP player = new EntityPlayerMP(this, world, new GameProfile(id, name));
        new NetHandlerPlayServer(player);
        ChunkCoordinates spawn = world.func_72861_E();
        player.func_70012_b(spawn.field_71574_a + 0.5D, spawn.field_71572_b, spawn.field_71573_c + 0.5D, 0.0F, 0.0F);
        if (savedPlayers.containsKey(id))
        {
            player.func_70020_e(savedPlayers.get(id));
        }
        configManager.field_72404_b.add(player);
        world.func_72838_d(player);
        FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    /** A player leaves: its data is saved (and read back when it logs in again), and it leaves its world and the player list. */
    public void logout(EntityPlayerMP player)
    {
        // The saved data lives only in this map and is lost with this object, whereas the game
        // writes each leaving player's data to a file in the world save.
        NBTTagCompound nbt = new NBTTagCompound();
        player.func_70109_d(nbt);
        savedPlayers.put(player.func_146103_bH().getId(), nbt);
        player.field_70170_p.removeEntityDangerously(player);
        configManager.field_72404_b.remove(player);
    }

    /** One server tick: every loaded world ticks. */
    public void tick()
    {
        for (WorldServer world : DimensionManager.getWorlds())
        {
            world.tick();
        }
    }

    public ServerConfigurationManager func_71203_ab()
    {
        return configManager;
    }

    public CommandHandler func_71187_D()
    {
        return commandManager;
    }

    public String[] func_71213_z()
    {
        return configManager.getAllUsernames();
    }
}
