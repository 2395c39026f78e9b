/*
 * Tests an entity's player-variables capability and returns true only when side is "right", Lives
 * is exactly 2.0 or 3.0, and visible is true; a null entity returns false.
 */
package net.mj.thirdlife.procedures;

import net.minecraft.entity.Entity;
import net.mj.thirdlife.network.ThirdLifePlusModVariables;

public class TwoLivesRightConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Each read repeats the lookup, using a new PlayerVariables when the capability is absent;
		// e.g. side "right", Lives 1.0 and visible true gives false.
		return (((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).side
				.equals("right")
				&& (((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives == 2.0
						|| (entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives == 3.0)
						&& (entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).visible == true)));
	}
}
