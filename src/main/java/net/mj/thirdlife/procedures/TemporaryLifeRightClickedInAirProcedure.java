/*
 * Uses a temporary life item. A player who already has temporary_heart set only gets a warning.
 * Otherwise the code plays a horse sound, applies the temporary life effect for 6000 ticks, shows
 * the item activation animation on the client, uses up one item outside creative mode and swings
 * the hand holding that item type. The temporary_heart flag is only read here, never written.
 */
package net.mj.thirdlife.procedures;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;
import net.mj.thirdlife.init.ThirdLifePlusModItems;
import net.mj.thirdlife.init.ThirdLifePlusModMobEffects;
import net.mj.thirdlife.network.ThirdLifePlusModVariables;

public class TemporaryLifeRightClickedInAirProcedure {
	public static void execute(IWorld world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ThirdLifePlusModVariables.PlayerVariables()).temporary_heart == entity
						.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ThirdLifePlusModVariables.PlayerVariables()).temporary_heart) {
			// An entity that already has temporary_heart set gets an action-bar message, since the
			// second argument is true, and nothing else happens, so temporary lives don't stack.
			if (entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ThirdLifePlusModVariables.PlayerVariables()).temporary_heart == true) {
				if (entity instanceof PlayerEntity && !((PlayerEntity) entity).field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Cannot Stack Temporary Lives!"),
							(true));
			} else {
				// The server plays the sound at the entity's block position with no excluded
				// player. The client branch plays it locally at volume 1 and pitch 1.
				if (world instanceof World) {
					if (!((World) world).func_201670_d()) {
						((World) world).func_184133_a(null,
								new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(),
										entity.func_226281_cx_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.horse.ambient")),
								SoundCategory.PLAYERS, 1, 1);
					} else {
						((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(),
								entity.func_226281_cx_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.horse.ambient")),
								SoundCategory.PLAYERS, 1, 1, false);
					}
				}
				// The effect lasts 6000 ticks at amplifier 0, with ambient false and particles
				// shown, and it is added only on the server.
				if (entity instanceof LivingEntity && !((LivingEntity) entity).field_70170_p.func_201670_d()) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(ThirdLifePlusModMobEffects.TEMPORARY_LIFE_EFFECT.get(),
							6000, 0, false, true));
				}
				// The item activation animation belongs to the client renderer, so it runs only
				// when the world is client side.
				if (world.func_201670_d())
					Minecraft.func_71410_x().field_71460_t
							.func_190565_a(new ItemStack(ThirdLifePlusModItems.TEMPORARY_LIFE.get()));
				// Creative mode is read from the server player's game mode on the server, and from
				// the client's player list entry on the client. Any other entity counts as not
				// creative and loses one item.
				if (!new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayerEntity)
							return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
						else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d())
							return Minecraft.func_71410_x().func_147114_u()
									.func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId()) != null
									&& Minecraft.func_71410_x().func_147114_u()
											.func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId())
											.func_178848_b() == GameType.CREATIVE;
						return false;
					}
				}.checkGamemode(entity))
					itemstack.func_190918_g(1);
				// The main hand is checked first, so if both hands hold this item type only the
				// main hand swings. Items are matched by type, not by stack.
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == itemstack
						.func_77973_b()) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, (true));
				} else if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
						.func_77973_b() == itemstack.func_77973_b()) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, (true));
				}
			}
		}
	}
}
