/*
 * Sets temporary_heart to true and syncs it, which both temporary heart conditions require. It
 * also stops the tick procedure from removing the temporary life effect.
 */
package net.mj.thirdlife.procedures;

import net.minecraft.entity.Entity;
import net.mj.thirdlife.network.ThirdLifePlusModVariables;

public class TemporaryLifeEffectPotionStartedappliedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.temporary_heart = true;
			capability.syncPlayerVariables(entity);
		});
	}
}
