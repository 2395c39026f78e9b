/**
 * Stand-in for the game's scheduled block ticks. Only a server world keeps them; a tick is
 * scheduled once per block and position, and is dropped when another block has taken the place.
 */
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

public class ITickList<T> {
	private final World world;
	private final List<Entry> pending = new ArrayList<>();
	private final Random random = new Random();

	private record Entry(BlockPos pos, Object target, long due) {
	}

	public ITickList(World world) {
		this.world = world;
	}

	public void func_205360_a(BlockPos pos, T target, int delay) {
		MinecraftServer server = world.func_73046_m();
		if (server != null && pending.stream().noneMatch(entry -> entry.pos.equals(pos) && entry.target == target))
			pending.add(new Entry(pos, target, server.ticks + delay));
	}

	/** Host: runs the ticks that are due. */
	public void tick(long time) {
		for (Entry entry : new ArrayList<>(pending)) {
			if (entry.due > time)
				continue;
			pending.remove(entry);
			BlockState state = world.func_180495_p(entry.pos);
			Block block = state.func_177230_c();
			if (block == entry.target)
				block.func_225534_a_(state, (ServerWorld) world, entry.pos, random);
		}
	}
}
