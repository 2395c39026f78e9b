/** Stand-in for the game's I18n: the loaded mod's en_us names; a key it lacks stands for itself. */
package net.minecraft.client.resources;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraftforge.fml.ModLoader;

public class I18n {
	private static Map<String, String> names;

	public static String func_135052_a(String key, Object... args) {
		// Only this mod's en_us file is read, once, while the game merges the chosen language from
		// every loaded resource pack.
		if (names == null)
			names = load("/assets/" + ModLoader.modId + "/lang/en_us.json");
		return names.containsKey(key) ? String.format(names.get(key), args) : key;
	}

	private static Map<String, String> load(String path) {
		Map<String, String> found = new HashMap<>();
		try (InputStream in = I18n.class.getResourceAsStream(path)) {
			if (in != null) {
				Matcher entry = Pattern.compile("\"([^\"]+)\"\\s*:\\s*\"([^\"]*)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
				while (entry.find())
					found.put(entry.group(1), entry.group(2));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return found;
	}
}
