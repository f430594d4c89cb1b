// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): one entry of a config screen, written from the mod's calls.
package cpw.mods.fml.client.config;

import java.util.List;

/**
 * FML's interface also declares defaults, validation and GUI entry methods, which this stub does
 * not.
 */
public interface IConfigElement {

    boolean isProperty();

    String getName();

    List<IConfigElement> getChildElements();

    Object get();

    void set(Object value);
}
