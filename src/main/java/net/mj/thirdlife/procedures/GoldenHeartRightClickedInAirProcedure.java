/*
 * Applies a golden heart used in the air, unless the block at x, y, z is one of the four reviver
 * blocks. Normal lives in the player-variables capability rise first, one per use, up to 3. Only
 * when Lives is exactly 3 does golden_lives rise, one per use, stopping at 3. Each successful use
 * writes and syncs the capability, applies func_190918_g(1) to the stack unless the player is in
 * creative mode, shows the golden heart item on the client, swings the main hand and plays the
 * evoker prepare sound.
 */
package net.mj.thirdlife.procedures;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;
import net.mj.thirdlife.init.ThirdLifePlusModBlocks;
import net.mj.thirdlife.init.ThirdLifePlusModItems;
import net.mj.thirdlife.network.ThirdLifePlusModVariables;

public class GoldenHeartRightClickedInAirProcedure {
	public static void execute(IWorld world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Using the heart on a reviver block is handled elsewhere
		if (!((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == ThirdLifePlusModBlocks.REVIVER_0.get() || (world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == ThirdLifePlusModBlocks.REVIVER_1
				.get() || (world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == ThirdLifePlusModBlocks.REVIVER_2.get() || (world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == ThirdLifePlusModBlocks.REVIVER_3
						.get())) {
			// Example: Lives 2 becomes 3 here, and a player already at 3 goes to the golden-life
			// branch below. A Lives value above 3 matches neither branch, so the call does
			// nothing.
			if ((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives < 3) {
				{
					// The new value is read through orElse, so without the capability it comes
					// from a fresh default PlayerVariables, but ifPresent then writes nothing.
					// syncPlayerVariables runs only after the write, so the synced copy carries
					// the new Lives.
					double _setval = (entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives + 1;
					entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Lives = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The item is kept only for creative players. A server player is checked through
				// its game type and a client player through the network player info for its
				// profile id; any other entity counts as not creative.
				if (!(new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayerEntity)
							return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
						else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
							NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
									.func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId());
							// The lookup can return null when the client has no entry for that id,
							// and that case yields false instead of a dereference.
							return _npi != null
									&& Minecraft.func_71410_x().func_147114_u().func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId()).func_178848_b() == GameType.CREATIVE;
						}
						return false;
					}
				}.checkGamemode(entity))) {
					(itemstack).func_190918_g(1);
				}
				// The display goes through the client Minecraft instance, so it runs only when
				// func_201670_d reports the client side.
				if (world.func_201670_d()) {
					Minecraft.func_71410_x().field_71460_t.func_190565_a(new ItemStack(ThirdLifePlusModItems.GOLDEN_HEART.get()));
				}
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
				// The server side plays the sound with a null source player and the client side
				// plays it locally; both use the entity's current position, not x, y, z.
				if (world instanceof World) {
					if (!((World) world).func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker.prepare_wololo")), SoundCategory.PLAYERS, 1, 1);
					} else {
						((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker.prepare_wololo")), SoundCategory.PLAYERS, 1, 1, false);
					}
				}
			} else if ((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives == 3) {
				// Example: Lives 3 with golden_lives 0 becomes golden_lives 1, and so on up to 3,
				// after which the message below is shown instead.
				if ((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).golden_lives != 3) {
					{
						double _setval = (entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ThirdLifePlusModVariables.PlayerVariables())).golden_lives + 1;
						entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.golden_lives = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// This is the same creative-mode test as in the normal-life branch, so
					// creative players keep the item.
					if (!(new Object() {
						public boolean checkGamemode(Entity _ent) {
							if (_ent instanceof ServerPlayerEntity)
								return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
							else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
								NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
										.func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId());
								return _npi != null
										&& Minecraft.func_71410_x().func_147114_u().func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId()).func_178848_b() == GameType.CREATIVE;
							}
							return false;
						}
					}.checkGamemode(entity))) {
						(itemstack).func_190918_g(1);
					}
					if (world.func_201670_d()) {
						Minecraft.func_71410_x().field_71460_t.func_190565_a(new ItemStack(ThirdLifePlusModItems.GOLDEN_HEART.get()));
					}
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
					if (world instanceof World) {
						if (!((World) world).func_201670_d()) {
							((World) world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker.prepare_wololo")), SoundCategory.PLAYERS, 1, 1);
						} else {
							((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker.prepare_wololo")), SoundCategory.PLAYERS, 1, 1, false);
						}
					}
				} else {
					// The message is sent only when not on the client side, so it appears once
					// rather than from both sides.
					if (entity instanceof PlayerEntity && !((PlayerEntity) entity).field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("Your lives are already full."), (true));
					}
				}
			}
		}
	}
}
