/**
 * Stand-in for the game's integrated server: one world, its players, its commands, and the messages
 * that reach it at the next tick.
 */
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import com.mojang.authlib.GameProfile;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.IWorldInfo;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class MinecraftServer {
	public final ServerWorld world = new ServerWorld(this);
	public final List<ServerPlayerEntity> players = new ArrayList<>();
	public final List<Runnable> packets = new ArrayList<>();
	private final Commands commands = new Commands();
	public long ticks;

	public Commands func_195571_aL() {
		return commands;
	}

	/** Host: the source of a command typed into the server console. */
	public CommandSource consoleSource() {
		IWorldInfo spawn = world.func_72912_H();
		return new CommandSource(ICommandSource.field_213139_a_, new Vector3d(spawn.func_76079_c(), spawn.func_76075_d(), spawn.func_76074_e()),
				Vector2f.field_189974_a, world, 4, "Server", new StringTextComponent("Server"), this, null);
	}

	public ServerPlayerEntity join(String name) {
		if (player(name) != null)
			throw new IllegalArgumentException(name + " has already joined");
		ServerPlayerEntity player = new ServerPlayerEntity(world, new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()), name));
		spawn(player);
		world.print(name + " joined the game");
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	/** A new player takes the place of the old one, keeps its game mode and takes over its data. */
	public ServerPlayerEntity respawn(ServerPlayerEntity old) {
		players.remove(old);
		world.entities.remove(old);
		ServerPlayerEntity player = new ServerPlayerEntity(world, old.func_146103_bH());
		player.field_71134_c.gameType = old.field_71134_c.gameType;
		spawn(player);
		world.print(player.name + " respawned");
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
		return player;
	}

	private void spawn(ServerPlayerEntity player) {
		IWorldInfo spawn = world.func_72912_H();
		player.setPos(spawn.func_76079_c() + 0.5, spawn.func_76075_d(), spawn.func_76074_e() + 0.5);
		players.add(player);
		world.entities.add(player);
	}

	@Nullable
	public ServerPlayerEntity player(String name) {
		return players.stream().filter(p -> p.name.equals(name)).findFirst().orElse(null);
	}

	@Nullable
	public ServerPlayerEntity player(UUID id) {
		return players.stream().filter(p -> p.func_146103_bH().getId().equals(id)).findFirst().orElse(null);
	}

	/**
	 * One tick: the messages sent since the last one arrive, then the server tick starts, due block
	 * ticks run, each player ticks (its effects between the START and END player events) and the
	 * server tick ends.
	 */
	public void tick() {
		List<Runnable> arrived = new ArrayList<>(packets);
		packets.clear();
		arrived.forEach(Runnable::run);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		world.func_205220_G_().tick(ticks);
		for (ServerPlayerEntity player : new ArrayList<>(players)) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
			player.tickEffects();
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		ticks++;
	}
}
