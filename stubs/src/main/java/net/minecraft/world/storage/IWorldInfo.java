/** Stand-in for the game's IWorldInfo: the world's spawn point. */
package net.minecraft.world.storage;

public class IWorldInfo {
	private final int spawnX, spawnY, spawnZ;

	public IWorldInfo(int spawnX, int spawnY, int spawnZ) {
		this.spawnX = spawnX;
		this.spawnY = spawnY;
		this.spawnZ = spawnZ;
	}

	public int func_76079_c() {
		return spawnX;
	}

	public int func_76075_d() {
		return spawnY;
	}

	public int func_76074_e() {
		return spawnZ;
	}
}
