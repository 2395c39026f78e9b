/** Stand-in for brigadier's CommandDispatcher: holds the command tree, parses lines and runs them. */
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
	private final Map<String, ArgumentBuilder<S>> roots = new LinkedHashMap<>();

	public void register(ArgumentBuilder<S> command) {
		// A second root with the same name replaces the first here, whereas brigadier's register
		// merges it into the existing node.
		roots.put(command.name, command);
		System.out.println("[server] command /" + command.name + " registered");
	}

	public int execute(String line, S source) throws CommandSyntaxException {
		String[] words = line.trim().split("\\s+");
		ArgumentBuilder<S> node = roots.get(words[0]);
		if (node == null || !node.requirement.test(source))
			throw new CommandSyntaxException("Unknown command: " + words[0]);
		Map<String, Object> arguments = new HashMap<>();
		for (int i = 1; i < words.length; i++) {
			ArgumentBuilder<S> next = null;
			CommandSyntaxException refused = new CommandSyntaxException("Incorrect argument for command: " + words[i]);
			for (ArgumentBuilder<S> child : node.children) {
				if (!child.requirement.test(source))
					continue;
				try {
					arguments.put(child.name, child.parse(words[i]));
					next = child;
					break;
				} catch (CommandSyntaxException e) {
					refused = e;
				}
			}
			if (next == null)
				throw refused;
			node = next;
		}
		if (node.command == null)
			throw new CommandSyntaxException("Unknown or incomplete command: " + line);
		return node.command.run(new CommandContext<>(source, arguments));
	}
}
