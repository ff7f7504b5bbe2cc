/*
 * Serves as the plugin entry point. On enable it creates the plugin folder and both config files
 * if they are absent, and loads costs and block owners through BPconfig. It then looks up a Vault
 * Economy provider and registers the interact listener, the break listener and the bpay command.
 * The static money field and the two helpers give both listeners one shared way to check and move
 * balances.
 */
package ValreVik.battlemc.BlockPay;

import java.io.File;
import java.io.IOException;
import java.util.logging.Logger;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class BlockPay extends JavaPlugin{
	
	Logger log = Logger.getLogger("Minecraft");
	PluginManager pm;
	BPlayerlistener pl = new BPlayerlistener(this);
	BPblocklistener bl = new BPblocklistener();
	
	public File confdir = new File("./plugins/BlockPay");
	public static File conffile = new File("./plugins/BlockPay/config.cfg");
	public static File playerfile = new File("./plugins/BlockPay/player.cfg");
	
	public static BPconfig config;
	public static Server server;
	
	public static Economy money = null;
	
	
	public BlockPay() {}
	
	public void onDisable(){}
	
	public void onEnable(){
		server = this.getServer();
		if(!confdir.exists()){
			this.log.info("[BlockPay] Config folder does not exist, creating...");
			this.confdir.mkdir();
		}
		if(!conffile.exists()){
			this.log.info("[BlockPay] Config file does not exist, creating...");
			config=new BPconfig();
			try{
				conffile.createNewFile();		
			} catch(IOException e){
			}
		}
		if(!playerfile.exists()){
			this.log.info("[BlockPay] player file does not exist, creating...");
			config=new BPconfig();
			try{
				playerfile.createNewFile();		
			} catch(IOException e){
			}
		}
		// These loads run after the file checks, so both files exist before BPconfig reads them,
		// even on first start.
		if(BPconfig.loadCosts())System.out.println("[BlockPay]costs loaded");
		if(BPconfig.loadPlayer())System.out.println("[BlockPay]blocks loaded");
		setupEconomy();
		pm = this.getServer().getPluginManager();
		pm.registerEvent(Event.Type.PLAYER_INTERACT, pl, Event.Priority.Normal, this);
		pm.registerEvent(Event.Type.BLOCK_BREAK, bl, Event.Priority.Normal,this);
		this.getCommand("bpay").setExecutor(new BPcommand());
	}
	
	/**
	 * Leaves money null when no Economy provider is registered; in that case moneyPay does nothing
	 * and moneyCheck returns false.
	 */
	private Boolean setupEconomy()
    {
        RegisteredServiceProvider<Economy> economyProvider = getServer().getServicesManager().getRegistration(net.milkbowl.vault.economy.Economy.class);
        if (economyProvider != null) {
        	money = economyProvider.getProvider();
        }
       if( money != null)return true;
       else return false;
    }
	
	/**
	 * Withdraws sub from the player's account and deposits the same amount to the account named
	 * payto; for example, with a balance of 10 and a sub of 4, the payer ends at 6 and the owner
	 * gains 4.
	 */
	public static void moneyPay(Player player, String payto, double sub){
		 if (money != null) {
			 if(money.getBalance(player.getName()) >= (sub)){
				 money.withdrawPlayer(player.getName(), sub);
				 money.depositPlayer(payto, sub);
				 player.sendMessage("You paid: "+sub+" to: "+payto);
			 } else {
				 player.sendMessage(ChatColor.RED+"You didn't have "+sub);
			 }
		 }
	}

	/**
	 * Passes only when the balance is at least sub, so a balance of exactly 5 against a cost of 5
	 * passes.
	 */
	public static boolean moneyCheck(Player player, double sub){
		 if (money != null) {
			 if(money.getBalance(player.getName()) >= (sub)){
				 return true;
			 } else {
				 player.sendMessage(ChatColor.RED+"You didn't have enough, you need: "+sub);
			 }
		 }
		return false;
	}
}
