/**
 * Stand-in for the game's Commands: the server's commands. The stand-in game has none of its own
 * (vanilla team among them): the mods register theirs when it is made.
 */
package net.minecraft.command;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;

public class Commands {
	private final CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();
	private final Map<String, Long> quietRuns = new HashMap<>();

	public Commands() {
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
	}

	public static ArgumentBuilder<CommandSource> func_197057_a(String name) {
		return ArgumentBuilder.literal(name);
	}

	public static ArgumentBuilder<CommandSource> func_197056_a(String name, ArgumentType<?> type) {
		return ArgumentBuilder.argument(name, type);
	}

	/**
	 * Prints the line with the source's name, runs it and prints why it was refused, if it was. A
	 * source with feedback off that runs a line it also ran on this tick or the last is not printed
	 * again, so a line run on every tick shows once.
	 */
	public int func_197059_a(CommandSource source, String line) {
		String command = line.startsWith("/") ? line.substring(1) : line;
		long tick = source.server.ticks;
		Long last = source.feedbackDisabled ? quietRuns.put(source.name + "|" + command, tick) : null;
		boolean shown = last == null || last < tick - 1;
		if (shown)
			source.world.print((source.name.isEmpty() ? "(no name)" : source.name) + " runs /" + command);
		try {
			return dispatcher.execute(command, source);
		} catch (CommandSyntaxException e) {
			if (shown)
				source.world.print("  " + e.getMessage());
			return 0;
		}
	}
}
