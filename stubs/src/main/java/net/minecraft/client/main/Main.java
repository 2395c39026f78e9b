/**
 * Stand-in game's launcher: loads the mod, starts a single-player game and reads verbs from
 * standard input, one a line, ticking the game once after each (tick N ticks N times).
 */
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
	/**
	 * The game's Main parses launch options from args and opens the client window; this one
	 * ignores args, loads the mods, builds a Minecraft with its integrated server and runs each
	 * line of standard input through play until quit or end of input.
	 */
	public static void main(String[] args) throws Exception {
		ModLoader.loadMods();
		Minecraft game = new Minecraft();
		System.out.println("Ready. Verbs: join, /COMMAND, console, hold, place, use, sneak, mode, tp, hit, key, hud, tick, data, respawn, tooltip, quit.");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("quit");) {
			if (line.isBlank() || line.trim().startsWith("#"))
				continue;
			System.out.println("> " + line.trim());
			try {
				play(game, line.trim());
			} catch (RuntimeException e) {
				System.out.println("! " + e);
			}
		}
	}

	/** Runs one line of the console, then ticks the game. */
	public static void play(Minecraft game, String line) {
		MinecraftServer server = game.server;
		String[] word = line.split("\\s+");
		int ticks = 1;
		switch (word[0]) {
		case "join" -> game.join(word[1]);
		case "console" -> server.func_195571_aL().func_197059_a(server.consoleSource(), line.substring("console".length()).trim());
		case "hold" -> {
			Item item = word[2].equals("empty") ? null : item(word[2]);
			int count = word.length > 3 && word[3].matches("\\d+") ? Integer.parseInt(word[3]) : 1;
			ItemStack stack = item == null ? ItemStack.field_190927_a : new ItemStack(item, Math.min(count, item.maxStackSize));
			Hand hand = line.endsWith(" offhand") ? Hand.OFF_HAND : Hand.MAIN_HAND;
			player(server, word[1]).setHeldItem(hand, stack);
			server.world.print(word[1] + " holds " + stack + " in " + hand);
		}
		case "place" -> {
			Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(word[4]));
			if (block == null)
				throw new IllegalArgumentException("unknown block " + word[4]);
			server.world.func_180501_a(pos(word, 1), block.func_176223_P(), 3);
		}
		case "use" -> game.use(player(server, word[1]), word.length > 2 ? pos(word, 2) : null);
		case "sneak" -> {
			player(server, word[1]).sneaking = word[2].equals("on");
			server.world.print(word[1] + (word[2].equals("on") ? " is sneaking" : " stops sneaking"));
		}
		case "mode" -> player(server, word[1]).func_71033_a(GameType.valueOf(word[2].toUpperCase()));
		case "tp" -> player(server, word[1]).func_70634_a(Double.parseDouble(word[2]), Double.parseDouble(word[3]), Double.parseDouble(word[4]));
		case "hit" -> player(server, word[2]).func_70097_a(new DamageSource("player", player(server, word[1])), Float.parseFloat(word[3]));
		case "key" -> game.pressKey(Character.toUpperCase(client(game, word[1]).charAt(0)));
		case "hud" -> game.renderHud();
		case "tick" -> ticks = word.length > 1 ? Integer.parseInt(word[1]) : 1;
		case "data" -> server.world.print(word[1] + "'s data: " + player(server, word[1]).func_189511_e(new CompoundNBT()));
		case "respawn" -> game.respawn(player(server, word[1]));
		case "tooltip" -> game.tooltip(item(word[1]));
		default -> {
			if (!line.startsWith("/"))
				throw new IllegalArgumentException("unknown verb " + word[0]);
			client(game, line);
			server.func_195571_aL().func_197059_a(server.player(game.field_71439_g.name).func_195051_bN(), line);
		}
		}
		for (int i = 0; i < ticks; i++)
			game.tick();
	}

	private static ServerPlayerEntity player(MinecraftServer server, String name) {
		ServerPlayerEntity player = server.player(name);
		if (player == null)
			throw new IllegalArgumentException("no player " + name + " has joined");
		return player;
	}

	private static String client(Minecraft game, String input) {
		if (game.field_71439_g == null)
			throw new IllegalArgumentException("join a player first");
		return input;
	}

	private static Item item(String name) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(name));
		if (item == null)
			throw new IllegalArgumentException("unknown item " + name);
		return item;
	}

	private static BlockPos pos(String[] word, int from) {
		return new BlockPos(Integer.parseInt(word[from]), Integer.parseInt(word[from + 1]), Integer.parseInt(word[from + 2]));
	}
}
