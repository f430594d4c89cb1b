// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): a config category or property as the config screen sees it, written from the mod's calls.
package net.minecraftforge.common.config;

import cpw.mods.fml.client.config.IConfigElement;
import java.util.ArrayList;
import java.util.List;

public class ConfigElement implements IConfigElement {

    private final ConfigCategory category;
    private final Property property;

    public ConfigElement(ConfigCategory category) {
        this.category = category;
        this.property = null;
    }

    public ConfigElement(Property property) {
        this.category = null;
        this.property = property;
    }

    @Override
    public boolean isProperty() {
        return property != null;
    }

    @Override
    public String getName() {
        return property != null ? property.getName() : category.getName();
    }

    /** For a category: one element per property. */
    @Override
    public List<IConfigElement> getChildElements() {
        List<IConfigElement> children = new ArrayList<IConfigElement>();
        if (category != null) {
            for (Property p : category.getOrderedValues()) {
                children.add(new ConfigElement(p));
            }
        }
        return children;
    }

    /** The property's value as its type: Integer, Boolean, Double or String. */
    @Override
    public Object get() {
        switch (property.getType()) {
            case INTEGER:
                return property.getInt();
            case BOOLEAN:
                return property.getBoolean();
            case DOUBLE:
                return property.getDouble();
            default:
                return property.getString();
        }
    }

    @Override
    public void set(Object value) {
        property.set(String.valueOf(value));
    }
}
