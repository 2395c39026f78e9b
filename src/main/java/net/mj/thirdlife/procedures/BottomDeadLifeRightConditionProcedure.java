/*
 * Returns true only for an entity whose player variables say side "right", fewer than one life and
 * visible. A null entity gives false.
 */
package net.mj.thirdlife.procedures;

import net.minecraft.entity.Entity;
import net.mj.thirdlife.network.ThirdLifePlusModVariables;

public class BottomDeadLifeRightConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The && chain stops at the first test that fails, and the capability is looked up anew
		// for each test. A Lives of 0 or -1 passes the middle test, but 1 does not.
		if (((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).side).equals("right")
				&& (entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives < 1 && (entity
				.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).visible) {
			return true;
		}
		return false;
	}
}
