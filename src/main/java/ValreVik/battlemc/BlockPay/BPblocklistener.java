/*
 * Guards registered levers and stone buttons so that only the player name stored for the block in
 * BPconfig.players can break it. When that player breaks it, the block's record is removed through
 * BPconfig.playerRemove.
 */
package ValreVik.battlemc.BlockPay;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockListener;

public class BPblocklistener extends BlockListener {

	public void onBlockBreak(BlockBreakEvent event) {
		Player player = event.getPlayer();
		Block block = event.getBlock();
		boolean buttons = false;
		if(block!=null){
			buttons = block.getType() == Material.LEVER || block.getType() == Material.STONE_BUTTON;
		}
		try{
		String playername = BPconfig.players.get(block);
		// only registered levers/buttons are protected
		if(buttons && playername != null){
			// Names are compared ignoring letter case, so an owner name that differs from the
			// breaker's only in case still counts as the owner.
			if(!player.getName().equalsIgnoreCase(playername)){
				event.setCancelled(true);
				player.sendMessage("This is not yours");
				player.sendMessage(playername);
			}else {
				BPconfig.playerRemove(block);
				player.sendMessage("block removed.");
				}
		}
		}catch(Exception e){
			return;
		}
	}
	

}
