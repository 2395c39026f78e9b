/**
 * Stand-in for the game's EntityArgument: @p (the player nearest the source), @a (all players), @s
 * (the source's entity), @e (all entities) or a player's name.
 */
package net.minecraft.command.arguments;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.vector.Vector3d;

public class EntityArgument implements ArgumentType<String> {
	public static EntityArgument func_197094_d() {
		return new EntityArgument();
	}

	@Override
	public String parse(String word) throws CommandSyntaxException {
		// Only bare @p, @a, @s and @e are known here; the game also accepts @r and bracketed
		// arguments such as @e[type=...].
		if (word.startsWith("@") && !List.of("@p", "@a", "@s", "@e").contains(word))
			throw new CommandSyntaxException("Unknown selector type '" + word + "'");
		return word;
	}

	public static Collection<? extends Entity> func_197097_b(CommandContext<CommandSource> context, String name) throws CommandSyntaxException {
		String selector = context.getArgument(name, String.class);
		CommandSource source = context.getSource();
		List<ServerPlayerEntity> players = source.getServer().players;
		Vector3d pos = source.pos;
		List<? extends Entity> found = switch (selector) {
			case "@a" -> List.copyOf(players);
			case "@e" -> List.copyOf(source.func_197023_e().entities);
			case "@s" -> source.func_197022_f() == null ? List.of() : List.of(source.func_197022_f());
			case "@p" -> players.stream().min(Comparator.comparingDouble(p -> p.func_70092_e(pos.x, pos.y, pos.z))).stream().toList();
			default -> players.stream().filter(p -> p.name.equals(selector)).toList();
		};
		if (found.isEmpty())
			throw new CommandSyntaxException(selector.startsWith("@") ? "No entity was found" : "No player was found");
		return found;
	}
}
