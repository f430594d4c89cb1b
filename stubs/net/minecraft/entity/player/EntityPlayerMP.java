// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the server's player (its connection, chat to the console, death message), written from the mod's calls.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer {

    public final MinecraftServer field_71133_b;                             // mcServer
    public NetHandlerPlayServer field_71135_a;                              // playerNetServerHandler

    public EntityPlayerMP(MinecraftServer server, WorldServer world, GameProfile profile) {
        super(world, profile);
        this.field_71133_b = server;
    }

    /**
     * Minecraft sends the message over this player's network connection to its client; this stub
     * only prints the message's text to standard output, prefixed with "[CHAT] ".
     */
    public void func_145747_a(IChatComponent message) {                     // addChatMessage
        System.out.println("[CHAT] " + message.func_150260_c());
    }

    /** Every player on the server is told how this one died. */
    public void func_70645_a(DamageSource source) {                         // onDeath
        super.func_70645_a(source);
        if (this.field_70729_aU && this.field_71133_b != null) {
            IChatComponent message = source.func_151519_b(this);
            for (Object o : this.field_71133_b.func_71203_ab().field_72404_b) {
                ((EntityPlayerMP) o).func_145747_a(message);
            }
        }
    }

    /** The open container closes (the client closed its screen). */
    public void closeContainer() {
        super.func_71053_j();
    }

    /** Closing on the server closes the client's screen too, as the game's close-window packet does. */
    public void func_71053_j() {                                            // closeScreen
        super.func_71053_j();
        Minecraft mc = Minecraft.func_71410_x();
        if (mc != null && mc.field_71439_g != null && mc.field_71439_g.func_70005_c_().equals(this.func_70005_c_())) {
            mc.func_147108_a(null);
        }
    }
}
