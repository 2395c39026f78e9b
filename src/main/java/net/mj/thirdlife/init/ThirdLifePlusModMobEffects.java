/*
 * Registers the temporary life effect in the third_life_plus potion registry; the constructor
 * reference builds it only when the registry fires.
 */
package net.mj.thirdlife.init;

import net.minecraft.potion.Effect;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.mj.thirdlife.potion.TemporaryLifeEffectMobEffect;

public class ThirdLifePlusModMobEffects {
	public static final DeferredRegister<Effect> REGISTRY = DeferredRegister.create(ForgeRegistries.POTIONS,
			"third_life_plus");
	public static final RegistryObject<Effect> TEMPORARY_LIFE_EFFECT = REGISTRY.register("temporary_life_effect",
			TemporaryLifeEffectMobEffect::new);
}
