/** Stand-in for the game's ServerPlayerEntity: the server's copy of a player, with its game mode. */
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.world.GameType;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
	public final PlayerInteractionManager field_71134_c = new PlayerInteractionManager();
	public final ServerPlayNetHandler field_71135_a = new ServerPlayNetHandler(this);

	public ServerPlayerEntity(ServerWorld world, GameProfile profile) {
		super(world, profile);
	}

	@Override
	public void func_71033_a(GameType gameType) {
		// Only the mode is stored and printed here, while the game also updates the player's
		// abilities and tells the client.
		field_71134_c.gameType = gameType;
		field_70170_p.print(name + "'s game mode is now " + gameType);
	}
}
