/** Stand-in for the game's ServerWorld: the server's world. */
package net.minecraft.world.server;

import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class ServerWorld extends World {
	private final MinecraftServer server;

	public ServerWorld(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	@Override
	public MinecraftServer func_73046_m() {
		return server;
	}

	/**
	 * Always returns true; the game returns false when EntityJoinWorldEvent is cancelled.
	 */
	public boolean func_217376_c(Entity entity) {
		entities.add(entity);
		print(entity + " appears at " + entity.func_226277_ct_() + " " + entity.func_226278_cu_() + " " + entity.func_226281_cx_());
		return true;
	}
}
