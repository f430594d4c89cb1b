// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the client game, written from the mod's calls.
package net.minecraft.client;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.InputEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.particle.EffectRenderer;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.shader.Framebuffer;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.input.Keyboard;

/**
 * The one client instance: a fixed 854x480 display, the player and world that mirror the server's player each tick,
 * the current screen, key bindings, particles and sounds. Nothing is drawn.
 */
public class Minecraft {

    private static Minecraft instance;

    public static boolean field_142025_a = System.getProperty("os.name", "").toLowerCase().contains("mac");

    public EntityClientPlayerMP field_71439_g;
    public WorldClient field_71441_e;
    public EntityLivingBase field_71451_h;
    public GameSettings field_71474_y = new GameSettings();
    public EffectRenderer field_71452_i = new EffectRenderer();
    public FontRenderer field_71466_p = new FontRenderer();
    public TextureManager field_71446_o = new TextureManager();
    public EntityRenderer field_71460_t;
    public GuiScreen field_71462_r;
    public boolean field_71415_G;
    public int field_71443_c = 854;
    public int field_71440_d = 480;

    private final SoundHandler soundHandler = new SoundHandler();
    private final IResourceManager resourceManager = new IResourceManager() {
    };
    private final Framebuffer framebuffer = new Framebuffer(854, 480);
    private String playerName;

    public Minecraft() {
        instance = this;
        field_71460_t = new EntityRenderer(this, resourceManager);
        RenderManager.field_78727_a.field_78724_e = field_71446_o;
        RenderManager.field_78727_a.field_78733_k = field_71474_y;
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    /** Creates the client as the game does before it loads the mods (no world yet), or returns the existing one. */
    public static Minecraft create() {
        return instance != null ? instance : new Minecraft();
    }

    /** Joins the single player game: a client world of the player's dimension and a client player named like the server's. */
    public static Minecraft start(MinecraftServer server, EntityPlayerMP serverPlayer) {
        Minecraft mc = create();
        mc.playerName = serverPlayer.func_70005_c_();
        mc.field_71441_e = new WorldClient(serverPlayer.field_71093_bK);
        mc.field_71439_g = new EntityClientPlayerMP(mc, mc.field_71441_e, serverPlayer.func_146103_bH());
        mc.field_71451_h = mc.field_71439_g;
        mc.field_71439_g.func_145769_d(serverPlayer.func_145782_y());
        mc.field_71441_e.func_72838_d(mc.field_71439_g);
        mc.copyServerPlayer(serverPlayer);
        mc.field_71415_G = mc.field_71462_r == null;
        return mc;
    }

    /** One client tick: mirror the server player, ClientTickEvent START, the world, particles, sounds, the screen, END. */
    public void runTick() {
        EntityPlayerMP serverPlayer = getServerPlayer();
        if (serverPlayer != null && serverPlayer.field_70128_L) {
            // The game-over screen's respawn button, pressed at once: the player's world says where it respawns.
            serverPlayer = serverPlayer.field_71133_b.func_71203_ab().respawnPlayer(serverPlayer,
                    serverPlayer.field_70170_p.field_73011_w.getRespawnDimension(serverPlayer), true);
        }
        if (serverPlayer != null && field_71439_g != null) {
            copyServerPlayer(serverPlayer);
            moveInput(field_71439_g, serverPlayer);
        }
        FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        if (field_71441_e != null) {
            field_71441_e.tick();
            if (field_71439_g != null) {
                field_71441_e.animateBlocksAround((int) Math.floor(field_71439_g.field_70165_t), (int) Math.floor(field_71439_g.field_70163_u), (int) Math.floor(field_71439_g.field_70161_v));
            }
        }
        field_71452_i.updateEffects();
        soundHandler.update();
        if (field_71462_r != null) {
            field_71462_r.func_73876_c();
        }
        FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        for (KeyBinding key : field_71474_y.field_74324_K) {
            key.release();
        }
    }

    /**
     * Presses a key for this tick, named by a key binding's description (e.g. "keys.marvelous.ability1") or by its key
     * name (e.g. "F", "ESCAPE"). With a screen open the screen gets the key; otherwise the binding is pressed and
     * InputEvent.KeyInputEvent is posted.
     */
    public void pressKey(String name) {
        KeyBinding binding = null;
        for (KeyBinding key : field_71474_y.field_74324_K) {
            int code = key.func_151463_i();
            if (name.equalsIgnoreCase(key.getKeyDescription()) || (code > 0 && name.equalsIgnoreCase(Keyboard.getKeyName(code)))) {
                binding = key;
                break;
            }
        }
        int code = binding != null ? binding.func_151463_i() : Keyboard.getKeyIndex(name.toUpperCase());
        if (field_71462_r != null) {
            String keyName = code > 0 ? Keyboard.getKeyName(code) : null;
            char c = keyName != null && keyName.length() == 1 ? Character.toLowerCase(keyName.charAt(0)) : '\0';
            field_71462_r.typeKey(c, code);
        } else if (binding != null) {
            binding.press();
            FMLCommonHandler.instance().bus().post(new InputEvent.KeyInputEvent());
        } else {
            System.out.println("No key binding named " + name);
        }
    }

    public void func_147108_a(GuiScreen gui) {
        // When given null, vanilla opens the main menu if there is no world, or the game-over
        // screen if the player has no health. This stub just closes the screen.
        GuiOpenEvent event = new GuiOpenEvent(gui);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return;
        }
        gui = event.gui;
        if (field_71462_r != null && field_71462_r != gui) {
            field_71462_r.func_146281_b();
        }
        field_71462_r = gui;
        // Vanilla also releases or grabs the mouse here; this stub only sets the focus flag.
        if (gui != null) {
            ScaledResolution resolution = new ScaledResolution(this, field_71443_c, field_71440_d);
            gui.func_146280_a(this, resolution.func_78326_a(), resolution.func_78328_b());
            field_71415_G = false;
        } else {
            field_71415_G = true;
        }
    }

