/*
 * Removes the temporary life effect from a living entity whose temporary_heart flag is false, and
 * otherwise does nothing.
 */
package net.mj.thirdlife.procedures;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.mj.thirdlife.init.ThirdLifePlusModMobEffects;
import net.mj.thirdlife.network.ThirdLifePlusModVariables;

public class TemporaryLifeEffectOnPotionActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The effect is kept only while temporary_heart is true. Without the capability, a new
		// PlayerVariables is read instead.
		if (entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ThirdLifePlusModVariables.PlayerVariables()).temporary_heart == false) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(ThirdLifePlusModMobEffects.TEMPORARY_LIFE_EFFECT.get());
		}
	}
}
