// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): Forge's server player that no person controls (machines use it), written from the mod's calls.
package net.minecraftforge.common.util;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.WorldServer;

/**
 * Only chat is overridden here, while Forge's fake player is also invulnerable and skips onUpdate.
 */
public class FakePlayer extends EntityPlayerMP {

    public FakePlayer(WorldServer world, GameProfile name) {
        super(MinecraftServer.func_71276_C(), world, name);
    }

    public void func_145747_a(IChatComponent message) {
        // Nobody reads a fake player's chat.
    }
}
