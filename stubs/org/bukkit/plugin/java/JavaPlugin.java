// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	public Server server;

	public Server getServer(){return server;}
	/**
	 * Skips Bukkit's plugin-ownership check.
	 */
	public Command getCommand(String name){return server.commands.get(name);}
}
