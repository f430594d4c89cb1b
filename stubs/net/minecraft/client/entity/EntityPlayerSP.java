// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the client's own player, written from the mod's calls.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

/** Closing its screen closes the client's screen; chat to it is printed. */
public class EntityPlayerSP extends AbstractClientPlayer {

    protected Minecraft mc;
    public int field_71157_e;

    public EntityPlayerSP(Minecraft mc, World world, GameProfile profile) {
        super(world, profile);
        this.mc = mc;
    }

    @Override
    public void func_71053_j() {
        super.func_71053_j();
        mc.func_147108_a(null);
    }

    @Override
    public void func_145747_a(IChatComponent message) {
        System.out.println("[CHAT] " + message.func_150260_c());
    }
}
