package net.minecraft.potion;

/** Stand-in for the game's EffectType. */
public enum EffectType {
	BENEFICIAL, HARMFUL, NEUTRAL
}
