package net.minecraft.world;

/** Stand-in for the game's GameType. */
public enum GameType {
	SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
