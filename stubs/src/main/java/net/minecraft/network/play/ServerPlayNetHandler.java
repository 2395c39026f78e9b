/** Stand-in for the game's ServerPlayNetHandler: the server's connection to a player. */
package net.minecraft.network.play;

import java.util.Set;

import net.minecraft.entity.player.ServerPlayerEntity;

public class ServerPlayNetHandler {
	private final ServerPlayerEntity player;

	public ServerPlayNetHandler(ServerPlayerEntity player) {
		this.player = player;
	}

	/** Puts the player at a place and turns it; its client follows at the next tick. */
	public void func_175089_a(double x, double y, double z, float yaw, float pitch, Set<?> relative) {
		player.setPos(x, y, z);
		player.field_70177_z = yaw;
		player.field_70125_A = pitch;
	}
}
