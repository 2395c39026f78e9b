/*
 * Registers the addlives command when the command-registration event fires. It takes an entity
 * argument add_name and a double add_amount, then passes the parsed context and the executing
 * entity to GiveLifeCommandProcedure.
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
import net.mj.thirdlife.procedures.GiveLifeCommandProcedure;

@Mod.EventBusSubscriber
public class LivesCommandCommand {
    @SubscribeEvent
    public static void registerCommand(RegisterCommandsEvent event) {
        // doubleArg(1, 2) makes Brigadier reject any amount outside 1 to 2 before the executes
        // block runs, so the procedure only sees values from 1.0 to 2.0.
        event.getDispatcher().register(Commands.func_197057_a("addlives").requires(s -> s.func_197034_c(2)).then(Commands.func_197056_a("add_name", EntityArgument.func_197094_d()).then(Commands.func_197056_a("add_amount", DoubleArgumentType.doubleArg(1, 2)).executes(arguments -> {
					World world = arguments.getSource().func_197023_e();
					Entity entity = arguments.getSource().func_197022_f();
					// When the source has no entity and the world is a ServerWorld, a fake player
					// is used instead; in any other world the entity stays null and is passed on
					// as null.
					if (entity == null && world instanceof ServerWorld)
						entity = FakePlayerFactory.getMinecraft((ServerWorld) world);

					GiveLifeCommandProcedure.execute(arguments, entity);
					// The result is fixed at 0, whatever the procedure did.
					return 0;
				}))));
    }
}
