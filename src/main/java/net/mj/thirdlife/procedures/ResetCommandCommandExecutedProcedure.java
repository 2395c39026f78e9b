/*
 * Handles the reset command for each target of the reset_name argument. A target not already at
 * three lives, no golden lives and no temporary heart has those values restored and synced, and
 * the sender gets a message either way. A reset target who is spectating is then moved to the
 * world spawn and given creative or survival by permission level. Every reset target is then moved
 * to the green team by two commands run as itself.
 */
package net.mj.thirdlife.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Collections;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.command.CommandSource;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.IWorld;
import net.mj.thirdlife.network.ThirdLifePlusModVariables;

//reset command 
public class ResetCommandCommandExecutedProcedure {
	public static void execute(IWorld world, CommandContext<CommandSource> arguments, Entity entity) {
		// A null sender returns before any target is touched.
		if (entity == null)
			return;
		try {
			for (Entity entityiterator : EntityArgument.func_197097_b(arguments, "reset_name")) {
				// A target already at Lives 3, golden_lives 0 and no temporary heart hits the
				// continue, so it is neither teleported nor moved between teams.
				if ((entityiterator.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives == 3
						&& (entityiterator.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).golden_lives == 0
						&& !(entityiterator.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).temporary_heart) {
					// Messages go to the sender, not the target, and only on the server side.
					if (entity instanceof PlayerEntity && !((PlayerEntity) entity).field_70170_p.func_201670_d())
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("Target is already normal!"), (true));
					continue;
				} else {
					// Each field is written and synced in its own step. A target without the
					// capability is left unchanged, yet the sender is still told it was reset.
					entityiterator.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.temporary_heart = false;
						capability.syncPlayerVariables(entityiterator);
					});
					entityiterator.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Lives = 3;
						capability.syncPlayerVariables(entityiterator);
					});
					entityiterator.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.golden_lives = 0;
						capability.syncPlayerVariables(entityiterator);
					});
					if (entity instanceof PlayerEntity && !((PlayerEntity) entity).field_70170_p.func_201670_d())
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("Target reset."), (true));
				}
				// A server player is tested through its game mode. A client-side player is tested
				// through its entry in the client's player list, which must exist. Anything else
				// counts as not spectating.
				if (new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayerEntity)
							return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.SPECTATOR;
						else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
							return Minecraft.func_71410_x().func_147114_u()
									.func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId()) != null
									&& Minecraft.func_71410_x().func_147114_u().func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId())
											.func_178848_b() == GameType.SPECTATOR;
						} else
							return false;
					}
				}.checkGamemode(entityiterator)) {
					// The target is placed at the world spawn coordinates. A server player's
					// connection also gets that absolute position with its current yaw and pitch,
					// since the empty set marks no coordinate as relative.
					entityiterator.func_70634_a((world.func_72912_H().func_76079_c()), (world.func_72912_H().func_76075_d()), (world.func_72912_H().func_76074_e()));
					if (entityiterator instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entityiterator).field_71135_a.func_175089_a((world.func_72912_H().func_76079_c()), (world.func_72912_H().func_76075_d()),
								(world.func_72912_H().func_76074_e()), entityiterator.field_70177_z, entityiterator.field_70125_A, Collections.emptySet());
					// Permission level 4 or more gives creative and levels 1 to 3 give survival. A
					// target below level 1 stays in spectator at spawn.
					if (entityiterator.func_211513_k(4)) {
						if (entityiterator instanceof PlayerEntity)
							((PlayerEntity) entityiterator).func_71033_a(GameType.CREATIVE);
					} else if (entityiterator.func_211513_k(1)) {
						if (entityiterator instanceof PlayerEntity)
							((PlayerEntity) entityiterator).func_71033_a(GameType.SURVIVAL);
					}
				}
				// Both team commands run from the target's own command source at permission level
				// 4 with feedback off, so @p is resolved from the target's position. The leave
				// runs before the join.
				if (!entityiterator.field_70170_p.func_201670_d() && entityiterator.field_70170_p.func_73046_m() != null)
					entityiterator.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entityiterator.func_195051_bN().func_197031_a().func_197033_a(4),
							"team leave @p");
				if (!entityiterator.field_70170_p.func_201670_d() && entityiterator.field_70170_p.func_73046_m() != null)
					entityiterator.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entityiterator.func_195051_bN().func_197031_a().func_197033_a(4),
							"team join green");
			}
		} catch (CommandSyntaxException e) {
			// A CommandSyntaxException here is printed and reported to the sender, and any targets
			// not yet reached are left as they were.
			e.printStackTrace();
			arguments.getSource().func_197021_a(new StringTextComponent(e.getMessage()));
		}
	}
}
