/*
 * Reads the entity's player-variables capability, or a fresh default PlayerVariables when it is
 * absent, and decides from its side, golden_lives and visible fields whether the left golden-life
 * icon is shown.
 */
package net.mj.thirdlife.procedures;

import net.minecraft.entity.Entity;
import net.mj.thirdlife.network.ThirdLifePlusModVariables;

// true when side is left, golden lives are 1 to 3 and the display is visible
public class OneGoldLifeLeftConditionProcedure {
	public static boolean execute(Entity entity) {
		// A null entity returns false here instead of throwing below.
		if (entity == null)
			return false;
		// Each check fetches the capability again, and && stops at the first false, so a side
		// other than "left" skips the rest. golden_lives of 0, 4 or a negative value gives false.
		if ((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).side.equals("left")
				&& ((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).golden_lives == 1
						|| (entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).golden_lives == 2
						|| (entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).golden_lives == 3)
				&& (entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).visible == true) {
			return true;
		}
		return false;
	}
}
