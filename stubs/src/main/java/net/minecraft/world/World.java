/**
 * Stand-in for the game's World: blocks by position (air elsewhere), entities, sounds and scheduled
 * ticks. The client's world is a World too (func_201670_d true); what happens in it prints as
 * [client], what happens on the server as [server].
 */
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.storage.IWorldInfo;

public class World implements IWorld {
	private static final BlockState AIR = new Block(AbstractBlock.Properties.func_200945_a(null)).func_176223_P();
	private final boolean remote;
	public final Map<BlockPos, BlockState> blocks = new HashMap<>();
	public final List<Entity> entities = new ArrayList<>();
	private final IWorldInfo info = new IWorldInfo(0, 64, 0);
	private final ITickList<Block> pendingBlockTicks = new ITickList<>(this);

	public World(boolean remote) {
		this.remote = remote;
	}

	@Override
	public boolean func_201670_d() {
		return remote;
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		return blocks.getOrDefault(pos, AIR);
	}

	/** Sets a block; on the server, a block that replaces another one hears of it (func_220082_b). */
	@Override
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		BlockState old = func_180495_p(pos);
		blocks.put(pos, state);
		print("block at " + pos + " is now " + state.func_177230_c().getRegistryName());
		if (!remote && old.func_177230_c() != state.func_177230_c())
			state.func_177230_c().func_220082_b(state, this, pos, old, false);
		return true;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Entity> List<T> func_175647_a(Class<? extends T> type, AxisAlignedBB box, @Nullable Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities)
			if (type.isInstance(entity) && entity.getBoundingBox().intersects(box) && (filter == null || filter.test((T) entity)))
				found.add((T) entity);
		return found;
	}

	/** A sound played for everyone near (the server's way). */
	public void func_184133_a(@Nullable PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		print("sound " + sound + " plays at " + pos);
	}

	/** A sound played on this client only. */
	public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
		print("sound " + sound + " plays at " + x + " " + y + " " + z);
	}

	@Nullable
	public MinecraftServer func_73046_m() {
		return null;
	}

	@Override
	public IWorldInfo func_72912_H() {
		return info;
	}

	public ITickList<Block> func_205220_G_() {
		return pendingBlockTicks;
	}

	/** Host: one line of what a player would see or hear. */
	public void print(String line) {
		System.out.println((remote ? "[client] " : "[server] ") + line);
	}
}
