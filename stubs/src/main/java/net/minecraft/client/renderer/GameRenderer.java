/** Stand-in for the game's GameRenderer. */
package net.minecraft.client.renderer;

import net.minecraft.item.ItemStack;

public class GameRenderer {
	/** The item pops up in front of the player, as a totem does. */
	public void func_190565_a(ItemStack stack) {
		System.out.println("[client] shows the item " + stack);
	}
}
