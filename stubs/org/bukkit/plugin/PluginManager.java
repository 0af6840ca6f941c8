// Bukkit API stand-in.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;

public class PluginManager {
	private final Map<Method, Listener> handlers = new LinkedHashMap<>();

	public void registerEvents(Listener listener, Object plugin) {
		// Only public handlers are found; Bukkit also finds non-public ones.
		for (Method method : listener.getClass().getMethods()) if (method.isAnnotationPresent(EventHandler.class)) handlers.put(method, listener);
	}

	public boolean fire(Event event) throws Exception {
		for (EventPriority priority : EventPriority.values()) for (Method method : handlers.keySet()) {
			if (method.getAnnotation(EventHandler.class).priority() == priority && method.getParameterTypes()[0].isInstance(event)) method.invoke(handlers.get(method), event);
		}
		return event.cancelled;
	}
}
