/*
 * Keeps each player's scoreboard team in step with their Lives and golden_lives by running vanilla
 * team commands after every player tick. Each call first queues CreateTeamsProcedure with the
 * player's world and position, then sends a "team leave" and a "team join" for the one colour
 * their values select. Matching is by exact equality, so a Lives of 4, a fractional Lives such as
 * 1.5, or Lives 3 with golden_lives outside 0 to 3 sends no command and leaves the current team as
 * it is. Because this runs every tick, a matching player gets both commands again on each tick.
 */
package net.mj.thirdlife.procedures;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.mj.thirdlife.ThirdLifePlusMod;
import net.mj.thirdlife.network.ThirdLifePlusModVariables;

@Mod.EventBusSubscriber
public class ChangeTeamsOnTickUpdateProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both the START and END phases, and filtering on END makes the
		// body run once per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.field_70170_p, event.player.func_226277_ct_(), event.player.func_226278_cu_(),
					event.player.func_226281_cx_(), event.player);
		}
	}

	/**
	 * Public entry for callers that have no event. The private overload never reads its event
	 * argument.
	 */
	public static void execute(IWorld world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, IWorld world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A new task is queued on every call, which means once per player per tick. Each task gets
		// the x, y and z captured now, even if the player has moved by the time it runs.
		ThirdLifePlusMod.queueServerWork(15, () -> {
			CreateTeamsProcedure.execute(world, x, y, z);
		});
		// Lives 0 maps to black, 1 to red and 2 to yellow. The Lives tests exclude each other, so
		// at most one branch in the method matches. Every command is sent only when the world
		// guard in front of it holds, and that guard is checked again before each command.
		if ((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives == 0) {
			// "@p" resolves from the command source's position, which is the player's own, so it
			// picks this player at distance zero. "team join" with no member list adds the
			// source's own entity.
			if (!entity.field_70170_p.func_201670_d() && entity.field_70170_p.func_73046_m() != null)
				entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4), ("team leave @p"));
			if (!entity.field_70170_p.func_201670_d() && entity.field_70170_p.func_73046_m() != null)
				entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4), ("team join black"));
		}
		if ((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives == 1) {
			if (!entity.field_70170_p.func_201670_d() && entity.field_70170_p.func_73046_m() != null)
				entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4), ("team leave @p"));
			if (!entity.field_70170_p.func_201670_d() && entity.field_70170_p.func_73046_m() != null)
				entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4), ("team join red"));
		}
		if ((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives == 2) {
			if (!entity.field_70170_p.func_201670_d() && entity.field_70170_p.func_73046_m() != null)
				entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4), ("team leave @p"));
			if (!entity.field_70170_p.func_201670_d() && entity.field_70170_p.func_73046_m() != null)
				entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4), ("team join yellow"));
		}
		// Lives 3 splits on golden_lives: 0 is green, 1 dark_green, 2 blue and 3 purple. For
		// example, Lives 3 with golden_lives 2 fails the first two inner checks and joins blue.
		// These are four separate ifs, but only one can match because golden_lives holds a single
		// value.
		if ((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives == 3) {
			if ((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).golden_lives == 0) {
				if (!entity.field_70170_p.func_201670_d() && entity.field_70170_p.func_73046_m() != null)
					entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4), ("team leave @p"));
				if (!entity.field_70170_p.func_201670_d() && entity.field_70170_p.func_73046_m() != null)
					entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4), ("team join green"));
			}
		}
		if ((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives == 3) {
			if ((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).golden_lives == 1) {
				if (!entity.field_70170_p.func_201670_d() && entity.field_70170_p.func_73046_m() != null)
					entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4), ("team leave @p"));
				if (!entity.field_70170_p.func_201670_d() && entity.field_70170_p.func_73046_m() != null)
					entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4), ("team join dark_green"));
			}
		}
		if ((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives == 3) {
			if ((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).golden_lives == 2) {
				if (!entity.field_70170_p.func_201670_d() && entity.field_70170_p.func_73046_m() != null)
					entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4), ("team leave @p"));
				if (!entity.field_70170_p.func_201670_d() && entity.field_70170_p.func_73046_m() != null)
					entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4), ("team join blue"));
			}
		}
		if ((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives == 3) {
			if ((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).golden_lives == 3) {
				if (!entity.field_70170_p.func_201670_d() && entity.field_70170_p.func_73046_m() != null)
					entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4), ("team leave @p"));
				if (!entity.field_70170_p.func_201670_d() && entity.field_70170_p.func_73046_m() != null)
					entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4), ("team join purple"));
			}
		}
	}
}
