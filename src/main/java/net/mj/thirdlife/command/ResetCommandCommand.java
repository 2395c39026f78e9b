/*
 * Registers resetlives with one entity argument, reset_name, and no amount. On execution it passes
 * the world, the parsed context and the source entity to ResetCommandCommandExecutedProcedure,
 * using a fake player when the entity is missing on a server world.
 */
package net.mj.thirdlife.command;

import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.mj.thirdlife.procedures.ResetCommandCommandExecutedProcedure;

@Mod.EventBusSubscriber
public class ResetCommandCommand {
    @SubscribeEvent
    public static void registerCommand(RegisterCommandsEvent event) {
        // The requires check here is given 4, where addlives, setlives and takelives give 2.
        event.getDispatcher().register(Commands.func_197057_a("resetlives").requires(s -> s.func_197034_c(4)).then(Commands.func_197056_a("reset_name", EntityArgument.func_197094_d()).executes(arguments -> {
					World world = arguments.getSource().func_197023_e();
					Entity entity = arguments.getSource().func_197022_f();
					if (entity == null && world instanceof ServerWorld)
						entity = FakePlayerFactory.getMinecraft((ServerWorld) world);
			
					// Unlike the add and take commands, this one also passes the world; if that
					// world is not a ServerWorld, entity may still be null.
					ResetCommandCommandExecutedProcedure.execute(world, arguments, entity);
					return 0;
				})));
    }
}
