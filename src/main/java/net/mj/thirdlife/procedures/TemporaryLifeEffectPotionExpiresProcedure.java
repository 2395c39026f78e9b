/*
 * Sets temporary_heart to false and syncs the player variables, so both temporary heart conditions
 * then return false. An entity without the capability is left unchanged.
 */
package net.mj.thirdlife.procedures;

import net.minecraft.entity.Entity;
import net.mj.thirdlife.network.ThirdLifePlusModVariables;

public class TemporaryLifeEffectPotionExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.temporary_heart = false;
			capability.syncPlayerVariables(entity);
		});
	}
}
