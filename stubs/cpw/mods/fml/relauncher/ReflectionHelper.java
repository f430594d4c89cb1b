// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): reflection by one of several names (the deobfuscated and the SRG one), written from the mod's calls.
package cpw.mods.fml.relauncher;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectionHelper {

    /** The first declared field of clazz with one of the names, made accessible. */
    public static Field findField(Class<?> clazz, String... fieldNames) {
        for (String name : fieldNames) {
            try {
                Field f = clazz.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // try the next name
            }
        }
        // FML throws its UnableToFindFieldException here. This stub throws a plain
        // RuntimeException, which a catch of FML's exception type would miss.
        throw new RuntimeException("None of the fields " + String.join(", ", fieldNames) + " found in " + clazz.getName());
    }

    /** The first declared method of clazz with one of the names and these parameter types, made accessible. */
    public static <E> Method findMethod(Class<? super E> clazz, E instance, String[] methodNames, Class<?>... methodTypes) {
        for (String name : methodNames) {
            try {
                Method m = clazz.getDeclaredMethod(name, methodTypes);
                m.setAccessible(true);
                return m;
            } catch (NoSuchMethodException e) {
                // try the next name
            }
        }
        throw new RuntimeException("None of the methods " + String.join(", ", methodNames) + " found in " + clazz.getName());
    }
}
