//Stand-in for Vault's Economy: an in-memory economy, a balance per player
package net.milkbowl.vault.economy;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.OfflinePlayer;

public class Economy {

	private final Map<OfflinePlayer, Double> balances = new HashMap<>();

	public double getBalance(OfflinePlayer player) {
		return balances.getOrDefault(player, 0.0);
	}

	/**
	 * No balance check and no return value; Vault's withdrawPlayer returns an EconomyResponse.
	 */
	public void withdrawPlayer(OfflinePlayer player, double amount) {
		depositPlayer(player, -amount);
	}

	public void depositPlayer(OfflinePlayer player, double amount) {
		balances.merge(player, amount, Double::sum);
	}
}
