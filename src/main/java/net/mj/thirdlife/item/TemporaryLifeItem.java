package net.mj.thirdlife.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.mj.thirdlife.init.ThirdLifePlusModTabs;
import net.mj.thirdlife.procedures.TemporaryLifeRightClickedInAirProcedure;

/**
 * Temporary life item. Right-clicking in the air hands the world, the player and the stack in that
 * hand to TemporaryLifeRightClickedInAirProcedure.
 */
public class TemporaryLifeItem extends Item {

	public TemporaryLifeItem() {
		super(new Item.Properties().func_200916_a(ThirdLifePlusModTabs.TAB_THIRD_LIFE_PLUS_CREATIVE_TAB));
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
		ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
		TemporaryLifeRightClickedInAirProcedure.execute(world, entity, entity.func_184586_b(hand));
		return ar;
	}
}
