/* Stand-in for the Bukkit API (not the real one): only what the plug-in calls. */
package org.bukkit.plugin;

import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

/** Calls every registered @EventHandler method whose parameter takes the fired event, in the order registered. */
public class PluginManager {
    private record Handler(Listener listener, Method method, Class<?> eventType, Plugin plugin) {
    }

    private final List<Handler> handlers = new ArrayList<>();
    private final PrintStream log;

    public PluginManager(PrintStream log) {
        this.log = log;
    }

    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
                    && Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                handlers.add(new Handler(listener, method, method.getParameterTypes()[0], plugin));
            }
        }
    }

    /** An exception in one handler is logged, and the others still run. */
    public void callEvent(Event event) {
        for (Handler handler : handlers) {
            if (!handler.eventType.isInstance(event)) {
                continue;
            }
            try {
                handler.method.invoke(handler.listener, event);
            } catch (InvocationTargetException | IllegalAccessException e) {
                log.println("Could not pass event " + event.getClass().getSimpleName() + " to "
                        + handler.plugin.getDescription().getName());
                (e.getCause() != null ? e.getCause() : e).printStackTrace(log);
            }
        }
    }
}
