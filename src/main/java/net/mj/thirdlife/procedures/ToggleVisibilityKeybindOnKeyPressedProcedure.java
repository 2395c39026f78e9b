/*
 * Flips the entity's visible flag and syncs it. Every side-based life and heart condition requires
 * visible, so they all switch together.
 */
package net.mj.thirdlife.procedures;

import net.minecraft.entity.Entity;
import net.mj.thirdlife.network.ThirdLifePlusModVariables;

public class ToggleVisibilityKeybindOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Without the capability, the read falls back to a new PlayerVariables, but ifPresent then
		// skips the write, so nothing changes.
		if (entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ThirdLifePlusModVariables.PlayerVariables()).visible == false) {
			entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.visible = true;
				capability.syncPlayerVariables(entity);
			});
		} else {
			entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.visible = false;
				capability.syncPlayerVariables(entity);
			});
		}

	}
}
