// Stand-in for Vault's Economy and an economy plugin.
package net.milkbowl.vault.economy;

import java.util.*;

public class Economy {
	public Map<String,Double> balances = new TreeMap<>();

	public double getBalance(String name){return balances.getOrDefault(name, 0.0);}
	/**
	 * Returns nothing and allows any balance here, unlike Vault, whose withdrawPlayer returns an
	 * EconomyResponse.
	 */
	public void withdrawPlayer(String name, double amount){depositPlayer(name, -amount);}
	public void depositPlayer(String name, double amount){balances.put(name, getBalance(name)+amount);}
}
