/**
 * Stand-in for brigadier's literal and required argument builders, which also serve as the nodes of
 * the command tree: a literal word, or a named argument of a type.
 */
package com.mojang.brigadier.builder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class ArgumentBuilder<S> {
	public final String name;
	public final ArgumentType<?> type;
	public final List<ArgumentBuilder<S>> children = new ArrayList<>();
	public Predicate<S> requirement = source -> true;
	public Command<S> command;

	private ArgumentBuilder(String name, ArgumentType<?> type) {
		this.name = name;
		this.type = type;
	}

	public static <S> ArgumentBuilder<S> literal(String name) {
		return new ArgumentBuilder<>(name, null);
	}

	public static <S> ArgumentBuilder<S> argument(String name, ArgumentType<?> type) {
		return new ArgumentBuilder<>(name, type);
	}

	public ArgumentBuilder<S> then(ArgumentBuilder<S> child) {
		children.add(child);
		return this;
	}

	public ArgumentBuilder<S> requires(Predicate<S> requirement) {
		this.requirement = requirement;
		return this;
	}

	public ArgumentBuilder<S> executes(Command<S> command) {
		this.command = command;
		return this;
	}

	/** The value of one word at this node: the word itself for a literal that matches. */
	public Object parse(String word) throws CommandSyntaxException {
		if (type != null)
			return type.parse(word);
		if (!name.equals(word))
			throw new CommandSyntaxException("Incorrect argument for command: " + word);
		return word;
	}
}
