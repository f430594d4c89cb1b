/*
 * Client render hooks that change how a player wearing a suit is drawn and seen. Suit values come
 * from PlayerUtils.wornSuit and ItemBaseSuit. Height and width scales drive model scaling and the
 * camera shift, and the "Invisible" NBT flag hides the body, held item and accessories.
 * onRenderTick swaps the game's entity renderer for EntityRendererMod while the height scale is
 * not 1 and puts the old one back after. resizePre pushes a GL matrix for every living entity, and
 * resizePost pops it. onRenderHand briefly registers RenderHandMod for the player's class to draw
 * the first-person arm. The static shaderGroups map is filled by FMLClientTickEventHandler and
 * drawn over the HUD here.
 */
package jx.marvelous.client.render;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.ReflectionHelper;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import jx.marvelous.character.humantorch.ItemHumanTorchSuit;
import jx.marvelous.client.model.accessory.ModelBackAccessory;
import jx.marvelous.client.model.accessory.ModelCape;
import jx.marvelous.item.suit.ItemBaseSuit;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.shader.ShaderGroup;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.FOVUpdateEvent;
import net.minecraftforge.client.event.RenderBlockOverlayEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;

import org.lwjgl.opengl.GL11;

public class MarvelousClientRenderEvents
{
    private final Minecraft minecraft = Minecraft.func_71410_x();

    /**
     * Holds the renderer that was active before EntityRendererMod was swapped in, so it can be
     * restored. It stays null until the first swap.
     */
    EntityRenderer prevRender;
    /**
     * Created lazily, once, on the first tick that needs a shifted camera, then reused.
     */
    EntityRendererMod renderer;

    public RenderHandMod renderHand = new RenderHandMod();

    public static ModelBiped bipedBase;

