/**
 * Stand-in for Forge's ForgeRegistry: values by name. A registry given a vanilla factory makes the
 * game's own minecraft: entries on first use, as the game holds all of them from the start.
 */
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends ForgeRegistryEntry> {
	public final String name;
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
	private final Function<ResourceLocation, V> vanilla;

	public ForgeRegistry(String name, @Nullable Function<ResourceLocation, V> vanilla) {
		this.name = name;
		this.vanilla = vanilla;
	}

	@Nullable
	public V getValue(ResourceLocation key) {
		V value = entries.get(key);
		if (value == null && vanilla != null && key.func_110624_b().equals("minecraft"))
			register(key, value = vanilla.apply(key));
		return value;
	}

	public V register(ResourceLocation key, V value) {
		value.registryName = key;
		entries.put(key, value);
		return value;
	}

	public Collection<V> getValues() {
		return entries.values();
	}
}
