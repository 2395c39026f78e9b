/** Stand-in for the game's InputMappings. */
package net.minecraft.client.util;

public class InputMappings {
	/** A key, by its GLFW key code. */
	public static final class Input {
		private final int keyCode;

		public Input(int keyCode) {
			this.keyCode = keyCode;
		}

		public int func_197937_c() {
			return keyCode;
		}
	}
}
