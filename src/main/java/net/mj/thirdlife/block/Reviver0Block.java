/*
 * Defines a block configured entirely in its constructor: strength values 50 and 1200, harvestable
 * with a pickaxe at harvest level 3.
 */
package net.mj.thirdlife.block;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;

public class Reviver0Block extends Block {
	public Reviver0Block() {
		super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(50f, 1200f).func_235861_h_()
				.harvestLevel(3).harvestTool(ToolType.PICKAXE));
	}

	/**
	 * Ignores state, world and position and returns 15 for every placement.
	 */
	public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
		return 15;
	}
}
