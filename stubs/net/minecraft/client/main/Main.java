// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the game's start in single player, doing the host's part and no more.
package net.minecraft.client.main;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

/**
 * Loads the mods on the client side, starts the server with its worlds, logs one player in and
 * runs the game's ticks. Reads lines until standard input ends: "/command" is the player's chat
 * command, "key NAME" presses that key binding for one tick, "tick N" runs N ticks.
 */
public class Main {

    public static MinecraftServer server;
    public static Minecraft mc;

    public static void main(String[] args) throws Exception {
        // The game takes its directory from a --gameDir option; here it is the first argument, or
        // "run" if there is none.
        start(new File(args.length > 0 ? args[0] : "run"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.startsWith("/")) {
                // The command goes straight to the server's command manager, with no chat packet
                // between client and server.
                server.func_71187_D().func_71556_a(player(), line.substring(1));
            } else if (line.startsWith("key ")) {
                mc.pressKey(line.substring(4).trim());
                tick();
            } else if (line.startsWith("tick ")) {
                for (int i = Integer.parseInt(line.substring(5).trim()); i > 0; i--) {
                    tick();
                }
            } else if (!line.isEmpty()) {
                System.out.println("Unknown line: " + line);
            }
        }
    }

    public static void start(File gameDir) {
        // The client exists before the mods load, as in the game.
        mc = Minecraft.create();
        Loader loader = Loader.instance();
        loader.loadMods(Side.CLIENT, new File(gameDir, "config"));
        loader.preInit();
        loader.init();
        loader.postInit();
        server = new MinecraftServer(gameDir);
        server.startServer();
        loader.serverStarting(server);
        mc = Minecraft.start(server, server.login("Player"));
        tick();
    }

    /** The logged-in player as the server has it now (respawning makes a new one). */
    public static EntityPlayerMP player() {
        return server.func_71203_ab().field_72404_b.get(0);
    }

    public static void tick() {
        server.tick();
        mc.runTick();
    }
}
