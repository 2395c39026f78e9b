/** Stand-in for the game's ClientPlayNetHandler: the client's list of the server's players. */
package net.minecraft.client.network.play;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;

public class ClientPlayNetHandler {
	private final MinecraftServer server;

	public ClientPlayNetHandler(MinecraftServer server) {
		this.server = server;
	}

	@Nullable
	public NetworkPlayerInfo func_175102_a(UUID id) {
		ServerPlayerEntity player = server.player(id);
		return player == null ? null : new NetworkPlayerInfo(player);
	}
}
