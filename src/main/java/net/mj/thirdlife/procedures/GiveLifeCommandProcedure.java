/*
 * Handles a command that raises Lives by the "add_amount" double for every entity matched by the
 * "add_name" selector, and syncs each changed value. Targets already at 3 or more are left alone.
 * The caller gets one message for each such target, but only if the caller is a player on the
 * server side.
 */
package net.mj.thirdlife.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.mj.thirdlife.network.ThirdLifePlusModVariables;

public class GiveLifeCommandProcedure {
	public static void execute(CommandContext<CommandSource> arguments, Entity entity) {
		if (entity == null)
			return;
		try {
			for (Entity entityiterator : EntityArgument.func_197097_b(arguments, "add_name")) {
				// Only the starting value is checked against 3, so Lives 2 with add_amount 5
				// becomes 7, and 2.5 plus 1 gives 3.5.
				if (!((entityiterator.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives >= 3)) {
					final double _setval = (entityiterator.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives
							+ DoubleArgumentType.getDouble(arguments, "add_amount");
					// If the target has no capability, ifPresent does nothing and the value
					// computed from a fresh PlayerVariables is dropped.
					entityiterator.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Lives = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				} else {
					if (entity instanceof PlayerEntity && !((PlayerEntity) entity).field_70170_p.func_201670_d())
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("target(s) already have full lives!"), false);
				}
			}
		} catch (CommandSyntaxException e) {
			// Only the selector parse here throws this. It fails before the loop, so no target has
			// been changed. The sender is told why.
			e.printStackTrace();
			arguments.getSource().func_197021_a(new StringTextComponent(e.getMessage()));
		}
	}
}
