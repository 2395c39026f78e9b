/*
 * Registers takelives, with an entity argument take_name and a double take_amount, in the same
 * shape as addlives. After parsing, the source entity goes with the context to
 * TakeLifeCommandProcedure; if the entity is null on a server world, a fake player is sent
 * instead.
 */
package net.mj.thirdlife.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.mj.thirdlife.procedures.TakeLifeCommandProcedure;

@Mod.EventBusSubscriber
public class TakeLifeCommandCommandCommand {
    @SubscribeEvent
    public static void registerCommand(RegisterCommandsEvent event) {
        // Amounts are bounded to 1 to 2 by doubleArg; for example, 2.5 fails parsing and the
        // procedure is never called.
        event.getDispatcher().register(Commands.func_197057_a("takelives").requires(s -> s.func_197034_c(2)).then(Commands.func_197056_a("take_name", EntityArgument.func_197094_d()).then(Commands.func_197056_a("take_amount", DoubleArgumentType.doubleArg(1, 2)).executes(arguments -> {
					World world = arguments.getSource().func_197023_e();
					Entity entity = arguments.getSource().func_197022_f();
					if (entity == null && world instanceof ServerWorld)
						entity = FakePlayerFactory.getMinecraft((ServerWorld) world);

					TakeLifeCommandProcedure.execute(arguments, entity);
					// The result is fixed at 0, regardless of what the procedure did.
					return 0;
				}))));
    }
}
