/*
 * Carries a key press from client to server. buffer writes type and then pressedms as two ints,
 * the PacketBuffer constructor reads them back, and handler runs pressAction for the sending
 * player. It is registered during common setup, so it takes whichever channel ID comes next.
 */
package net.mj.thirdlife.network;

import java.util.function.Supplier;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.mj.thirdlife.ThirdLifePlusMod;
import net.mj.thirdlife.procedures.SetLivesSideOnKeyPressedProcedure;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SetLivesSideMessage {
	int type, pressedms;

	public SetLivesSideMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * Reads in the same order that buffer writes; swapping the order would swap the two values.
	 */
	public SetLivesSideMessage(PacketBuffer buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(SetLivesSideMessage message, PacketBuffer buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	/**
	 * Runs the key's action on the server for the player who pressed it.
	 */
	public static void handler(SetLivesSideMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// enqueueWork moves the call off the network thread onto the server's main thread.
		// getSender is the player whose client sent the packet.
		context.enqueueWork(() -> pressAction(context.getSender(), message.type, message.pressedms));
		context.setPacketHandled(true);
	}

	public static void pressAction(PlayerEntity entity, int type, int pressedms) {
		// Only type 0 acts, and any other type does nothing.
		if (type == 0) {
			SetLivesSideOnKeyPressedProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		ThirdLifePlusMod.addNetworkMessage(SetLivesSideMessage.class, SetLivesSideMessage::buffer, SetLivesSideMessage::new, SetLivesSideMessage::handler);
	}
}
