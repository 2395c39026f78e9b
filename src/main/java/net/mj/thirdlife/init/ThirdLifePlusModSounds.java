/*
 * Registers two sound events, gold_life and temp_life, whose registry names and ResourceLocation
 * paths are the same strings under the third_life_plus namespace. Changing one without the other
 * would make the registered entry and the event's own location disagree.
 */
package net.mj.thirdlife.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ThirdLifePlusModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS,
			"third_life_plus");
	public static final RegistryObject<SoundEvent> GOLD_LIFE = REGISTRY.register("gold_life",
			() -> new SoundEvent(new ResourceLocation("third_life_plus", "gold_life")));
	public static final RegistryObject<SoundEvent> TEMP_LIFE = REGISTRY.register("temp_life",
			() -> new SoundEvent(new ResourceLocation("third_life_plus", "temp_life")));
}
