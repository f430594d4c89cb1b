// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): a config text file of categories and typed properties, written from the mod's calls.
package net.minecraftforge.common.config;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

/**
 * The file holds one block per category:
 * <pre>
 * general {
 *     # comment
 *     I:"Some name"=90
 * }
 * </pre>
 * Each property line is its type letter (S, I, B, D), a colon, the name (quoted when it has other than letters, digits
 * and _ - .), "=" and the value.
 */
public class Configuration {

    public static final String CATEGORY_GENERAL = "general";

    private final File file;
    private final Map<String, ConfigCategory> categories = new TreeMap<String, ConfigCategory>();
    private boolean changed;

    public Configuration(File file) {
        this.file = file;
        load();
    }

    public ConfigCategory getCategory(String category) {
        ConfigCategory c = categories.get(category);
        if (c == null) {
            c = new ConfigCategory(category);
            categories.put(category, c);
            changed = true;
        }
        return c;
    }

    /** The property, created with the default value if missing; the comment is set to the one given. */
    public Property get(String category, String key, String defaultValue, String comment, Property.Type type) {
        ConfigCategory c = getCategory(category);
        Property p = c.get(key);
        if (p == null) {
            p = new Property(key, defaultValue, type);
            c.put(key, p);
        } else {
            p.setType(type);
        }
        p.comment = comment;
        return p;
    }

    public Property get(String category, String key, String defaultValue, String comment) {
        return get(category, key, defaultValue, comment, Property.Type.STRING);
    }

    public Property get(String category, String key, int defaultValue, String comment) {
        Property p = get(category, key, Integer.toString(defaultValue), comment, Property.Type.INTEGER);
        if (!p.isIntValue()) {
            p.set(defaultValue);
        }
        return p;
    }

    public Property get(String category, String key, boolean defaultValue, String comment) {
        Property p = get(category, key, Boolean.toString(defaultValue), comment, Property.Type.BOOLEAN);
        if (!p.isBooleanValue()) {
            p.set(defaultValue);
        }
        return p;
    }

    public Property get(String category, String key, double defaultValue, String comment) {
        Property p = get(category, key, Double.toString(defaultValue), comment, Property.Type.DOUBLE);
        if (!p.isDoubleValue()) {
            p.set(defaultValue);
        }
        return p;
    }

    public String getString(String name, String category, String defaultValue, String comment) {
        return get(category, name, defaultValue, comment + " [default: " + defaultValue + "]").getString();
    }

    public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
        return get(category, name, defaultValue, comment + " [default: " + defaultValue + "]").getBoolean();
    }

    /** The value, clamped to [minValue, maxValue] (a clamped value is stored back). */
    public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
        Property p = get(category, name, defaultValue,
                comment + " [range: " + minValue + " ~ " + maxValue + ", default: " + defaultValue + "]");
        // Forge's getInt returns the clamped number but leaves the property as read; here the
        // clamped value is also written back, so the next save replaces an out-of-range entry.
        int value = Math.max(minValue, Math.min(maxValue, p.getInt(defaultValue)));
        p.set(value);
        return value;
    }

    /** The value, clamped to [minValue, maxValue] (a clamped value is stored back). */
    public float getFloat(String name, String category, float defaultValue, float minValue, float maxValue, String comment) {
        Property p = get(category, name, Float.toString(defaultValue),
                comment + " [range: " + minValue + " ~ " + maxValue + ", default: " + defaultValue + "]", Property.Type.DOUBLE);
        float value;
        try {
            value = Float.parseFloat(p.getString().trim());
        } catch (NumberFormatException e) {
            // On a bad number Forge's getFloat returns the default unclamped and, like getInt,
            // never writes back; this stub clamps the default and stores the result in the
            // property.
            value = defaultValue;
        }
        value = Math.max(minValue, Math.min(maxValue, value));
        if (!Float.toString(value).equals(p.getString().trim())) {
            p.set(Float.toString(value));
        }
        return value;
    }

    public boolean hasChanged() {
        if (changed) {
            return true;
        }
        for (ConfigCategory c : categories.values()) {
            if (c.hasChanged()) {
                return true;
            }
        }
        return false;
    }

    /** Reads the file (if there is one) into the categories, replacing the values of properties already known. */
    public void load() {
        // A missing file stays missing until save; Forge's load first creates the folders and an
        // empty file.
        if (!file.exists()) {
            return;
        }
        try (BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            ConfigCategory current = null;
            String line;
            while ((line = in.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                if (line.endsWith("{")) {
                    String name = unquote(line.substring(0, line.length() - 1).trim());
                    current = categories.get(name);
                    if (current == null) {
                        current = new ConfigCategory(name);
                        categories.put(name, current);
                    }
                } else if (line.equals("}")) {
                    // Closing a block returns to the top level, so a category nested inside
                    // another is read as a separate top-level one, unlike Forge, which keeps it as
                    // a child of the enclosing category.
                    current = null;
                } else if (current != null && line.length() > 2 && line.charAt(1) == ':') {
                    Property.Type type = Property.Type.of(line.charAt(0));
                    String rest = line.substring(2);
                    String key;
                    int eq;
                    if (rest.startsWith("\"")) {
                        int close = rest.indexOf('"', 1);
                        key = rest.substring(1, close);
                        eq = rest.indexOf('=', close);
                    } else {
                        eq = rest.indexOf('=');
                        key = rest.substring(0, eq).trim();
                    }
                    String value = rest.substring(eq + 1);
                    Property p = current.get(key);
                    if (p == null) {
                        current.put(key, new Property(key, value, type));
                    } else {
                        p.set(value);
                    }
                }
            }
        } catch (IOException e) {
            throw new RuntimeException("Cannot read config " + file, e);
        }
        changed = false;
        for (ConfigCategory c : categories.values()) {
            c.resetChangedState();
        }
    }

    /** Writes every category to the file. */
    public void save() {
        File dir = file.getAbsoluteFile().getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        try (PrintWriter out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8))) {
            out.println("# Configuration file");
            out.println();
            for (ConfigCategory c : categories.values()) {
                out.println(quote(c.getName()) + " {");
                for (Property p : c.getOrderedValues()) {
                    if (p.comment != null && !p.comment.isEmpty()) {
                        for (String commentLine : p.comment.split("\n")) {
                            out.println("    # " + commentLine);
                        }
                    }
                    out.println("    " + p.getType().id + ":" + quote(p.getName()) + "=" + p.getString());
                }
                out.println("}");
                out.println();
            }
        } catch (IOException e) {
            throw new RuntimeException("Cannot write config " + file, e);
        }
        changed = false;
        for (ConfigCategory c : categories.values()) {
            c.resetChangedState();
        }
    }

    private static String quote(String name) {
        return name.matches("[A-Za-z0-9_.-]+") ? name : "\"" + name + "\"";
    }

    private static String unquote(String name) {
        return name.startsWith("\"") && name.endsWith("\"") && name.length() > 1 ? name.substring(1, name.length() - 1) : name;
    }

    /** The file's path (the config screen shows it). */
    @Override
    public String toString() {
        return file.getAbsolutePath();
    }
}
