/*
 * Creates the mod's creative tab on demand: the field stays null until load() runs. After that,
 * the tab shows a HEART stack as its icon and has no search bar.
 */
package net.mj.thirdlife.init;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

public class ThirdLifePlusModTabs {
	public static ItemGroup TAB_THIRD_LIFE_PLUS_CREATIVE_TAB;

	public static void load() {
		TAB_THIRD_LIFE_PLUS_CREATIVE_TAB = new ItemGroup("tab_third_life_plus_creative_tab") {
			@Override
			public ItemStack func_78016_d() {
				// HEART.get() is resolved each time the icon is requested, so the item registry
				// must have fired by then.
				return new ItemStack(ThirdLifePlusModItems.HEART.get());
			}

			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
