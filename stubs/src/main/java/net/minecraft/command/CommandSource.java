/** Stand-in for the game's CommandSource: who runs a command, where, and at which permission level. */
package net.minecraft.command;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

public class CommandSource {
	public final Vector3d pos;
	final ServerWorld world;
	private final int level;
	final String name;
	final MinecraftServer server;
	private final Entity entity;
	final boolean feedbackDisabled;

	/**
	 * The command source, rotation and display name are dropped here, unlike the game, which keeps
	 * them on the source.
	 */
	public CommandSource(ICommandSource source, Vector3d pos, Vector2f rotation, ServerWorld world, int level, String name,
			ITextComponent displayName, MinecraftServer server, @Nullable Entity entity) {
		this(pos, world, level, name, server, entity, false);
	}

	private CommandSource(Vector3d pos, ServerWorld world, int level, String name, MinecraftServer server, @Nullable Entity entity, boolean feedbackDisabled) {
		this.pos = pos;
		this.world = world;
		this.level = level;
		this.name = name;
		this.server = server;
		this.entity = entity;
		this.feedbackDisabled = feedbackDisabled;
	}

	@Nullable
	public Entity func_197022_f() {
		return entity;
	}

	public ServerWorld func_197023_e() {
		return world;
	}

	public boolean func_197034_c(int level) {
		return this.level >= level;
	}

	public CommandSource func_197031_a() {
		return new CommandSource(pos, world, level, name, server, entity, true);
	}

	public CommandSource func_197033_a(int level) {
		return new CommandSource(pos, world, level, name, server, entity, feedbackDisabled);
	}

	public void func_197021_a(ITextComponent message) {
		world.print((name.isEmpty() ? "(no name)" : name) + " reads in chat: " + message.getString());
	}

	public MinecraftServer getServer() {
		return server;
	}
}
