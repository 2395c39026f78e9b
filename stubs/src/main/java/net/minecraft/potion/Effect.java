/** Stand-in for the game's Effect: what an active effect does when added, on its ticks and when it ends. */
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Effect extends ForgeRegistryEntry {
	public Effect(EffectType type, int liquidColor) {
	}

	public void func_111185_a(LivingEntity entity, AttributeModifierManager attributes, int amplifier) {
	}

	public void func_76394_a(LivingEntity entity, int amplifier) {
	}

	public void func_111187_a(LivingEntity entity, AttributeModifierManager attributes, int amplifier) {
	}

	/** Whether func_76394_a runs on this tick. */
	public boolean func_76397_a(int duration, int amplifier) {
		return false;
	}
}
