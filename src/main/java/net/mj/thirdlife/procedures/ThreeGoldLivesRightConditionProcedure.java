/*
 * Returns true only when the entity's player variables have side "right", golden_lives exactly 3
 * and visible set. A null entity gives false.
 */
package net.mj.thirdlife.procedures;

import net.minecraft.entity.Entity;
import net.mj.thirdlife.network.ThirdLifePlusModVariables;

public class ThreeGoldLivesRightConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A missing capability is read as a new PlayerVariables. A golden_lives value of 2 or 4
		// gives false.
		if ((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ThirdLifePlusModVariables.PlayerVariables()).side.equals("right"))
				&& (entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ThirdLifePlusModVariables.PlayerVariables()).golden_lives == 3
						&& entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ThirdLifePlusModVariables.PlayerVariables()).visible)) {
			return true;
		}
		return false;
	}
}
