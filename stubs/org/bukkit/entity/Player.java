// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {
	String name;
	public Set<String> permissions = new HashSet<>();
	public ItemStack hand;

	public Player(String name){this.name = name;}
	public String getName(){return name;}
	public boolean hasPermission(String permission){return permissions.contains(permission);}
	public ItemStack getItemInHand(){return hand;}
	/**
	 * Prints to standard output, where Bukkit sends the text to the player's chat.
	 */
	public void sendMessage(String text){System.out.println("[to "+name+"] "+text);}
}
