package net.mj.thirdlife.procedures;

import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

/**
 * Makes the teams that show the lives, each in its colour. The commands run on the server from a
 * source with no entity at x, y, z, with permission level 4 and no feedback.
 */
public class CreateTeamsProcedure {
	public static void execute(IWorld world, double x, double y, double z) {
		if (!(world instanceof ServerWorld))
			return;
		ServerWorld _level = (ServerWorld) world;
		CommandSource _source = new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, _level, 4, "",
				new StringTextComponent(""), _level.func_73046_m(), null).func_197031_a();
		String[][] teams = { { "black", "black" }, { "red", "red" }, { "yellow", "yellow" }, { "green", "green" }, { "dark_green", "dark_green" },
				{ "blue", "blue" }, { "purple", "dark_purple" } };
		for (String[] team : teams) {
			_level.func_73046_m().func_195571_aL().func_197059_a(_source, "team add " + team[0]);
			_level.func_73046_m().func_195571_aL().func_197059_a(_source, "team modify " + team[0] + " color " + team[1]);
		}
	}
}
