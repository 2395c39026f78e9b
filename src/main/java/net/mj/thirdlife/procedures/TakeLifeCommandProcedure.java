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

/**
 * Subtracts take_amount from the lives of each targeted entity. Targets that hold golden lives, or
 * that have fewer lives than take_amount, keep their lives, and the sender gets one message per such target.
 */
public class TakeLifeCommandProcedure {
	public static void execute(CommandContext<CommandSource> arguments, Entity entity) {
		if (entity == null)
			return;
		try {
			for (Entity entityiterator : EntityArgument.func_197097_b(arguments, "take_name")) {
				// Only a target with at least take_amount Lives and zero golden_lives loses lives.
				// For example, 3 lives with take_amount 1 leaves 2.
				if (entityiterator.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ThirdLifePlusModVariables.PlayerVariables()).Lives >= DoubleArgumentType.getDouble(arguments, "take_amount")
						&& entityiterator.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ThirdLifePlusModVariables.PlayerVariables()).golden_lives == 0) {
					double new_lives = entityiterator
							.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ThirdLifePlusModVariables.PlayerVariables()).Lives
							- DoubleArgumentType.getDouble(arguments, "take_amount");
					// The write happens only when the capability is present. Sync runs after Lives
					// is set, so the synced state carries the new value.
					entityiterator.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Lives = new_lives;
								capability.syncPlayerVariables(entityiterator);
							});
				} else if (entityiterator.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ThirdLifePlusModVariables.PlayerVariables()).golden_lives > 0) {
					if (entity instanceof PlayerEntity && !((PlayerEntity) entity).field_70170_p.func_201670_d())
						((PlayerEntity) entity)
								.func_146105_b(new StringTextComponent(
										"target(s) have golden lives, please use /setlives instead."), false);
				} else if (entity instanceof PlayerEntity && !((PlayerEntity) entity).field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("target(s) doesn't have enough lives."),
							false);
			}

		} catch (CommandSyntaxException e) {
			// A bad target selector is printed and reported to the sender, and no target is processed.
			e.printStackTrace();
			arguments.getSource().func_197021_a(new StringTextComponent(e.getMessage()));
		}
	}
}
