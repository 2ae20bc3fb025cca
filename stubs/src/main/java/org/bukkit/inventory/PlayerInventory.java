//Stand-in for Bukkit's PlayerInventory: 36 slots, the first in the main hand
package org.bukkit.inventory;

import java.util.Arrays;

public class PlayerInventory {

	private final ItemStack[] slots = new ItemStack[36];

	public int firstEmpty() {
		return Arrays.asList(slots).indexOf(null);
	}

	public void addItem(ItemStack item) {
		slots[firstEmpty()] = item;
	}

	public ItemStack getItemInMainHand() {
		return slots[0];
	}

	public void setItemInMainHand(ItemStack item) {
		slots[0] = item;
	}
}
