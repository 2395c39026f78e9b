/** Stand-in for Forge's ItemHandlerHelper: the stand-in game's inventories have no size limit. */
package net.minecraftforge.items;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public class ItemHandlerHelper {
	public static void giveItemToPlayer(PlayerEntity player, ItemStack stack) {
		player.inventory.add(stack);
		player.field_70170_p.print(player.name + " receives " + stack);
	}
}
