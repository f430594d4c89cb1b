// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): finds the @Mod classes on the classpath and runs their lifecycle, written from the mod's calls.
package cpw.mods.fml.common;

import cpw.mods.fml.client.IModGuiFactory;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.relauncher.Side;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;

public class Loader {

    private static final Loader INSTANCE = new Loader();
    private static final byte[] MOD_DESCRIPTOR = "Lcpw/mods/fml/common/Mod;".getBytes(StandardCharsets.US_ASCII);

    /** One loaded mod: its annotation, instance and lifecycle methods. */
    private static class ModEntry {
        final Mod mod;
        final Object instance;
        final List<Method> handlers = new ArrayList<Method>();

        ModEntry(Mod mod, Object instance) {
            this.mod = mod;
            this.instance = instance;
        }
    }

    /**
     * Mods stay in classpath scan order in this stub, while FML sorts mods by their declared
     * dependencies.
     */
    private final List<ModEntry> mods = new ArrayList<ModEntry>();
    private final Map<String, IModGuiFactory> guiFactories = new HashMap<String, IModGuiFactory>();
    private Side side;
    private File configDir;
    private String activeModId;

    public static Loader instance() {
        return INSTANCE;
    }

    /** Finds and creates each @Mod class, fills its @Mod.Instance fields and creates its @SidedProxy of this side. */
    public void loadMods(Side side, File configDir) {
        this.side = side;
        this.configDir = configDir;
        List<String> names = new ArrayList<String>();
        Set<String> seen = new HashSet<String>();
        // FML also searches the mods folder and reads mod metadata. This stub looks only at the
        // class path and the loader's URLs.
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            scan(new File(entry), names, seen);
        }
        // A launcher may load the game through its own class loader rather than the class path.
        if (Loader.class.getClassLoader() instanceof URLClassLoader) {
            for (URL url : ((URLClassLoader) Loader.class.getClassLoader()).getURLs()) {
                scan(new File(url.getPath()), names, seen);
            }
        }
        try {
            for (String name : names) {
                Class<?> type = Class.forName(name, false, Loader.class.getClassLoader());
                Mod mod = type.getAnnotation(Mod.class);
                if (mod != null) {
                    load(type, mod);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot load the mods", e);
        }
    }

    private void load(Class<?> type, Mod mod) throws ReflectiveOperationException {
        activeModId = mod.modid();
        ModEntry entry = new ModEntry(mod, type.getDeclaredConstructor().newInstance());
        for (Field f : type.getDeclaredFields()) {
            Mod.Instance inst = f.getAnnotation(Mod.Instance.class);
            SidedProxy proxy = f.getAnnotation(SidedProxy.class);
            if (inst != null && (inst.value().isEmpty() || inst.value().equals(mod.modid()))) {
                setStatic(f, entry.instance);
            }
            if (proxy != null) {
                String proxyClass = side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide();
                setStatic(f, Class.forName(proxyClass).getDeclaredConstructor().newInstance());
            }
        }
        for (Method m : type.getDeclaredMethods()) {
            if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes().length == 1) {
                m.setAccessible(true);
                entry.handlers.add(m);
            }
        }
        mods.add(entry);
        activeModId = null;
    }

    private static void setStatic(Field f, Object value) throws IllegalAccessException {
        if (!Modifier.isStatic(f.getModifiers())) {
            throw new IllegalStateException("Not a static field: " + f);
        }
        f.setAccessible(true);
        f.set(null, value);
    }

    public void preInit() {
        for (ModEntry entry : mods) {
            call(entry, new FMLPreInitializationEvent(configDir, entry.mod.modid()));
        }
    }

    public void init() {
        for (ModEntry entry : mods) {
            call(entry, new FMLInitializationEvent());
        }
    }

    /** Post-init; on the client it then creates each mod's guiFactory. */
    public void postInit() {
        for (ModEntry entry : mods) {
            call(entry, new FMLPostInitializationEvent());
            if (side == Side.CLIENT && !entry.mod.guiFactory().isEmpty()) {
                try {
                    // FML creates gui factories in FMLClientHandler after loading and keys them by
                    // ModContainer. In this stub, Loader creates them and keys them by mod id.
                    IModGuiFactory factory = (IModGuiFactory) Class.forName(entry.mod.guiFactory()).getDeclaredConstructor().newInstance();
                    factory.initialize(Minecraft.func_71410_x());
                    guiFactories.put(entry.mod.modid(), factory);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Cannot create the gui factory of " + entry.mod.modid(), e);
                }
            }
        }
    }

    public void serverStarting(MinecraftServer server) {
        for (ModEntry entry : mods) {
            call(entry, new FMLServerStartingEvent(server));
        }
    }

    public IModGuiFactory getGuiFactory(String modId) {
        return guiFactories.get(modId);
    }

    /** The mod whose lifecycle method runs now (registrations are named after it), else "minecraft". */
    public String activeModId() {
        // FML's Loader offers activeModContainer(), which is null outside mod loading. This string
        // form with the minecraft fallback has no FML counterpart.
        return activeModId != null ? activeModId : "minecraft";
    }

    /** Calls the mod's @Mod.EventHandler methods that take this event. */
    private void call(ModEntry entry, Object event) {
        activeModId = entry.mod.modid();
        try {
            for (Method m : entry.handlers) {
                if (m.getParameterTypes()[0].isInstance(event)) {
                    m.invoke(entry.instance, event);
                }
            }
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } finally {
            activeModId = null;
        }
    }

    /** Adds the names of the classes under a classpath entry (directory or jar, following a jar's Class-Path) that use @Mod. */
    private static void scan(File entry, List<String> names, Set<String> seen) {
        try {
            if (!seen.add(entry.getCanonicalPath()) || !entry.exists()) {
                return;
            }
            if (entry.isDirectory()) {
                scanDir(entry, "", names);
                return;
            }
            try (JarFile jar = new JarFile(entry)) {
                Manifest manifest = jar.getManifest();
                String classPath = manifest == null ? null : manifest.getMainAttributes().getValue("Class-Path");
                if (classPath != null) {
                    for (String item : classPath.trim().split("\\s+")) {
                        File f = item.startsWith("file:") ? new File(new URI(item)) : new File(entry.getParentFile(), item);
                        scan(f, names, seen);
                    }
                }
                for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements();) {
                    JarEntry je = e.nextElement();
                    if (je.getName().endsWith(".class")) {
                        try (InputStream in = jar.getInputStream(je)) {
                            if (usesMod(readAll(in))) {
                                names.add(className(je.getName()));
                            }
                        }
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new RuntimeException("Cannot scan " + entry, e);
        }
    }

    private static void scanDir(File dir, String prefix, List<String> names) throws IOException {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                scanDir(f, prefix + f.getName() + "/", names);
            } else if (f.getName().endsWith(".class") && usesMod(Files.readAllBytes(f.toPath()))) {
                names.add(className(prefix + f.getName()));
            }
        }
    }

    private static String className(String path) {
        return path.substring(0, path.length() - ".class".length()).replace('/', '.');
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0;) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Whether the class file names the @Mod annotation type. */
    private static boolean usesMod(byte[] bytes) {
        outer:
        for (int i = 0; i <= bytes.length - MOD_DESCRIPTOR.length; i++) {
            for (int j = 0; j < MOD_DESCRIPTOR.length; j++) {
                if (bytes[i + j] != MOD_DESCRIPTOR[j]) {
                    continue outer;
                }
            }
            return true;
        }
        return false;
    }
}
