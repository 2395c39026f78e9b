/** Stand-in for the game's Direction. */
package net.minecraft.util;

public enum Direction {
	DOWN, UP, NORTH, SOUTH, WEST, EAST;

	private static final Direction[] HORIZONTALS = { SOUTH, WEST, NORTH, EAST };

	/** The horizontal direction a yaw in degrees faces. */
	public static Direction func_176733_a(double yaw) {
		return HORIZONTALS[(int) Math.floor(yaw / 90.0 + 0.5) & 3];
	}
}
