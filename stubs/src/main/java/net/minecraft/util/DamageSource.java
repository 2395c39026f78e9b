/** Stand-in for the game's DamageSource: a damage type and, for an attack, the entity behind it. */
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;

public class DamageSource {
	public final String field_76373_n;
	private final Entity trueSource;

	public DamageSource(String damageType) {
		this(damageType, null);
	}

	public DamageSource(String damageType, @Nullable Entity trueSource) {
		this.field_76373_n = damageType;
		this.trueSource = trueSource;
	}

	/** Damage that bypasses armour; the stand-in game has no armour, so nothing changes. */
	public DamageSource func_76351_m() {
		return this;
	}

	@Nullable
	public Entity func_76346_g() {
		return trueSource;
	}
}
