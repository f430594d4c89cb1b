/*
 * Builds the mod's configuration screen from the general category of Marvelous.config, with no
 * world or game restart required and the config's abridged path as title.
 */
package jx.marvelous.gui;

import cpw.mods.fml.client.config.GuiConfig;

import jx.marvelous.Marvelous;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.config.ConfigElement;
import net.minecraftforge.common.config.Configuration;

public class GuiConfiguration extends GuiConfig
{
	public GuiConfiguration(GuiScreen guiScreen)
	{
		super(guiScreen, new ConfigElement(Marvelous.config.getCategory(Configuration.CATEGORY_GENERAL)).getChildElements(),
			"Marvelous", false, false, GuiConfig.getAbridgedConfigPath(Marvelous.config.toString()));
	}
}
