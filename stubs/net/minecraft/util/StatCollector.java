// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): translation from every assets/<domain>/lang/en_US.lang on the classpath, written from the mod's calls.
package net.minecraft.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class StatCollector {
    private static Map<String, String> table;

    public static String func_74838_a(String key) {
        String value = table().get(key);
        return value == null ? key : value;
    }

    /**
     * A format string that does not fit its arguments gives the plain translation here, while the
     * game's version returns it prefixed with "Format error: ".
     */
    public static String func_74837_a(String key, Object... args) {
        String s = func_74838_a(key);
        try {
            return String.format(s, args);
        } catch (java.util.IllegalFormatException e) {
            return s;
        }
    }

    public static boolean func_94522_b(String key) {
        return table().containsKey(key);
    }

    /**
     * Only en_US.lang files are read, once, whatever language the client has chosen. The game
     * loads the chosen language as well.
     */
    private static synchronized Map<String, String> table() {
        if (table == null) {
            table = new HashMap<String, String>();
            try {
                for (URL url : langFiles()) {
                    load(url.openStream());
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return table;
    }

    /** Finds assets/<domain>/lang/en_US.lang in every classpath root that has an assets folder. */
    private static List<URL> langFiles() throws Exception {
        List<URL> found = new ArrayList<URL>();
        Enumeration<URL> roots = StatCollector.class.getClassLoader().getResources("assets");
        while (roots.hasMoreElements()) {
            URL root = roots.nextElement();
            if (root.getProtocol().equals("file")) {
                File[] domains = new File(root.toURI()).listFiles();
                for (File domain : domains == null ? new File[0] : domains) {
                    File lang = new File(domain, "lang/en_US.lang");
                    if (lang.isFile()) {
                        found.add(lang.toURI().toURL());
                    }
                }
            } else if (root.getProtocol().equals("jar")) {
                JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile();
                String base = root.toString().substring(0, root.toString().indexOf("!/") + 2);
                for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                    String name = e.nextElement().getName();
                    if (name.matches("assets/[^/]+/lang/en_US\\.lang")) {
                        found.add(new URL(base + name));
                    }
                }
            }
        }
        return found;
    }

    private static void load(InputStream in) throws Exception {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                int eq = line.indexOf('=');
                if (!line.startsWith("#") && eq > 0) {
                    table.put(line.substring(0, eq), line.substring(eq + 1));
                }
            }
        } finally {
            reader.close();
        }
    }
}
