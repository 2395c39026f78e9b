/** Stand-in for Forge's ClientRegistry. */
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {
	/**
	 * This only prints, while Forge adds the key to the game's options.
	 */
	public static void registerKeyBinding(KeyBinding key) {
		System.out.println("[load] key binding " + key);
	}
}
