/*
 * Declares the item registry for third_life_plus, with four plain items and one BlockItem for each
 * reviver block from ThirdLifePlusModBlocks. Only REVIVER_0 is given the creative tab; the other
 * three pass null. The tab field is read when this class initializes, so
 * ThirdLifePlusModTabs.load() has to run first, or REVIVER_0 also receives null.
 */
package net.mj.thirdlife.init;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.mj.thirdlife.item.GoldenHeartItem;
import net.mj.thirdlife.item.HeartItem;
import net.mj.thirdlife.item.JaggedDaggerItem;
import net.mj.thirdlife.item.TemporaryLifeItem;

public class ThirdLifePlusModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS,
			"third_life_plus");
	public static final RegistryObject<Item> GOLDEN_HEART = REGISTRY.register("golden_heart",
			GoldenHeartItem::new);
	public static final RegistryObject<Item> TEMPORARY_LIFE = REGISTRY.register("temporary_life",
			TemporaryLifeItem::new);
	public static final RegistryObject<Item> JAGGED_DAGGER = REGISTRY.register("jagged_dagger",
			JaggedDaggerItem::new);
	public static final RegistryObject<Item> HEART = REGISTRY.register("heart",
			HeartItem::new);
	public static final RegistryObject<Item> REVIVER_0 = block(ThirdLifePlusModBlocks.REVIVER_0,
			ThirdLifePlusModTabs.TAB_THIRD_LIFE_PLUS_CREATIVE_TAB);
	public static final RegistryObject<Item> REVIVER_1 = block(ThirdLifePlusModBlocks.REVIVER_1, null);
	public static final RegistryObject<Item> REVIVER_2 = block(ThirdLifePlusModBlocks.REVIVER_2, null);
	public static final RegistryObject<Item> REVIVER_3 = block(ThirdLifePlusModBlocks.REVIVER_3, null);

	/**
	 * Registers a BlockItem under a name taken from the block's id, so each item is paired with
	 * its block by id. block.get() sits inside the supplier because the block only exists once the
	 * block registry has fired.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block, ItemGroup tab) {
		return REGISTRY.register(block.getId().func_110623_a(),
				() -> new BlockItem(block.get(), new Item.Properties().func_200916_a(tab)));
	}
}
