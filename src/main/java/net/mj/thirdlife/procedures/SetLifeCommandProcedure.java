/*
 * Handles the set_life command by splitting set_amount between ordinary and golden lives for each
 * set_name target, syncing each field after it is written.
 */
package net.mj.thirdlife.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.StringTextComponent;
import net.mj.thirdlife.init.ThirdLifePlusModMobEffects;
import net.mj.thirdlife.network.ThirdLifePlusModVariables;

//set_life command
public class SetLifeCommandProcedure {
	public static void execute(CommandContext<CommandSource> arguments) {
		try {
			for (Entity entityiterator : EntityArgument.func_197097_b(arguments, "set_name")) {
				// Up to 3 the amount becomes Lives as given, fractions included, and golden lives
				// are cleared after the temporary-life effect is removed. For example, 2 gives
				// Lives 2 and golden_lives 0.
				if (DoubleArgumentType.getDouble(arguments, "set_amount") <= 3) {
					// Only living entities carry effects, so other targets skip the removal.
					if (entityiterator instanceof LivingEntity) {
						((LivingEntity) entityiterator).func_195063_d(ThirdLifePlusModMobEffects.TEMPORARY_LIFE_EFFECT.get());
					}
					{
						double _setval = DoubleArgumentType.getDouble(arguments, "set_amount");
						entityiterator.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Lives = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					entityiterator.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.golden_lives = 0;
						capability.syncPlayerVariables(entityiterator);
					});
				} else if (DoubleArgumentType.getDouble(arguments, "set_amount") > 3) {
					entityiterator.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Lives = 3;
						capability.syncPlayerVariables(entityiterator);
					});
					{
						double _setval = (DoubleArgumentType.getDouble(arguments, "set_amount") - 3);
						entityiterator.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.golden_lives = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
				}
			}
		} catch (CommandSyntaxException e) {
			// A bad argument is printed and reported to the sender, and any targets not yet reached
			// keep their values.
			e.printStackTrace();
			arguments.getSource().func_197021_a(new StringTextComponent(e.getMessage()));
		}
	}
}
