/** Stand-in for Forge's ForgeRegistries: the game's registries. */
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.potion.Effect;
import net.minecraft.util.SoundEvent;

/**
 * Unlike Forge, only SOUND_EVENTS holds vanilla entries here.
 */
public class ForgeRegistries {
	public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>("block", null);
	public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>("item", null);
	public static final ForgeRegistry<Effect> POTIONS = new ForgeRegistry<>("effect", null);
	public static final ForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>("sound", SoundEvent::new);
}
