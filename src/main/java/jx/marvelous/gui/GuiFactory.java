/*
 * Supplies only the config screen class to FML. initialize does nothing, and both runtime-option
 * methods return null, so the main config screen is the only screen this factory offers.
 */
package jx.marvelous.gui;

import cpw.mods.fml.client.IModGuiFactory;

import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

/**
 * Named by the guiFactory string of the @Mod annotation; FML creates it on the client and opens
 * GuiConfiguration as the mod's config screen. There are no runtime option categories.
 */
public class GuiFactory implements IModGuiFactory
{
	@Override
	public void initialize(Minecraft minecraftInstance) {}

	@Override
	public Class<? extends GuiScreen> mainConfigGuiClass()
	{
		return GuiConfiguration.class;
	}

	@Override
	public Set<RuntimeOptionCategoryElement> runtimeGuiCategories()
	{
		return null;
	}

	@Override
	public RuntimeOptionGuiHandler getHandlerFor(RuntimeOptionCategoryElement element)
	{
		return null;
	}
}
