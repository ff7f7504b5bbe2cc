// Stand-in for Bukkit's Block.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.World;

public class Block {
	World world;
	int x, y, z;
	public Material type = Material.AIR;

	public Block(World world, int x, int y, int z){this.world = world; this.x = x; this.y = y; this.z = z;}
	public World getWorld(){return world;}
	public int getX(){return x;}
	public int getY(){return y;}
	public int getZ(){return z;}
	public Material getType(){return type;}
	/**
	 * Returns a text key here, unlike Bukkit, which returns a Location.
	 */
	public String getLocation(){return world.getName()+","+x+","+y+","+z;}
}