    public SoundHandler func_147118_V() {
        return soundHandler;
    }

    public TextureManager func_110434_K() {
        return field_71446_o;
    }

    public IResourceManager func_110442_L() {
        return resourceManager;
    }

    public Framebuffer func_147110_a() {
        return framebuffer;
    }

    public static long func_71386_F() {
        return System.nanoTime() / 1000000L;
    }

    private boolean forward, jump, sneak;

    /**
     * The movement keys, as the game's movement input reads them for the client's player and its packets carry a change
     * to the server's player: forward walks, jump jumps, sneak sneaks, until the key is let go.
     */
    private void moveInput(EntityPlayer... players) {
        GameSettings s = field_71474_y;
        boolean f = s.keyBindForward.func_151470_d(), j = s.field_74314_A.func_151470_d(), n = s.keyBindSneak.func_151470_d();
        for (EntityPlayer player : players) {
            // The game writes these from the held keys every tick. Here a player's field is
            // written only when a key changes state, so any other write to it lasts until the next
            // change.
            if (f != forward) player.field_70701_bs = f ? 1.0F : 0.0F;
            if (j != jump) player.func_70637_d(j);
            if (n != sneak) player.func_70095_a(n);
        }
        forward = f;
        jump = j;
        sneak = n;
    }

    /** The server's player of this client (same name), or null. */
    public EntityPlayerMP getServerPlayer() {
        MinecraftServer server = MinecraftServer.func_71276_C();
        if (server == null || playerName == null) {
            return null;
        }
        for (Object o : server.func_71203_ab().field_72404_b) {
            EntityPlayerMP player = (EntityPlayerMP) o;
            if (playerName.equals(player.func_70005_c_())) {
                return player;
            }
        }
        return null;
    }

    /** What the game's packets carry to the client in single player: position, motion, health, inventory, effects, dimension. */
    private void copyServerPlayer(EntityPlayerMP from) {
        EntityClientPlayerMP to = field_71439_g;
        if (from.field_71093_bK != field_71441_e.field_73011_w.field_76574_g || from.func_145782_y() != to.func_145782_y()) {
            field_71441_e.removeEntityDangerously(to);
            if (from.field_71093_bK != field_71441_e.field_73011_w.field_76574_g) {
                field_71441_e = new WorldClient(from.field_71093_bK);
            }
            to.field_70170_p = field_71441_e;
            to.field_71093_bK = from.field_71093_bK;
            to.field_70128_L = false;
            to.func_145769_d(from.func_145782_y());
            field_71441_e.func_72838_d(to);
        }
        to.field_70169_q = to.field_70165_t;
        to.field_70167_r = to.field_70163_u;
        to.field_70166_s = to.field_70161_v;
        to.field_70126_B = to.field_70177_z;
        to.field_70127_C = to.field_70125_A;
        to.func_70107_b(from.field_70165_t, from.field_70163_u, from.field_70161_v);
        to.field_70159_w = from.field_70159_w;
        to.field_70181_x = from.field_70181_x;
        to.field_70179_y = from.field_70179_y;
        to.field_70177_z = from.field_70177_z;
        to.field_70125_A = from.field_70125_A;
        to.field_70759_as = from.field_70759_as;
        to.field_70761_aq = from.field_70761_aq;
        to.field_70122_E = from.field_70122_E;
        to.field_70143_R = from.field_70143_R;
        to.func_70606_j(from.func_110143_aJ());
        to.func_70096_w().copyFrom(from.func_70096_w());

        InventoryPlayer inv = from.field_71071_by;
        for (int i = 0; i < inv.field_70462_a.length; i++) {
            to.field_71071_by.field_70462_a[i] = ItemStack.func_77944_b(inv.field_70462_a[i]);
        }
        for (int i = 0; i < inv.field_70460_b.length; i++) {
            to.field_71071_by.field_70460_b[i] = ItemStack.func_77944_b(inv.field_70460_b[i]);
        }
        to.field_71071_by.field_70461_c = inv.field_70461_c;

        to.field_71075_bZ.field_75098_d = from.field_71075_bZ.field_75098_d;
        to.field_71075_bZ.field_75100_b = from.field_71075_bZ.field_75100_b;
        to.field_71075_bZ.field_75101_c = from.field_71075_bZ.field_75101_c;
        to.field_71075_bZ.field_75102_a = from.field_71075_bZ.field_75102_a;

        List<PotionEffect> serverEffects = new ArrayList<PotionEffect>(from.func_70651_bq());
        for (Object o : new ArrayList<Object>(to.func_70651_bq())) {
            PotionEffect mine = (PotionEffect) o;
            PotionEffect theirs = find(serverEffects, mine.func_76456_a());
            // Effects are compared every tick. Any client effect that is missing on the server, or
            // whose amplifier or duration differs, is removed, and the loop below then adds a
            // fresh copy of each server effect the client lacks.
            if (theirs == null || theirs.func_76458_c() != mine.func_76458_c() || theirs.func_76459_b() != mine.func_76459_b()) {
                to.func_82170_o(mine.func_76456_a());
            }
        }
        for (PotionEffect theirs : serverEffects) {
            if (find(new ArrayList<PotionEffect>(to.func_70651_bq()), theirs.func_76456_a()) == null) {
                to.func_70690_d(new PotionEffect(theirs));
            }
        }
    }

    private static PotionEffect find(List<PotionEffect> effects, int id) {
        for (PotionEffect effect : effects) {
            if (effect.func_76456_a() == id) {
                return effect;
            }
        }
        return null;
    }
}
