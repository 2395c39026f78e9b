/** Stand-in for the game's PlayerInteractionManager: holds a player's game mode. */
package net.minecraft.server.management;

import net.minecraft.world.GameType;

public class PlayerInteractionManager {
	public GameType gameType = GameType.SURVIVAL;

	public GameType func_73081_b() {
		return gameType;
	}
}
