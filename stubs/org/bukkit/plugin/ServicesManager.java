// Stand-in for Bukkit's ServicesManager.
package org.bukkit.plugin;

import java.util.*;

public class ServicesManager {
	Map<Class,RegisteredServiceProvider> providers = new HashMap<>();

	/**
	 * Takes no plugin or priority and keeps one provider per service, unlike Bukkit's register.
	 */
	public <T> void register(Class<T> service, T provider){providers.put(service, new RegisteredServiceProvider<>(provider));}
	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service){return providers.get(service);}
}
