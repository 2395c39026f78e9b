/*
 * Flips the entity's display side on a key press, writing the new side into its player-variables
 * capability and syncing it. A null entity is ignored.
 */
package net.mj.thirdlife.procedures;

import net.minecraft.entity.Entity;
import net.mj.thirdlife.network.ThirdLifePlusModVariables;

//key pressed toggles the life display side
public class SetLivesSideOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Only an exact "left" becomes "right"; "right" or any other value becomes "left".
		if ((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).side.equals("left")) {
			entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.side = "right";
				capability.syncPlayerVariables(entity);
			});
		} else {
			entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.side = "left";
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
