/*
 * Turns a blur post-processing shader on while the client's own player has the stun potion active,
 * and off when the potion ends. Each START-phase player tick on the client checks the potion and
 * adds or removes shader slot 0. That slot lives in the static
 * MarvelousClientRenderEvents.shaderGroups map, whose overlay handler draws it. It also replaces
 * the in-game mod options screen with a mod list screen.
 */
package jx.marvelous.client.render;

import cpw.mods.fml.client.GuiIngameModOptions;
import cpw.mods.fml.client.GuiModList;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import jx.marvelous.MarvelousPotion;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiIngameMenu;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.shader.ShaderGroup;
import net.minecraft.client.util.JsonException;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.GuiOpenEvent;

public class FMLClientTickEventHandler
{
    /**
     * Handle player tick event for FML.
     */
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void playerTick(TickEvent.PlayerTickEvent event)
    {
        // Only the client side goes on. The check runs once per tick, in the START phase.
        if (event.side == Side.SERVER)
        {
            return;
        }

        if (event.phase == TickEvent.Phase.START)
        {
            Minecraft mc = Minecraft.func_71410_x();

            try
            {
                // Other players' ticks are skipped by comparing entity ids, so only the local
                // player drives the shader. Any exception, such as a null client player, is
                // swallowed and the tick does nothing.
                if (event.player.func_145782_y() == mc.field_71439_g.func_145782_y())
                {
                    checkShaders(event, mc);
                }
            }
            catch (Exception e)
            {
            }
        }
    }

    /**
     * Slot index 0 in this array is the shader used for shaderGroups slot 0.
     */
    ResourceLocation[] shader_resources =
            {
                    new ResourceLocation("shaders/post/blur.json")
            };

    private void checkShaders(TickEvent.PlayerTickEvent event, Minecraft mc)
    {
        if (event.player.func_82165_m(MarvelousPotion.potionStun.field_76415_H))
        {
            // A group is built only while slot 0 is empty. If building it throws JsonException,
            // the slot stays empty and the next tick tries again.
            if (!MarvelousClientRenderEvents.shaderGroups.containsKey(0))
            {
                try
                {
                    setShader(new ShaderGroup(mc.func_110434_K(), mc.func_110442_L(), mc.func_147110_a(), this.shader_resources[0]), 0);
                }
                catch (JsonException e)
                {
                }
                // Only need to set once.
            }
        }
        else
        {
            // When the potion ends, slot 0 is freed and removed, so a later stun builds a fresh
            // group.
            if (MarvelousClientRenderEvents.shaderGroups.containsKey(0))
            {
                deactivateShader(0);
            }
        }
    }

    /**
     * Stores target in the given slot, but only when OpenGlHelper.field_148824_g is true.
     * Otherwise the group is neither stored nor freed.
     */
    void setShader(ShaderGroup target, int shaderId)
    {
        if (OpenGlHelper.field_148824_g)
        {
            Minecraft.func_71410_x();

            // Any group already in the slot is freed with func_148021_a before it is replaced, so
            // its GL resources are not leaked.
            if (MarvelousClientRenderEvents.shaderGroups.containsKey(shaderId))
            {
                MarvelousClientRenderEvents.shaderGroups.get(shaderId).func_148021_a();
                MarvelousClientRenderEvents.shaderGroups.remove(shaderId);
            }

            try
            {
                // A null target clears the slot.
                if(target == null)
                {
                    deactivateShader(shaderId);
                }
                else
                {
                    // Setting resetShaders makes the next overlay pass resize every group to the
                    // current display size before drawing.
                    MarvelousClientRenderEvents.resetShaders = true;
                    MarvelousClientRenderEvents.shaderGroups.put(shaderId, target);
                }
            }
            catch (Exception ioexception)
            {
                MarvelousClientRenderEvents.shaderGroups.remove(Integer.valueOf(shaderId));
            }
        }
    }

    /**
     * Frees the group's resources before removing it. Removing an absent slot is a no-op on
     * HashMap.
     */
    public void deactivateShader(int shaderId)
    {
        if (MarvelousClientRenderEvents.shaderGroups.containsKey(shaderId))
        {
            MarvelousClientRenderEvents.shaderGroups.get(shaderId).func_148021_a();
        }

        MarvelousClientRenderEvents.shaderGroups.remove(shaderId);
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void enableIngameModOptions(GuiOpenEvent event)
    {
        // The replacement list screen gets a new in-game menu as the screen to return to.
        if (event.gui instanceof GuiIngameModOptions)
        {
            event.gui = new GuiModList(new GuiIngameMenu());
        }
    }
}
