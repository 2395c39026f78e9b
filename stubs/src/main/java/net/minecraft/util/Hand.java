package net.minecraft.util;

/** Stand-in for the game's Hand. */
public enum Hand {
	MAIN_HAND, OFF_HAND
}
