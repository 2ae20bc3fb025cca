//Stand-in for Bukkit's PlayerInteractEvent
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.inventory.EquipmentSlot;

public class PlayerInteractEvent {

	private final Player player;
	private final EquipmentSlot hand;

	public PlayerInteractEvent(Player player, EquipmentSlot hand) {
		this.player = player;
		this.hand = hand;
	}

	public Player getPlayer() {
		return player;
	}

	public EquipmentSlot getHand() {
		return hand;
	}

	/**
	 * Ignored here; Bukkit cancels the interaction.
	 */
	public void setCancelled(boolean cancelled) {
	}
}
