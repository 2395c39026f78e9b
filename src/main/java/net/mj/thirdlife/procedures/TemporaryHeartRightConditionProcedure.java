/*
 * Reports whether a temporary heart should show on the right. It returns true only when the
 * entity's player variables have visible set, side equal to "right" and temporary_heart set, and
 * false for a null entity.
 */
package net.mj.thirdlife.procedures;

import net.minecraft.entity.Entity;
import net.mj.thirdlife.network.ThirdLifePlusModVariables;

public class TemporaryHeartRightConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Each getCapability call falls back to a new PlayerVariables when the entity lacks the
		// capability.
		if ((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ThirdLifePlusModVariables.PlayerVariables()).visible)
				&& (entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ThirdLifePlusModVariables.PlayerVariables()).side.equals("right")
						&& (entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ThirdLifePlusModVariables.PlayerVariables()).temporary_heart))) {
			return true;
		}
		return false;
	}
}
