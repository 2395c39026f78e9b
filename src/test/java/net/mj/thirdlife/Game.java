package net.mj.thirdlife;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.fml.ModLoader;
import net.mj.thirdlife.network.ThirdLifePlusModVariables;

/**
 * A new single-player game for each test, with the mod loaded as the launcher loads it; the test
 * types console lines and reads what the game prints.
 */
abstract class Game {
	private static final PrintStream STDOUT = System.out;
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	Minecraft game;

	@BeforeAll
	static void load() throws Exception {
		ModLoader.loadMods();
	}

	@BeforeEach
	void start() {
		System.setOut(new PrintStream(printed, true));
		game = new Minecraft();
		// Work the mod queued in an earlier test's game runs out before this one starts.
		play("tick 16");
	}

	@AfterEach
	void stop() {
		System.setOut(STDOUT);
	}

	/** Runs console lines and returns what they printed. */
	String play(String... lines) {
		printed.reset();
		for (String line : lines)
			Main.play(game, line);
		return printed.toString();
	}

	ServerPlayerEntity player(String name) {
		return game.server.player(name);
	}

	static ThirdLifePlusModVariables.PlayerVariables vars(PlayerEntity player) {
		return player.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	ThirdLifePlusModVariables.PlayerVariables vars(String name) {
		return vars(player(name));
	}
}
