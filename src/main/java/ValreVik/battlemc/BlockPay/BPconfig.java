/*
 * Keeps each paid block's owner name in players and its price text in switches, two static maps
 * keyed by Block, and mirrors both maps to properties files under world,x,y,z keys. set and
 * playerRemove change both maps and then rewrite both files. loadCosts and loadPlayer each rebuild
 * one map from its file through BlockPay.server, which must already be set.
 */
package ValreVik.battlemc.BlockPay;

import java.io.*;
import java.util.*;

import org.bukkit.block.Block;

public class BPconfig {
	
	// kept as "world,x,y,z=value" lines
	public static Map<Block,String> players = new HashMap<Block,String>();
	public static Map<Block,String> switches = new HashMap<Block,String>();
	
	public void set(String name, double price, Block block){
		players.put(block, name);
		// The price is kept as text, so a price of 10 is stored as "10.0".
		switches.put(block, ""+price);
		save();
	}
	
	static void playerRemove(Block block){
		players.remove(block);
		switches.remove(block);
		save();
	}
	
	static boolean loadCosts(){
		return load(switches, BlockPay.conffile);
	}
	
	static boolean loadPlayer(){
		return load(players, BlockPay.playerfile);
	}
	
	static void save(){
		write(switches, BlockPay.conffile);
		write(players, BlockPay.playerfile);
	}
	
	static void write(Map<Block,String> map, File file){
		Properties props = new Properties();
		for(Block block : map.keySet())props.setProperty(block.getWorld().getName()+","+block.getX()+","+block.getY()+","+block.getZ(), map.get(block));
		try(OutputStream out = new FileOutputStream(file)){
			props.store(out, null);
		} catch(IOException e){ System.out.println(e); }
	}
	
	static boolean load(Map<Block,String> map, File file){
		Properties props = new Properties();
		try(InputStream in = new FileInputStream(file)){
			props.load(in);
		} catch(IOException e){ return false; }
		// A missing or unreadable file returns false before this point, so the old entries stay in
		// place.
		map.clear();
		for(String key : props.stringPropertyNames()){
			String[] at = key.split(",");
			map.put(BlockPay.server.getWorld(at[0]).getBlockAt(Integer.parseInt(at[1]), Integer.parseInt(at[2]), Integer.parseInt(at[3])), props.getProperty(key));
		}
		return true;
	}
}
