/** Stand-in for the game's EffectInstance: an effect with its ticks left and amplifier. */
package net.minecraft.potion;

public class EffectInstance {
	public final Effect effect;
	public int duration;
	public int amplifier;

	public EffectInstance(Effect effect, int duration, int amplifier, boolean ambient, boolean showParticles) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	@Override
	public String toString() {
		return effect.getRegistryName() + " " + amplifier + " for " + duration + " ticks";
	}
}
