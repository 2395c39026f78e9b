/**
 * Stand-in for Forge's SimpleChannel. A message is encoded into a PacketBuffer when it is sent, and
 * at the next tick it is decoded on the other side and handed to its handler.
 */
package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class SimpleChannel {
	private final ResourceLocation name;
	private final Map<Class<?>, Message<?>> messages = new HashMap<>();

	private record Message<M>(BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	/**
	 * The index is only printed here; messages are found by their class, not by the index that
	 * Forge writes on the wire.
	 */
	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		messages.put(type, new Message<>(encoder, decoder, handler));
		System.out.println("[load] message " + index + " " + type.getSimpleName() + " on channel " + name);
	}

	public <M> void sendToServer(M message) {
		Minecraft client = Minecraft.func_71410_x();
		PacketBuffer buffer = encode(message);
		client.server.packets.add(() -> receive(message, buffer, new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER,
				client.server.player(client.field_71439_g.func_146103_bH().getId()))));
	}

	/** Only the player of this game's client has a connection here; a message to another player is dropped. */
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		Minecraft client = Minecraft.func_71410_x();
		if (client.field_71439_g == null || !client.field_71439_g.func_146103_bH().getId().equals(target.player.func_146103_bH().getId()))
			return;
		PacketBuffer buffer = encode(message);
		client.packets.add(() -> receive(message, buffer, new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null)));
	}

	@SuppressWarnings("unchecked")
	private <M> PacketBuffer encode(M message) {
		PacketBuffer buffer = new PacketBuffer();
		((Message<M>) messages.get(message.getClass())).encoder.accept(message, buffer);
		return buffer;
	}

	@SuppressWarnings("unchecked")
	private <M> void receive(M sent, PacketBuffer buffer, NetworkEvent.Context context) {
		Message<M> type = (Message<M>) messages.get(sent.getClass());
		type.handler.accept(type.decoder.apply(buffer.flip()), () -> context);
	}
}
