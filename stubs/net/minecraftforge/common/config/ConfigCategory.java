// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): a named group of config properties, written from the mod's calls.
package net.minecraftforge.common.config;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ConfigCategory {

    private final String name;
    /**
     * Kept in insertion order; Forge's category sorts its properties by name unless a property
     * order has been set.
     */
    private final Map<String, Property> properties = new LinkedHashMap<String, Property>();
    private boolean changed;

    public ConfigCategory(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean containsKey(String key) {
        return properties.containsKey(key);
    }

    public Property get(String key) {
        return properties.get(key);
    }

    public void put(String key, Property property) {
        properties.put(key, property);
        changed = true;
    }

    /** The properties in file order, then in the order they were added. */
    public List<Property> getOrderedValues() {
        return new ArrayList<Property>(properties.values());
    }

    public boolean hasChanged() {
        if (changed) {
            return true;
        }
        for (Property p : properties.values()) {
            if (p.hasChanged()) {
                return true;
            }
        }
        return false;
    }

    void resetChangedState() {
        changed = false;
        for (Property p : properties.values()) {
            p.resetChangedState();
        }
    }
}
