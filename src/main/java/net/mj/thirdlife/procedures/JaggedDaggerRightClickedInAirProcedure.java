/*
 * Lets a player trade one normal life for a heart item when the dagger is used in the air. Any
 * golden life blocks the trade, and a player on their last life is only warned. Lives 3 drops to 2
 * and Lives 2 drops to 1. Each step writes and syncs Lives, gives the player one item built from
 * the stored heart_name stack, plays the elder guardian curse sound, moves the player to a team by
 * command, deals 4 jagged dagger damage and applies an effect on the server side.
 */
package net.mj.thirdlife.procedures;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.mj.thirdlife.init.ThirdLifePlusModDamageTypes;
import net.mj.thirdlife.network.ThirdLifePlusModVariables;

public class JaggedDaggerRightClickedInAirProcedure {
	public static void execute(IWorld world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// once starts at 0 on every call, so the heart is handed over on every successful use.
		double once = 0;
		// golden_lives is checked first, so even a player at 3 lives with a golden life cannot use
		// the dagger.
		if ((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ThirdLifePlusModVariables.PlayerVariables())).golden_lives != 0) {
			if (entity instanceof PlayerEntity && !((PlayerEntity) entity).field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Your Golden Life is immune to the Jagged Dagger"), (true));
			}
		} else {
			// Lives values other than 1, 2 and 3, for example 0, pass this check but match neither
			// branch below, so nothing happens.
			if ((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives != 1) {
				if ((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives == 3) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
					{
						// Example: Lives 3 becomes 2. Lives is lowered before the heart is given
						// and the damage is dealt, so the count is already updated when those run.
						double _setval = (entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives - 1;
						entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Lives = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (once == 0) {
						if (entity instanceof PlayerEntity) {
							// func_77946_l and func_190920_e(1) turn the stored heart_name stack
							// into a single item before it goes to giveItemToPlayer.
							ItemStack _setstack = (entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ThirdLifePlusModVariables.PlayerVariables())).heart_name.func_77946_l();
							_setstack.func_190920_e(1);
							ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
						}
						once = 1;
					}
					if (world instanceof World) {
						if (!((World) world).func_201670_d()) {
							((World) world).func_184133_a(null, new BlockPos(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.elder_guardian.curse")), SoundCategory.PLAYERS, 1, 1);
						} else {
							((World) world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.elder_guardian.curse")),
									SoundCategory.PLAYERS, 1, 1, false);
						}
					}
					// The team commands need a server, so they run only off the client and when
					// func_73046_m is non-null. The leave command comes before the join, so the
					// player is taken off the current team first.
					if (!entity.field_70170_p.func_201670_d() && entity.field_70170_p.func_73046_m() != null) {
						entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								entity.func_195051_bN().func_197031_a().func_197033_a(4), ("team leave @p"));
					}
					if (!entity.field_70170_p.func_201670_d() && entity.field_70170_p.func_73046_m() != null) {
						entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								entity.func_195051_bN().func_197031_a().func_197033_a(4), ("team join yellow"));
					}
					// The 4 damage comes after the team commands, so the team change has already
					// happened even if this hit kills the player.
					entity.func_70097_a(ThirdLifePlusModDamageTypes.JAGGED_DAGGER_DAMAGE,
							4);
					// The effect is added off the client only. It lasts 120 ticks (6 seconds at 20
					// ticks per second) with amplifier 1 in this 3-to-2 step, against 140 ticks in
					// the 2-to-1 step.
					if (entity instanceof LivingEntity) {
						if (!((LivingEntity) entity).field_70170_p.func_201670_d())
							((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_82731_v, 120, 1, false, true));
					}
				} else if ((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives == 2) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
					{
						// Example: Lives 2 becomes 1, the last life, after which further uses only
						// show the warning below.
						double _setval = (entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives - 1;
						entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Lives = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (once == 0) {
						if (entity instanceof PlayerEntity) {
							ItemStack _setstack = (entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ThirdLifePlusModVariables.PlayerVariables())).heart_name.func_77946_l();
							_setstack.func_190920_e(1);
							ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
						}
						once = 1;
					}
					if (world instanceof World) {
						if (!((World) world).func_201670_d()) {
							((World) world).func_184133_a(null, new BlockPos(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.elder_guardian.curse")), SoundCategory.PLAYERS, 1, 1);
						} else {
							((World) world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.elder_guardian.curse")),
									SoundCategory.PLAYERS, 1, 1, false);
						}
					}
					if (!entity.field_70170_p.func_201670_d() && entity.field_70170_p.func_73046_m() != null) {
						entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								entity.func_195051_bN().func_197031_a().func_197033_a(4), ("team leave @p"));
					}
					// The 2-to-1 step puts the player on team red instead of yellow.
					if (!entity.field_70170_p.func_201670_d() && entity.field_70170_p.func_73046_m() != null) {
						entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								entity.func_195051_bN().func_197031_a().func_197033_a(4), ("team join red"));
					}
					entity.func_70097_a(ThirdLifePlusModDamageTypes.JAGGED_DAGGER_DAMAGE,
							4);
					if (entity instanceof LivingEntity) {
						if (!((LivingEntity) entity).field_70170_p.func_201670_d())
							((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_82731_v, 140, 1, false, true));
					}
				}
			} else {
				// The warning is sent only off the client, so it is not shown twice.
				if (entity instanceof PlayerEntity && !((PlayerEntity) entity).field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("This is your last life, you do not want that gone."), (true));
				}
			}
		}
	}
}
