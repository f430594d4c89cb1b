// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the event bus, written from the mod's calls.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {

    private static class Listener {
        final Object target;
        final Method method;
        final Class<?> eventType;
        final SubscribeEvent info;

        Listener(Object target, Method method) {
            this.target = target;
            this.method = method;
            this.eventType = method.getParameterTypes()[0];
            this.info = method.getAnnotation(SubscribeEvent.class);
        }
    }

    private final List<Listener> listeners = new ArrayList<Listener>();

    /** Finds the target's public @SubscribeEvent methods with one Event parameter; kept in priority order, then registration order. */
    public void register(Object target) {
        // FML ignores a target that is registered twice. In this stub its handlers are added again
        // and would run twice per post.
        for (Method m : target.getClass().getMethods()) {
            // FML throws IllegalArgumentException for a @SubscribeEvent method that does not take
            // exactly one Event. This stub skips such a method silently.
            if (m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterTypes().length == 1
                    && Event.class.isAssignableFrom(m.getParameterTypes()[0])) {
                m.setAccessible(true);
                Listener l = new Listener(target, m);
                int i = 0;
                while (i < listeners.size() && listeners.get(i).info.priority().ordinal() <= l.info.priority().ordinal()) {
                    i++;
                }
                listeners.add(i, l);
            }
        }
    }

    /** Calls every handler whose parameter type takes the event; returns whether the event ended cancelled. */
    public boolean post(Event event) {
        for (Listener l : new ArrayList<Listener>(listeners)) {
            if (!l.eventType.isInstance(event) || (event.isCanceled() && !l.info.receiveCanceled())) {
                continue;
            }
            try {
                l.method.invoke(l.target, event);
            } catch (InvocationTargetException e) {
                Throwable t = e.getCause();
                if (t instanceof RuntimeException) {
                    throw (RuntimeException) t;
                }
                if (t instanceof Error) {
                    throw (Error) t;
                }
                throw new RuntimeException(t);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return event.isCanceled();
    }
}
