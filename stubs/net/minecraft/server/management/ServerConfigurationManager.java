// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): ServerConfigurationManager (the online players, dimension change, respawn), written from the mod's calls.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerConfigurationManager
{
    private final MinecraftServer server;
    public final List<EntityPlayerMP> field_72404_b = new ArrayList<EntityPlayerMP>();

    public ServerConfigurationManager(MinecraftServer server)
    {
        this.server = server;
    }

    public EntityPlayerMP getPlayerByUsername(String name)
    {
        for (EntityPlayerMP player : field_72404_b)
        {
            if (player.func_70005_c_().equalsIgnoreCase(name)) return player;
        }
        return null;
    }

    public String[] getAllUsernames()
    {
        String[] names = new String[field_72404_b.size()];
        for (int i = 0; i < names.length; i++)
        {
            names[i] = field_72404_b.get(i).func_70005_c_();
        }
        return names;
    }

    /**
     * Moves the player into the world of the dimension: out of the old world, the teleporter places it (at the same coordinates
     * unless it says otherwise), into the new world.
     */
    public void transferPlayerToDimension(EntityPlayerMP player, int dimension, Teleporter teleporter)
    {
        WorldServer from = server.func_71218_a(player.field_71093_bK);
        WorldServer to = server.func_71218_a(dimension);
        from.removeEntityDangerously(player);
        player.field_71093_bK = dimension;
        player.field_70128_L = false;
        player.field_70170_p = to;
        // The teleporter gets the coordinates unchanged. The game first scales them by the old
        // world's movement factor over the new one's, so leaving the Nether multiplies x and z by
        // 8.
        teleporter.func_77185_a(player, player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z);
        to.func_72838_d(player);
    }

    /**
     * A new player entity replaces the old one (after death, or on leaving the End in the game): in the given dimension at its
     * spawn point, with the same connection and entity id; PlayerEvent.Clone lets mods copy their data.
     */
    public EntityPlayerMP respawnPlayer(EntityPlayerMP old, int dimension, boolean wasDeath)
    {
        old.field_70170_p.removeEntityDangerously(old);
        field_72404_b.remove(old);
        WorldServer world = server.func_71218_a(dimension);
        EntityPlayerMP player = new EntityPlayerMP(server, world, old.func_146103_bH());
        player.field_71135_a = old.field_71135_a;
        player.field_71135_a.field_147369_b = player;
        // Here the flag means a death, but in the game the third argument is true on leaving the
        // End, which is the opposite sense.
        player.clonePlayer(old, !wasDeath);
        player.func_145769_d(old.func_145782_y());
        player.field_71093_bK = dimension;
        // This is always the world spawn, whereas the game first tries the player's bed.
        ChunkCoordinates spawn = world.func_72861_E();
        player.func_70012_b(spawn.field_71574_a + 0.5D, spawn.field_71572_b, spawn.field_71573_c + 0.5D, 0.0F, 0.0F);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, wasDeath));
        field_72404_b.add(player);
        world.func_72838_d(player);
        return player;
    }
}
