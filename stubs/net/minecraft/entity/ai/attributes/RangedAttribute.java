// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): an attribute with a default and a range, written from the mod's calls.
package net.minecraft.entity.ai.attributes;

public class RangedAttribute implements IAttribute {

    private final String name;
    private final double defaultValue;
    private final double minimum;
    private final double maximum;

    public RangedAttribute(String name, double defaultValue, double minimum, double maximum) {
        // Minecraft throws IllegalArgumentException if minimum tops maximum or default is out of
        // range.
        this.name = name;
        this.defaultValue = defaultValue;
        this.minimum = minimum;
        this.maximum = maximum;
    }

    public String func_111108_a() {
        return this.name;
    }

    public double func_111109_a(double value) {
        return Math.max(this.minimum, Math.min(this.maximum, value));
    }

    public double func_111110_a() {
        return this.defaultValue;
    }
}
