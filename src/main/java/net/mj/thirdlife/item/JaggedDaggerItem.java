/*
 * Defines the jagged dagger, an item in the mod's creative tab that stacks to 1. Its right-click
 * in the air passes the world, the player's coordinates and the player to a procedure.
 */
package net.mj.thirdlife.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.mj.thirdlife.init.ThirdLifePlusModTabs;
import net.mj.thirdlife.procedures.JaggedDaggerRightClickedInAirProcedure;

/**
 * Jagged dagger item. Right-clicking in the air hands the world, the player's position and the
 * player to JaggedDaggerRightClickedInAirProcedure.
 */
public class JaggedDaggerItem extends Item {

	public JaggedDaggerItem() {
		super(new Item.Properties().func_200916_a(ThirdLifePlusModTabs.TAB_THIRD_LIFE_PLUS_CREATIVE_TAB).func_200917_a(1));
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
		// The superclass result is taken first and returned unchanged, so the procedure's effects
		// never alter the hand's action result.
		ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
		JaggedDaggerRightClickedInAirProcedure.execute(world, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), entity);
		return ar;
	}
}
