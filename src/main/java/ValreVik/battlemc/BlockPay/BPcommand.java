package ValreVik.battlemc.BlockPay;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BPcommand implements CommandExecutor{
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player))return false;
		Player player = (Player)sender;
		BPconfig config = new BPconfig();
		if(player.hasPermission("blockpay.make")){
			if(args.length==1){
				try{
					// The block must first be picked by a blaze-rod right-click; with no selection
					// this is null and the catch prints the error and fails.
					Block block = BPlayerlistener.selectBlock.get(player);
					String locationblock=block.getLocation().toString();
					// args[0] is the price; a non-number throws before anything is stored.
					double price = Double.parseDouble(args[0]);
					String name = player.getName();
					player.sendMessage(name+" "+price+" "+locationblock);
					config.set(name, price, block);
					player.sendMessage("Block added!");
					BPconfig.loadCosts();
					BPconfig.loadPlayer();
				} catch(Exception e){ System.out.println(e); return false; }
				return true;
			}
		}
		// True, so Bukkit shows no usage text, without permission or with a wrong argument count.
		return true;
	}

}
