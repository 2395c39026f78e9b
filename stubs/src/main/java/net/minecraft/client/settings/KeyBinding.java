/** Stand-in for the game's KeyBinding: a named key. */
package net.minecraft.client.settings;

import net.minecraft.client.util.InputMappings;

public class KeyBinding {
	private final String description;
	private final InputMappings.Input key;

	/**
	 * The category is dropped here, unlike the game's KeyBinding.
	 */
	public KeyBinding(String description, int keyCode, String category) {
		this.description = description;
		this.key = new InputMappings.Input(keyCode);
	}

	public InputMappings.Input getKey() {
		return key;
	}

	@Override
	public String toString() {
		return description + " on key " + (char) key.func_197937_c();
	}
}
