/*
 * Keeps each player's lives data as a capability attached to every real player and saved with the
 * player as one NBT compound. On clone the data is copied onto the new entity. On login, respawn
 * and dimension change it is pushed to the owning client, which overwrites its own copy field by
 * field. The capability and the sync message are registered during common setup.
 */
package net.mj.thirdlife.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;
import net.mj.thirdlife.ThirdLifePlusMod;
import net.mj.thirdlife.init.ThirdLifePlusModItems;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ThirdLifePlusModVariables {
	/**
	 * Forge fills this in once the capability is registered; it stays null before that, and every
	 * lookup here passes it.
	 */
	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		ThirdLifePlusMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new,
				PlayerVariablesSyncMessage::handler);
		// Both the storage and the default factory go through PlayerVariables, so this storage and
		// the provider below write the same compound.
		CapabilityManager.INSTANCE.register(PlayerVariables.class, new Capability.IStorage<PlayerVariables>() {
			@Override
			public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
				return instance.writeNBT();
			}

			@Override
			public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT nbt) {
				instance.readNBT(nbt);
			}
		}, PlayerVariables::new);
	}

	/**
	 * The outer class listens on the mod bus, but this nested class uses the default game bus,
	 * which is where the attach, login, respawn, dimension and clone events are posted.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Fake players get no data. Every other player gets its own provider under
			// third_life_plus:player_variables, which is also the key the saved compound is stored
			// under.
			if (event.getObject() instanceof PlayerEntity && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("third_life_plus", "player_variables"), new PlayerVariablesProvider());
		}

		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Syncs only from the server world. If the capability is missing, a fresh default
			// instance is sent, so the client ends up with defaults.
			if (!event.getPlayer().field_70170_p.func_201670_d())
				event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getPlayer());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (!event.getPlayer().field_70170_p.func_201670_d())
				event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getPlayer());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!event.getPlayer().field_70170_p.func_201670_d())
				event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getPlayer());
		}

		/**
		 * Every variable is kept through death, so the respawned player carries the same lives.
		 */
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// Clone makes a new player entity, which would otherwise start from defaults. The copy
			// runs for every clone, not only deaths, and the respawn handler then syncs the copied
			// values.
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			clone.Lives = original.Lives;
			clone.golden_lives = original.golden_lives;
			clone.side = original.side;
			clone.visible = original.visible;
			clone.temporary_heart = original.temporary_heart;
			clone.heart_name = original.heart_name;
		}
	}

	/**
	 * Owns one PlayerVariables per player. The LazyOptional hands out that same instance, and
	 * serializeNBT and deserializeNBT save and load it with the player.
	 */
	private static class PlayerVariablesProvider implements ICapabilitySerializable<INBT> {
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public INBT serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(INBT nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * A new player starts with 3 lives, no golden lives, hearts on the left and shown, no
	 * temporary heart, and a one-heart stack.
	 */
	public static class PlayerVariables {
		public double Lives = 3;
		public double golden_lives = 0;
		public String side = "left";
		public boolean visible = true;
		public boolean temporary_heart = false;
		public ItemStack heart_name = new ItemStack(ThirdLifePlusModItems.HEART.get());

		/**
		 * Sends every variable to the player's client. Only the server sends, so a call on the
		 * client changes nothing there.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayerEntity)
				ThirdLifePlusMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) entity), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Writes six keys named after the fields. readNBT must read the same keys, and a new field
		 * also needs adding to the clone copy and to the sync handler.
		 */
		public INBT writeNBT() {
			CompoundNBT nbt = new CompoundNBT();
			nbt.func_74780_a("Lives", Lives);
			nbt.func_74780_a("golden_lives", golden_lives);
			nbt.func_74778_a("side", side);
			nbt.func_74757_a("visible", visible);
			nbt.func_74757_a("temporary_heart", temporary_heart);
			nbt.func_218657_a("heart_name", heart_name.func_77955_b(new CompoundNBT()));
			return nbt;
		}

		/**
		 * A key absent from the compound reads as 0, an empty string or false, not the defaults
		 * above. An empty tag therefore gives 0 lives.
		 */
		public void readNBT(INBT inbt) {
			CompoundNBT nbt = (CompoundNBT) inbt;
			Lives = nbt.func_74769_h("Lives");
			golden_lives = nbt.func_74769_h("golden_lives");
			side = nbt.func_74779_i("side");
			visible = nbt.func_74767_n("visible");
			temporary_heart = nbt.func_74767_n("temporary_heart");
			heart_name = ItemStack.func_199557_a(nbt.func_74775_l("heart_name"));
		}
	}

	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		/**
		 * Decodes into a new instance, which only carries the values until handler copies them
		 * into the client's own data.
		 */
		public PlayerVariablesSyncMessage(PacketBuffer buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.func_150793_b());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, PacketBuffer buffer) {
			buffer.func_150786_a((CompoundNBT) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Acts only when received on the client, overwriting the local player's existing
				// instance. If that player has no capability, the values go into a throwaway
				// instance.
				if (!context.getDirection().getReceptionSide().isServer()) {
					PlayerVariables variables = Minecraft.func_71410_x().field_71439_g.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					variables.Lives = message.data.Lives;
					variables.golden_lives = message.data.golden_lives;
					variables.side = message.data.side;
					variables.visible = message.data.visible;
					variables.temporary_heart = message.data.temporary_heart;
					variables.heart_name = message.data.heart_name;
				}
			});
			context.setPacketHandled(true);
		}
	}
}