    public MarvelousClientRenderEvents()
    {
        // The hand renderer is tied to the global render manager at construction, because it is
        // used through that manager's class-to-renderer map.
        this.renderHand.func_76976_a(RenderManager.field_78727_a);
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void renderShaderOverlay(RenderGameOverlayEvent.Pre event)
    {
        // Runs once per frame before the whole HUD, so the shaders draw over the world but under
        // the HUD.
        if (event.type == RenderGameOverlayEvent.ElementType.ALL)
        {
            Minecraft mc = Minecraft.func_71410_x();
            long time = System.nanoTime() / 1000000L;

            // Does nothing when OpenGlHelper.field_148824_g is false or no slot is filled.
            if (OpenGlHelper.field_148824_g && shaderGroups.size() > 0)
            {
                updateShaderFrameBuffers(mc);

                GL11.glMatrixMode(GL11.GL_TEXTURE);
                GL11.glLoadIdentity();

                // Each group draws inside its own matrix push and pop. An exception from one group
                // is swallowed, so the rest still draw.
                for (ShaderGroup sg : shaderGroups.values())
                {
                    GL11.glPushMatrix();

                    try
                    {
                        sg.func_148018_a(event.partialTicks);
                    }
                    catch (Exception e)
                    {
                    }

                    GL11.glPopMatrix();
                }

                // After the groups draw, func_147610_a(true) is called on the framebuffer from
                // func_147110_a so that later HUD drawing targets it again.
                mc.func_147110_a().func_147610_a(true);
            }
        }
    }

    /**
     * Set by setShader when a group is added. It forces one resize even if the display size has
     * not changed.
     */
    public static boolean resetShaders = false;
    /**
     * Starting at 0 makes the first pass always resize, since a real display is never 0 by 0.
     */
    private static int oldDisplayWidth = 0, oldDisplayHeight = 0;

    /**
     * Resizes every group to the display size when a new group was added or the window changed.
     * For example, going from 854x480 to 1280x720 gives a mismatch, so every group is resized once
     * and the new size is stored.
     */
    private void updateShaderFrameBuffers(Minecraft mc)
    {
        if (resetShaders || mc.field_71443_c != oldDisplayWidth || oldDisplayHeight != mc.field_71440_d)
        {
            for (ShaderGroup sg : shaderGroups.values())
            {
                sg.func_148026_a(mc.field_71443_c, mc.field_71440_d);
            }

            oldDisplayWidth = mc.field_71443_c;
            oldDisplayHeight = mc.field_71440_d;
            resetShaders = false;
        }
    }

    /**
     * Keyed by slot id. Static and public, so FMLClientTickEventHandler writes it and this class
     * reads it. Iteration order over the values follows HashMap order, not insertion order.
     */
    public static HashMap<Integer, ShaderGroup> shaderGroups = new HashMap<Integer, ShaderGroup>();

    @SubscribeEvent
    public void overrideFOV(FOVUpdateEvent event)
    {
        if (event.entity != null)
        {
            EntityPlayer player = event.entity;
            ItemStack suit = PlayerUtils.wornSuit(player);

            if (suit != null)
            {
                // Any worn suit, whatever its scales, pins the new FOV at 1.0 and discards the
                // value other code computed.
                event.newfov = 1.0F;
            }
        }
    }

    @SubscribeEvent
    public void blockOverlayVisibility(RenderBlockOverlayEvent event)
    {
        if (event.player != null)
        {
            EntityPlayer player = event.player;
            ItemStack suit = PlayerUtils.wornSuit(player);

            if (suit != null)
            {
                // Assumes wornSuit only returns stacks whose item is an ItemBaseSuit; any other
                // item makes the cast throw.
                float heightMod = ((ItemBaseSuit) suit.func_77973_b()).getHeight(suit);
                float widthMod = ((ItemBaseSuit) suit.func_77973_b()).getWidth(suit);

                // A block overlay is cancelled for scaled players, where either scale is not 1.
                if (heightMod != 1.0F || widthMod != 1.0F)
                {
                    if (event.overlayType == RenderBlockOverlayEvent.OverlayType.BLOCK)
                    {
                        event.setCanceled(true);
                    }
                }

                // The fire overlay is cancelled only for the Human Torch suit.
                if (suit.func_77973_b() instanceof ItemHumanTorchSuit)
                {
                    if (event.overlayType == RenderBlockOverlayEvent.OverlayType.FIRE)
                    {
                        event.setCanceled(true);
                    }
                }
            }
        }
    }

    /**
     * Render the first person.
     */
    @SideOnly(Side.CLIENT)
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onRenderHand(RenderHandEvent event)
    {
        EntityClientPlayerMP player = minecraft.field_71439_g;
        ItemStack suit = PlayerUtils.wornSuit(player);

        // The player's class must already have a renderer in the map, and a suit must be worn. If
        // either is missing, the normal hand rendering goes ahead.
        Object renderObj = RenderManager.field_78727_a.field_78729_o.get(player.getClass());

        if (renderObj != null && suit != null)
        {
            // Cancel original _possible_ render.
            event.setCanceled(true);

            boolean invisible = false;

            if (suit.func_77942_o())
            {
                // An invisible suit still cancels the event, so no hand is drawn at all.
                invisible = suit.func_77978_p().func_74767_n("Invisible");

                if (invisible)
                {
                    return;
                }
            }

            boolean renderH = true;

            if (renderH)
            {
                // The original renderer is captured before the map entry is replaced, so it can be
                // put back afterwards.
                Render render = RenderManager.field_78727_a.func_78713_a(player);

                GL11.glPushMatrix();
                // Clear depth-buffer otherwise we can't see the model in front put.
                GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);

                // Set the render.
                this.renderHand.setRender(render);
                // Swap in the hand render for the player's class.
                RenderManager.field_78727_a.field_78729_o.put(player.getClass(), this.renderHand);

                String[] name = new String[]
                        { "renderHand", "func_78476_b" };

                // EntityRenderer's hand pass is found by either of its two names and called
                // directly on the active renderer with partialTicks and 0. While the pass runs,
                // the player's class resolves to RenderHandMod.
                Method renderHand = ReflectionHelper.findMethod(EntityRenderer.class, minecraft.field_71460_t, name, new Class[]
                        { float.class, int.class });
                renderHand.setAccessible(true);

                // All three reflection failures are only printed, so control always reaches the
                // line that restores the original renderer in the map.
                try
                {
                    renderHand.invoke(minecraft.field_71460_t, event.partialTicks, 0);
                }
                catch (IllegalAccessException e)
                {
                    e.printStackTrace();
                }
                catch (IllegalArgumentException e)
                {
                    e.printStackTrace();
                }
                catch (InvocationTargetException e)
                {
                    e.printStackTrace();
                }

                // Restoring the entry is needed because the map is shared. Without it, every later
                // world render of this player class would go through RenderHandMod.
                RenderManager.field_78727_a.field_78729_o.put(player.getClass(), render);
                GL11.glPopMatrix();
            }
        }
    }

