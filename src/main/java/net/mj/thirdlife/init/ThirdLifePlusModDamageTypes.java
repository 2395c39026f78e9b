/*
 * Holds one shared DamageSource named JaggedDaggerDamage, created once at class load with
 * func_76351_m applied.
 */
package net.mj.thirdlife.init;

import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ThirdLifePlusModDamageTypes {
	public static final DamageSource JAGGED_DAGGER_DAMAGE = new DamageSource("JaggedDaggerDamage")
			.func_76351_m();
}
