// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): a config screen over config elements, written from the mod's calls.
package cpw.mods.fml.client.config;

import cpw.mods.fml.client.event.ConfigChangedEvent;
import cpw.mods.fml.common.FMLCommonHandler;
import java.io.File;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

/** Its entries are edited through configElements (IConfigElement.set); done() applies them. Draws nothing here. */
public class GuiConfig extends GuiScreen {

    public final GuiScreen parentScreen;
    public final List<IConfigElement> configElements;
    public final String modID;
    public final String configID;
    public final boolean allRequireWorldRestart;
    public final boolean allRequireMcRestart;
    public final String title;

    public GuiConfig(GuiScreen parentScreen, List<IConfigElement> configElements, String modID, boolean allRequireWorldRestart,
            boolean allRequireMcRestart, String title) {
        this.parentScreen = parentScreen;
        this.configElements = configElements;
        this.modID = modID;
        this.configID = null;
        this.allRequireWorldRestart = allRequireWorldRestart;
        this.allRequireMcRestart = allRequireMcRestart;
        this.title = title;
    }

    /** The path relative to the working directory when it lies below it. */
    public static String getAbridgedConfigPath(String path) {
        String base = new File("").getAbsolutePath() + File.separator;
        return path.startsWith(base) ? path.substring(base.length()) : path;
    }

    /** The Done button: posts OnConfigChangedEvent on the FML bus, then goes back to the parent screen. */
    public void done() {
        Minecraft mc = Minecraft.func_71410_x();
        boolean worldRunning = mc != null && mc.field_71441_e != null;
        // Posted every time in this stub; FML posts it only when an entry changed, takes the
        // restart flag from saving the entries, and follows it with a PostConfigChangedEvent.
        FMLCommonHandler.instance().bus().post(
                new ConfigChangedEvent.OnConfigChangedEvent(modID, configID, worldRunning, allRequireMcRestart));
        if (mc != null) {
            mc.func_147108_a(parentScreen);
        }
    }
}
