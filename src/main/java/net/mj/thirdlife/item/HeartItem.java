/*
 * Defines an uncommon item that forwards both kinds of use to HeartRightClickedInAirProcedure. A
 * use on a block passes the world, the clicked block's coordinates, the user from the use context
 * and the stack, then reports SUCCESS. A use in the air passes the player's own coordinates and
 * the stack in the used hand, then returns the base Item result unchanged. Its only client-side
 * addition is one extra tooltip line.
 */
package net.mj.thirdlife.item;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.Rarity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.mj.thirdlife.init.ThirdLifePlusModTabs;
import net.mj.thirdlife.procedures.HeartRightClickedInAirProcedure;

public class HeartItem extends Item {

	public HeartItem() {
		super(new Item.Properties().func_200916_a(ThirdLifePlusModTabs.TAB_THIRD_LIFE_PLUS_CREATIVE_TAB).func_200917_a(1).func_208103_a(Rarity.UNCOMMON));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
		super.func_77624_a(itemstack, world, list, flag);
		list.add(new StringTextComponent("\u00A78A life taken from a player"));
	}

	@Override
	public ActionResultType onItemUseFirst(ItemStack itemstack, ItemUseContext context) {
		super.onItemUseFirst(itemstack, context);
		HeartRightClickedInAirProcedure.execute(context.func_195991_k(), context.func_195995_a().func_177958_n(),
				context.func_195995_a().func_177956_o(), context.func_195995_a().func_177952_p(), context.func_195999_j(), itemstack);
		return ActionResultType.SUCCESS;
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
		ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
		HeartRightClickedInAirProcedure.execute(world, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), entity, entity.func_184586_b(hand));
		return ar;
	}
}
