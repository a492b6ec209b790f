// Stand-in for Bukkit's PluginManager: an event goes to every @EventHandler method that takes it.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final Map<Method, Listener> handlers = new LinkedHashMap<>();
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method method : listener.getClass().getMethods())
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) handlers.put(method, listener);
	}
	public <T extends Event> T callEvent(T event) {
		handlers.forEach((method, listener) -> {
			if (method.getParameterTypes()[0].isInstance(event)) try {
				method.invoke(listener, event);
			} catch (ReflectiveOperationException x) {
				// A handler's exception stops the call here; Bukkit logs it and carries on.
				throw new IllegalStateException(x.getCause());
			}
		});
		return event;
	}
}
