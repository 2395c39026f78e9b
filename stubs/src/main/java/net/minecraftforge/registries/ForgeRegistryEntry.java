/** Stand-in for Forge's ForgeRegistryEntry: a registry value that knows its registry name. */
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public abstract class ForgeRegistryEntry {
	ResourceLocation registryName;

	public final ResourceLocation getRegistryName() {
		return registryName;
	}
}
