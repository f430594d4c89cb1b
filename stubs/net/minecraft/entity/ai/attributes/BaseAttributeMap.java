// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): an entity's attributes by name, written from the mod's calls.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

public class BaseAttributeMap {

    private final Map<String, IAttributeInstance> byName = new LinkedHashMap<String, IAttributeInstance>();

    public IAttributeInstance func_111151_a(IAttribute attribute) {             // getAttributeInstance
        return this.byName.get(attribute.func_111108_a());
    }

    public IAttributeInstance func_111150_b(IAttribute attribute) {             // registerAttribute
        IAttributeInstance instance = new ModifiableAttributeInstance(attribute);
        // A name already registered is replaced here; Minecraft throws IllegalArgumentException.
        this.byName.put(attribute.func_111108_a(), instance);
        return instance;
    }
}
