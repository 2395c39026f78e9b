package net.minecraft.util;

/** Stand-in for the game's ActionResultType. */
public enum ActionResultType {
	SUCCESS, CONSUME, PASS, FAIL
}
