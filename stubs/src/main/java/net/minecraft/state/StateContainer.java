/** Stand-in for the game's StateContainer: a block's properties by name (none in the stand-in game). */
package net.minecraft.state;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

public class StateContainer {
	private final Map<String, Property<?>> properties = new HashMap<>();

	@Nullable
	public Property<?> func_185920_a(String name) {
		return properties.get(name);
	}
}
