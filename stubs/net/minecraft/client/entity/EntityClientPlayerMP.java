// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the client's own player in a game, written from the mod's calls.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.world.World;

/**
 * Closing a screen sends no close-window packet here, unlike the game.
 */
public class EntityClientPlayerMP extends EntityPlayerSP {

    public EntityClientPlayerMP(Minecraft mc, World world, GameProfile profile) {
        super(mc, world, profile);
    }
}