    /**
     * Resize the player.
     */
    @SubscribeEvent
    public void resizePre(RenderLivingEvent.Pre event)
    {
        // Pushed for every living entity, suited or not. resizePost pops it, so the two must stay
        // paired.
        GL11.glPushMatrix();

        if (event.entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) event.entity;
            ItemStack suit = PlayerUtils.wornSuit(player);

            if (suit != null)
            {

                float heightMod = ((ItemBaseSuit) suit.func_77973_b()).getHeight(suit);
                float widthMod = ((ItemBaseSuit) suit.func_77973_b()).getWidth(suit);

                if (heightMod != 1.0F || widthMod != 1.0F)
                {
                    // The brightness at the player's floored block position is split into low and
                    // high 16-bit halves. For example, 15728880 gives 15728880 % 65536 = 240 and
                    // 15728880 / 65536 = 240, which are passed to OpenGlHelper.func_77475_a for
                    // unit field_77476_b.
                    int lightLevel = player.field_70170_p.func_72802_i(MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u), MathHelper.func_76128_c(player.field_70161_v), 0);

                    int blockLight = lightLevel % 65536;
                    int skyLight = lightLevel / 65536;
                    OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, blockLight / 1.0F, skyLight / 1.0F);

                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                    // Reset...
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

                    // When field_74320_O is non-zero and field_71415_G is true, the scale pivots
                    // 1.62 above the render position. Otherwise it pivots at the render position
                    // itself.
                    if (this.minecraft.field_71474_y.field_74320_O != 0 && this.minecraft.field_71415_G)
                    {
                        double modifier = 1.62;

                        // Translate, scale, translate back scales about the pivot. With heightMod
                        // 2, a point at the feet (y) moves to y + 1.62 − 1.62 × 2 = y − 1.62.
                        GL11.glTranslated(event.x, event.y + modifier, event.z);
                        GL11.glScalef(widthMod, heightMod, widthMod);
                        GL11.glTranslated(-(event.x), -(event.y + modifier), -(event.z));
                    }
                    else
                    {
                        GL11.glTranslated(event.x, event.y, event.z);
                        GL11.glScalef(widthMod, heightMod, widthMod);
                        GL11.glTranslated(-(event.x), -event.y, -(event.z));
                    }
                }
            }

            // Called for every player, scaled or not.
            RenderHelper.func_74519_b();
        }
    }

    @SubscribeEvent
    public void resizePost(RenderLivingEvent.Post event)
    {
        // The colour is reset to white before the matrix from resizePre is popped.
        GL11.glColor3f(1.0F, 1.0F, 1.0F);
        GL11.glPopMatrix();
    }

    @SubscribeEvent
    public void onRenderTick(TickEvent.RenderTickEvent event)
    {
        // Runs once per frame before rendering, so the swap and shift are in place before the
        // camera passes of EntityRendererMod.
        if (event.phase == TickEvent.Phase.START)
        {
            EntityClientPlayerMP player = minecraft.field_71439_g;

            if (player != null)
            {
                Minecraft mc = this.minecraft;

                // If no GUI is open.
                if (mc.field_71462_r == null)
                {
                    ItemStack suit = PlayerUtils.wornSuit(player);

                    if (suit != null && suit.func_77942_o())
                    {
                        float heightMod = ((ItemBaseSuit) suit.func_77973_b()).getHeight(suit);

                        if (heightMod != 1.0F)
                        {
                            if (this.renderer == null)
                            {
                                this.renderer = new EntityRendererMod(mc);
                            }

                            // The current renderer is remembered only when swapping in, so a
                            // renderer that replaced ours in between becomes the one restored.
                            if (mc.field_71460_t != this.renderer)
                            {
                                this.prevRender = mc.field_71460_t;
                                mc.field_71460_t = this.renderer;
                            }

                            // Both branches equal 1.62 × (1 − heightMod). heightMod 0.5 gives
                            // 0.81, lowering the view, and heightMod 2 gives −1.62, raising it.
                            if (heightMod < 1.0F)
                            {
                                // Work out the shift value.
                                float shift = 1.62F * (1.0F - heightMod);
                                this.renderer.setYShift(shift);
                            }
                            else
                            // Greater than 1.
                            {
                                float shift = -(1.62F * heightMod - 1.62F);
                                this.renderer.setYShift(shift);
                            }
                        }
                        else if (this.prevRender != null)
                        {
                            // Restores the earlier renderer once the height scale is back to 1.
                            // The shift is zeroed so a later swap starts from no offset.
                            if (mc.field_71460_t != this.prevRender)
                            {
                                if (this.renderer != null)
                                {
                                    this.renderer.setYShift(0F);
                                }

                                mc.field_71460_t = this.prevRender;
                            }
                        }
                    }
                    else if (this.prevRender != null)
                    {
                        // The same restore runs when no suit, or a suit without NBT, is worn.
                        if (mc.field_71460_t != this.prevRender)
                        {
                            if (this.renderer != null)
                            {
                                this.renderer.setYShift(0F);
                            }

                            mc.field_71460_t = this.prevRender;
                        }
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public void stopRender(RenderPlayerEvent.Pre event)
    {
        EntityPlayer player = event.entityPlayer;
        ItemStack suit = PlayerUtils.wornSuit(player);

        if (player != null)
        {
            // The flags are written on every call, even without a suit. Because one player model
            // may serve many players, each one is reset instead of keeping the last suited
            // player's hidden state.
            boolean stopRender = false;
            boolean stopRightArm = false;

            if (suit != null && suit.func_77942_o())
            {
                stopRender = true;

                boolean emptyHand = player.func_71045_bC() == null;
                boolean invisible = suit.func_77978_p().func_74767_n("Invisible");

                // The arm part keeps its own flag, so it is hidden only when the suit is invisible
                // or func_71045_bC returns null.
                if (invisible || emptyHand)
                {
                    stopRightArm = true;
                }
            }

            // Set hidden or not.
            event.renderer.field_77109_a.field_78121_j.field_78807_k = stopRender;
            event.renderer.field_77109_a.field_78114_d.field_78807_k = stopRender;
            event.renderer.field_77109_a.field_78116_c.field_78807_k = stopRender;
            event.renderer.field_77109_a.field_78115_e.field_78807_k = stopRender;
            event.renderer.field_77109_a.field_78122_k.field_78807_k = stopRender;
            // Only field_78112_f takes stopRightArm; every other listed part takes stopRender.
            event.renderer.field_77109_a.field_78112_f.field_78807_k = stopRightArm;
            event.renderer.field_77109_a.field_78113_g.field_78807_k = stopRender;
            event.renderer.field_77109_a.field_78123_h.field_78807_k = stopRender;
            event.renderer.field_77109_a.field_78124_i.field_78807_k = stopRender;
        }
    }

    @SubscribeEvent
    public void stopItemRender(RenderPlayerEvent.Specials.Pre event)
    {
        EntityPlayer player = event.entityPlayer;
        ItemStack suit = PlayerUtils.wornSuit(player);
        // Defaults to true, so players without a suit, or with a suit without NBT, still have
        // their held item drawn.
        boolean render = true;

        if (player != null)
        {
            if (suit != null && suit.func_77942_o())
            {
                boolean emptyHand = player.func_71045_bC() == null;
                boolean invisible = suit.func_77978_p().func_74767_n("Invisible");

                // The held item is hidden under the same condition that hides the arm part in
                // stopRender.
                if (invisible || emptyHand)
                {
                    // Don't render.
                    render = false;
                }
            }
        }

        event.renderItem = render;
    }

    @SubscribeEvent
    public void onPlayerRender(RenderPlayerEvent.Specials.Post event)
    {
        playerBodyRender(event);
    }

    /**
     * Static and taking the base Specials event, so it can be reused with other Specials events.
     * It draws nothing without a player, a worn suit and suit NBT.
     */
    public static void playerBodyRender(RenderPlayerEvent.Specials event)
    {
        EntityPlayer player = event.entityPlayer;
        ItemStack suit = PlayerUtils.wornSuit(player);

        if (player != null && suit != null && suit.func_77942_o())
        {
            NBTTagCompound compound = suit.func_77978_p();
            ItemBaseSuit suit1 = (ItemBaseSuit) suit.func_77973_b();

            boolean invisible = compound.func_74767_n("Invisible");

            // An invisible suit draws neither cape nor back accessory.
            if (!invisible)
            {
                // Draw the cape if it has it.
                if (((ItemBaseSuit) suit.func_77973_b()).hasCape())
                {
                    MarvelousClientRenderEvents.renderCape(player, ((ItemBaseSuit) suit.func_77973_b()).getCapeModel(player), ((ItemBaseSuit) suit.func_77973_b()).getCapeTexture(), event.partialRenderTick);
                }

                // Render any other accessories.
                if (((ItemBaseSuit) suit.func_77973_b()).hasBackAccessory())
                {
                    MarvelousClientRenderEvents.renderBackModel(player, ((ItemBaseSuit) suit.func_77973_b()).getBackModel(player), ((ItemBaseSuit) suit.func_77973_b()).getBackTexture(), event.partialRenderTick);
                }
            }
        }
    }

    /**
     * Renders the cape on the player.
     */
    private static void renderCape(EntityPlayer player, ModelCape capeModel, ResourceLocation texture, float partialTick)
    {
        // The partial tick is halved for every interpolation below; 0.6 becomes 0.3.
        float interp = partialTick / 2;

        // Skipped when func_82150_aj returns true or the suit supplies no cape model.
        if (!player.func_82150_aj() && capeModel != null)
        {
            Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
            GL11.glPushMatrix();
            GL11.glTranslatef(0.0F, 0.0F, 0.0F);

            // dx, dy and dz are the gap between the interpolated
            // field_71091_bM/field_71096_bN/field_71097_bO positions and the player's interpolated
            // position, and they drive how far the cape trails.
            double dx = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * (double) interp - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * (double) interp);
            double dy = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * (double) interp - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * (double) interp);
            double dz = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * (double) interp - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * (double) interp);
            float bodyYaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * interp;
            double sinYaw = MathHelper.func_76126_a(bodyYaw * (float) Math.PI / 180.0F);
            double cosYaw = -MathHelper.func_76134_b(bodyYaw * (float) Math.PI / 180.0F);
            // Vertical lift is dy scaled by 10 and clamped to [−6, 32] before the walk bob and
            // sneak additions.
            float lift = (float) dy * 10.0F;

            if (lift < -6.0F)
            {
                lift = -6.0F;
            }

            if (lift > 32.0F)
            {
                lift = 32.0F;
            }

            float ff;

            // ff is 40 only when field_70160_al is true or field_70143_R is above 0, and
            // field_75100_b is false. Otherwise it is 0, which raises the swing factor from 40 to
            // 80 in that case.
            if (!player.field_70160_al && !(player.field_70143_R > 0.0F) || player.field_71075_bZ.field_75100_b)
            {
                ff = 0.0F;
            }
            else
            {
                ff = 40.0F;
            }

            // swing projects the trail gap onto the body's facing and sway onto its side axis. A
            // negative swing is clamped to 0, so the cape never swings forward.
            float swing = (float) (dx * sinYaw + dz * cosYaw) * (40.0F + ff);
            float sway = (float) (dx * cosYaw - dz * sinYaw) * 10.0F;

            if (swing < 0.0F)
            {
                swing = 0.0F;
            }

            float swingAmount = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * interp;
            // The walk bob adds up to 32 × swingAmount degrees, following the sine of the
            // interpolated field_70141_P/field_70140_Q value.
            lift += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * interp) * 6.0F) * 32.0F * swingAmount;

            if (player.func_70093_af() && player.field_70122_E)
            {
                lift += 25.0F;
            }

            // swing is capped at 65 and sway at ±10. A raw swing of 80 gives an X rotation of 6 +
            // 32.5 + lift.
            if (swing > 65.0F)
            {
                swing = 65.0F;
            }

            if (sway < -10.0F)
            {
                sway = -10.0F;
            }
            else if (sway > 10.0F)
            {
                sway = 10.0F;
            }

            GL11.glRotatef(6.0F + swing / 2.0F + lift, 1.0F, 0.0F, 0.0F);
            // Sway left and right.
            GL11.glRotatef(sway / 2.0F, 0.0F, 0.0F, 1.0F);
            // Sway left and right.
            GL11.glRotatef(-sway / 2.0F, 0.0F, 1.0F, 0.0F);

            // 0.0625 is one sixteenth, the usual per-pixel model scale.
            capeModel.renderCape(0.0625F);

            GL11.glPopMatrix();
        }
    }

    private static void renderBackModel(EntityPlayer player, ModelBackAccessory model, ResourceLocation texture, float partialTick)
    {
        // The same hidden-player and null-model skip as the cape.
        if (!player.func_82150_aj() && model != null)
        {
            Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);

            GL11.glPushMatrix();
            float offset = 0.0F;

            // Check if sneaking.
            if (player.func_70093_af())
            {
                offset += 28.5F;
            }

            // The tilt is applied before the model draws, and the push and pop keep it off other
            // specials.
            GL11.glRotatef(offset, 1.0F, 0.0F, 0.0F);
            model.render(player, partialTick, 0.0625F);
            GL11.glPopMatrix();
        }
    }
}
