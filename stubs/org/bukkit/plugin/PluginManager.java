// Stand-in for Bukkit's PluginManager.
package org.bukkit.plugin;

import java.util.*;

import org.bukkit.event.Event;

public class PluginManager {
	public Map<Event.Type,Object> listeners = new HashMap<>();

	/**
	 * Keeps one listener per type and replaces any earlier one, unlike Bukkit, which calls them
	 * all.
	 */
	public void registerEvent(Event.Type type, Object listener, Event.Priority priority, Plugin plugin){listeners.put(type, listener);}
}
