/*
 * Handles right-clicks on levers and stone buttons in two independent checks that can both fire on
 * one click. Holding a blaze rod with blockpay.make permission records the clicked block for the
 * player in selectBlock, where the bpay command reads it when registering. A right-click on any
 * block registered in BPconfig charges the clicker the stored cost and pays the block's owner
 * through BlockPay's economy helpers.
 */
package ValreVik.battlemc.BlockPay;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerListener;
import org.bukkit.plugin.Plugin;

public class BPlayerlistener extends PlayerListener {
	
	/**
	 * Static so that BPcommand can read each player's latest selection; a new selection by the
	 * same player replaces the old one.
	 */
	public static Map<Player,Block> selectBlock = new HashMap<Player,Block>();
	public Plugin plugin;
	public File conffile = BlockPay.conffile;
	public double Cost = 0;
	
	public BPlayerlistener(BlockPay blockPay) {
		plugin = blockPay;
	}
	
	public void onPlayerInteract(PlayerInteractEvent event){
		Player player = event.getPlayer();
		Block block = event.getClickedBlock();
		boolean buttons = false;
		if(block!=null){
			buttons = block.getType() == Material.LEVER || block.getType() == Material.STONE_BUTTON;
		}
		if(player.getItemInHand().getType() == Material.BLAZE_ROD && buttons && event.getAction()==Action.RIGHT_CLICK_BLOCK){
			if(player.hasPermission("blockpay.make")){
				selectBlock.put(player,block);
				player.sendMessage("Block selected");
			}
			else player.sendMessage("No permission to make one");
		}
		
		// Runs for a right-click on a registered block, including the selecting click; the
		// cost is stored as text and parsed here.
		if(BPconfig.players.containsKey(block) && event.getAction()==Action.RIGHT_CLICK_BLOCK){
			Cost = Double.parseDouble(BPconfig.switches.get(block));
			String payto = BPconfig.players.get(block);
			block.getWorld();
			// The interaction is cancelled when moneyCheck fails, which includes the case where no
			// economy is loaded, so the lever or button does not act.
			if(!BlockPay.moneyCheck(player,Cost))event.setCancelled(true);
			else BlockPay.moneyPay(player, payto,Cost);
		}
	
	}
	
}
