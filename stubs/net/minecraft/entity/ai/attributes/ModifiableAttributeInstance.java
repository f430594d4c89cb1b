// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): an attribute value with its modifiers, written from the mod's calls.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class ModifiableAttributeInstance implements IAttributeInstance {

    private final IAttribute attribute;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<UUID, AttributeModifier>();
    private double baseValue;

    public ModifiableAttributeInstance(IAttribute attribute) {
        this.attribute = attribute;
        this.baseValue = attribute.func_111110_a();
    }

    public IAttribute func_111123_a() {
        return this.attribute;
    }

    public double func_111125_b() {
        return this.baseValue;
    }

    public void func_111128_a(double base) {
        this.baseValue = base;
    }

    public AttributeModifier func_111127_a(UUID id) {
        return this.modifiers.get(id);
    }

    public void func_111121_a(AttributeModifier modifier) {
        // An existing modifier with the same id is replaced here; Minecraft throws
        // IllegalArgumentException instead.
        this.modifiers.put(modifier.func_111167_a(), modifier);
    }

    public void func_111124_b(AttributeModifier modifier) {
        this.modifiers.remove(modifier.func_111167_a());
    }

    /** base + op-0 amounts; then + that sum times each op-1 amount; then times (1 + each op-2 amount); clamped. */
    public double func_111126_e() {
        double sum = this.baseValue;
        for (AttributeModifier m : this.modifiers.values()) {
            if (m.func_111169_c() == 0) {
                sum += m.func_111164_d();
            }
        }
        double value = sum;
        for (AttributeModifier m : this.modifiers.values()) {
            if (m.func_111169_c() == 1) {
                value += sum * m.func_111164_d();
            }
        }
        for (AttributeModifier m : this.modifiers.values()) {
            if (m.func_111169_c() == 2) {
                value *= 1.0D + m.func_111164_d();
            }
        }
        return this.attribute.func_111109_a(value);
    }
}
