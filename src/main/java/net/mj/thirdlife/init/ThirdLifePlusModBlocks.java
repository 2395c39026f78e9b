/*
 * Declares the deferred block registry for the third_life_plus namespace and queues four reviver
 * blocks on it, numbered 0 to 3. The constructor references are suppliers, so each block is built
 * only when the registry fires, and each RegistryObject resolves through get() only after that.
 */
package net.mj.thirdlife.init;

import net.minecraft.block.Block;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.mj.thirdlife.block.Reviver0Block;
import net.mj.thirdlife.block.Reviver1Block;
import net.mj.thirdlife.block.Reviver2Block;
import net.mj.thirdlife.block.Reviver3Block;

public class ThirdLifePlusModBlocks {
	/**
	 * ThirdLifePlusModItems reads these RegistryObjects to build matching block items.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS,
			"third_life_plus");
	public static final RegistryObject<Block> REVIVER_0 = REGISTRY.register("reviver_0", Reviver0Block::new);
	public static final RegistryObject<Block> REVIVER_1 = REGISTRY.register("reviver_1", Reviver1Block::new);
	public static final RegistryObject<Block> REVIVER_2 = REGISTRY.register("reviver_2", Reviver2Block::new);
	public static final RegistryObject<Block> REVIVER_3 = REGISTRY.register("reviver_3", Reviver3Block::new);
}
