/*
 * When a player dies to a killer holding the jagged dagger in the main hand, this drops the dead
 * player's heart_name stack where they fell. The drop is skipped if the victim has temporary_heart
 * set or golden_lives other than 0. It is only spawned when the world is a ServerWorld.
 */
package net.mj.thirdlife.procedures;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.mj.thirdlife.init.ThirdLifePlusModItems;
import net.mj.thirdlife.network.ThirdLifePlusModVariables;

@Mod.EventBusSubscriber
public class DropLifeWhenDefeatedWithJaggedDaggerProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			// LivingDeathEvent fires for every living entity, so the player test happens later.
			// The killer is the entity that the damage source reports, which may be null.
			execute(event, event.getEntity().field_70170_p, event.getEntity(), event.getSource().func_76346_g());
		}
	}

	public static void execute(IWorld world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, IWorld world, Entity entity, Entity sourceentity) {
		// A death with no reported killer, or a null dead entity, ends here with no drop.
		if (entity == null || sourceentity == null)
			return;
		// A killer that is not a LivingEntity is tested against the fallback stack instead of a
		// held item, so the dagger check fails for it.
		if (!((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).temporary_heart)
				&& (entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).golden_lives == 0
				&& ((entity instanceof PlayerEntity || entity instanceof ServerPlayerEntity) && (sourceentity instanceof LivingEntity
				? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == ThirdLifePlusModItems.JAGGED_DAGGER.get())) {
			if (world instanceof ServerWorld) {
				ItemEntity entityToSpawn = new ItemEntity((ServerWorld) world, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
						(entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).heart_name);
				// The item entity is built and given the value 10 before it is added, so that
				// setting is already in place when it first appears in the world.
				entityToSpawn.func_174867_a(10);
				((ServerWorld) world).func_217376_c(entityToSpawn);
			}
		}
	}
}
