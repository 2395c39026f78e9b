package com.mojang.brigadier.exceptions;

/** Stand-in for brigadier's CommandSyntaxException: a command line or argument that was refused. */
public class CommandSyntaxException extends Exception {
	public CommandSyntaxException(String message) {
		super(message);
	}
}
