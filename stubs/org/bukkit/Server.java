// Stand-in for a Bukkit server with Vault, and its console.
package org.bukkit;

import java.io.File;
import java.util.*;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.block.Block;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	World world = new World("world");
	PluginManager pm = new PluginManager();
	ServicesManager sm = new ServicesManager();
	Map<String,Player> players = new HashMap<>();
	public Map<String,Command> commands = new HashMap<>();
	public Economy economy = new Economy();

	public World getWorld(String name){return world.getName().equals(name) ? world : null;}
	public PluginManager getPluginManager(){return pm;}
	public ServicesManager getServicesManager(){return sm;}

	public JavaPlugin start() throws Exception {
		new File("./plugins").mkdir();
		sm.register(Economy.class, economy);
		Map<?,?> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		for(Object name : ((Map<?,?>)yml.get("commands")).keySet())commands.put((String)name, new Command());
		JavaPlugin plugin = (JavaPlugin)Class.forName((String)yml.get("main")).newInstance();
		plugin.server = this;
		plugin.onEnable();
		return plugin;
	}

	Block block(String[] w, int i){return world.getBlockAt(Integer.parseInt(w[i]), Integer.parseInt(w[i+1]), Integer.parseInt(w[i+2]));}

	/**
	 * run has no Bukkit counterpart. It parses lines such as "Bob right 1 64 2 BLAZE_ROD" and
	 * calls the single registered listener directly, where Bukkit dispatches events through the
	 * plugin manager.
	 */
	public Event run(String line){
		String[] w = line.split(" +");
		if(w[0].equals("set")){
			block(w, 1).type = Material.valueOf(w[4]);
			return null;
		}
		Player player = players.computeIfAbsent(w[0], Player::new);
		if(w[1].equals("give"))economy.depositPlayer(w[0], Double.parseDouble(w[2]));
		else if(w[1].equals("grant"))player.permissions.add(w[2]);
		else if(w[1].startsWith("/")){
			Command cmd = commands.get(w[1].substring(1));
			// A false return prints "command failed" here, where Bukkit sends the command's usage
			// to the sender.
			if(!cmd.executor.onCommand(w[0].equals("console") ? new CommandSender(){} : player, cmd, w[1].substring(1), Arrays.copyOfRange(w, 2, w.length)))System.out.println("command failed");
		} else if(w[1].equals("break")){
			BlockBreakEvent event = new BlockBreakEvent(block(w, 2), player);
			((BlockListener)pm.listeners.get(Event.Type.BLOCK_BREAK)).onBlockBreak(event);
			if(!event.isCancelled())event.getBlock().type = Material.AIR;
			return event;
		} else {
			player.hand = new ItemStack(Material.valueOf(w.length > 5 ? w[5] : "AIR"));
			PlayerInteractEvent event = new PlayerInteractEvent(player, Action.valueOf(w[1].toUpperCase()+"_CLICK_BLOCK"), block(w, 2));
			((PlayerListener)pm.listeners.get(Event.Type.PLAYER_INTERACT)).onPlayerInteract(event);
			return event;
		}
		return null;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		JavaPlugin plugin = server.start();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()){
			try{
				Event event = server.run(in.nextLine());
				if(event != null)System.out.println("cancelled: "+event.isCancelled());
			} catch(Exception e){ System.out.println(e); }
			System.out.println("balances: "+server.economy.balances);
		}
		plugin.onDisable();
	}
}
