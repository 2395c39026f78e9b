package net.mj.thirdlife.block;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.mj.thirdlife.procedures.ReviverTickProcedure;

/**
 * A reviver charged with one golden heart. Once placed, it runs ReviverTickProcedure every 10
 * ticks; the more charged stages share this behaviour.
 */
public class Reviver1Block extends Reviver0Block {
	@Override
	public void func_220082_b(BlockState blockstate, World world, BlockPos pos, BlockState oldState, boolean moving) {
		super.func_220082_b(blockstate, world, pos, oldState, moving);
		world.func_205220_G_().func_205360_a(pos, this, 10);
	}

	@Override
	public void func_225534_a_(BlockState blockstate, ServerWorld world, BlockPos pos, Random random) {
		super.func_225534_a_(blockstate, world, pos, random);
		ReviverTickProcedure.execute(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		world.func_205220_G_().func_205360_a(pos, this, 10);
	}
}
