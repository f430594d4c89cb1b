// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): one typed config value with its default, comment and range, written from the mod's calls.
package net.minecraftforge.common.config;

public class Property {

    public enum Type {
        STRING('S'), INTEGER('I'), BOOLEAN('B'), DOUBLE('D');

        public final char id;

        Type(char id) {
            this.id = id;
        }

        public static Type of(char id) {
            for (Type t : values()) {
                if (t.id == id) {
                    return t;
                }
            }
            return STRING;
        }
    }

    private final String name;
    private String value;
    private Type type;
    private boolean changed;
    public String comment = "";

    public Property(String name, String value, Type type) {
        this.name = name;
        this.value = value;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public Type getType() {
        return type;
    }

    void setType(Type type) {
        if (this.type != type) {
            this.type = type;
            changed = true;
        }
    }

    public String getString() {
        return value;
    }

    /**
     * Gives 0 for a value that is not an int, where Forge's getInt() gives -1.
     */
    public int getInt() {
        return getInt(0);
    }

    /** The value as an int, or def if it isn't one. */
    public int getInt(int def) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public boolean isIntValue() {
        try {
            Integer.parseInt(value.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public boolean getBoolean() {
        return Boolean.parseBoolean(value.trim());
    }

    public boolean isBooleanValue() {
        return "true".equalsIgnoreCase(value.trim()) || "false".equalsIgnoreCase(value.trim());
    }

    public double getDouble() {
        return getDouble(0.0D);
    }

    /** The value as a double, or def if it isn't one. */
    public double getDouble(double def) {
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public boolean isDoubleValue() {
        try {
            Double.parseDouble(value.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public void set(String value) {
        if (!value.equals(this.value)) {
            this.value = value;
            changed = true;
        }
    }

    public void set(int value) {
        set(Integer.toString(value));
    }

    public void set(boolean value) {
        set(Boolean.toString(value));
    }

    public void set(double value) {
        set(Double.toString(value));
    }

    public boolean hasChanged() {
        return changed;
    }

    void resetChangedState() {
        changed = false;
    }
}
