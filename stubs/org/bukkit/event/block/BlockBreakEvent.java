// Stand-in for Bukkit's BlockBreakEvent.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/**
 * Unlike Bukkit's, this one isn't cancellable.
 */
public class BlockBreakEvent extends Event {
	Block block;
	Player player;

	public BlockBreakEvent(Block block, Player player){this.block = block; this.player = player;}
	public Block getBlock(){return block;}
	public Player getPlayer(){return player;}
}
