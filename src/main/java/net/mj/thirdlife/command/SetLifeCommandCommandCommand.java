/*
 * Registers setlives, with an entity argument set_name and a double set_amount, and passes only
 * the parsed context to SetLifeCommandProcedure. No source entity or fake player is resolved here.
 */
package net.mj.thirdlife.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.mj.thirdlife.procedures.SetLifeCommandProcedure;

@Mod.EventBusSubscriber
public class SetLifeCommandCommandCommand {
    @SubscribeEvent
    public static void registerCommand(RegisterCommandsEvent event) {
        // doubleArg(0, 6) accepts 0 to 6 inclusive, so 0 is legal here, while add and take require
        // at least 1.
        event.getDispatcher().register(Commands.func_197057_a("setlives").requires(s -> s.func_197034_c(2)).then(Commands.func_197056_a("set_name", EntityArgument.func_197094_d()).then(Commands.func_197056_a("set_amount", DoubleArgumentType.doubleArg(0, 6)).executes(arguments -> {
					SetLifeCommandProcedure.execute(arguments);
					return 0;
				}))));
    }
}
