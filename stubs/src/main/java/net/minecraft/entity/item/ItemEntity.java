/** Stand-in for the game's ItemEntity: a stack lying in the world. */
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemEntity extends Entity {
	private final ItemStack stack;
	private int pickupDelay;

	public ItemEntity(World world, double x, double y, double z, ItemStack stack) {
		super(world, "item", 0.25f, 0.25f);
		// No random motion or yaw is given here, unlike the game's ItemEntity.
		setPos(x, y, z);
		this.stack = stack;
	}

	public void func_174867_a(int ticks) {
		this.pickupDelay = ticks;
	}

	@Override
	public String toString() {
		return "item entity of " + stack + " (pickup delay " + pickupDelay + ")";
	}
}
