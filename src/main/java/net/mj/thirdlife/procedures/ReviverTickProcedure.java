/*
 * Runs for one reviver block at x, y, z. It gathers the entities in a box reaching one block each
 * way from that point, nearest first, and looks for a player with zero lives who is spectating. If
 * the block is a charged reviver, its charge of 1, 2 or 3 becomes that player's life count through
 * the setlives command. The block then drops to REVIVER_0, and the player is switched to survival
 * and placed above it.
 */
package net.mj.thirdlife.procedures;

import java.util.Collections;
import java.util.Comparator;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.IWorld;
import net.mj.thirdlife.init.ThirdLifePlusModBlocks;
import net.mj.thirdlife.network.ThirdLifePlusModVariables;

//touching a charged reviver revives a spectating player with no lives
public class ReviverTickProcedure {
	public static void execute(IWorld world, double x, double y, double z) {
		// The same query runs once to test for emptiness and once to iterate. Sorting by squared
		// distance gives the nearest entity the first chance at the charge.
		if (world.func_175647_a(Entity.class, new AxisAlignedBB(x, y, z, x, y, z).func_186662_g(1.0), e -> true).stream().sorted(Comparator.comparing(_entcnd -> _entcnd.func_70092_e(x, y, z)))
				.collect(Collectors.toList()).isEmpty() == false) {
			for (Entity entityiterator : world.func_175647_a(Entity.class, new AxisAlignedBB(x, y, z, x, y, z).func_186662_g(1.0), e -> true).stream()
					.sorted(Comparator.comparing(_entcnd -> _entcnd.func_70092_e(x, y, z))).collect(Collectors.toList())) {
				// As in the reset command, server players are tested by game mode and client
				// players by their player-list entry, which must be present.
				if (entityiterator instanceof PlayerEntity && (entityiterator.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives == 0 && new Object() {
							public boolean checkGamemode(Entity _ent) {
								if (_ent instanceof ServerPlayerEntity)
									return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.SPECTATOR;
								else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
									return Minecraft.func_71410_x().func_147114_u()
											.func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId()) != null
											&& Minecraft.func_71410_x().func_147114_u()
													.func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId())
													.func_178848_b() == GameType.SPECTATOR;
								} else
									return false;
							}
						}.checkGamemode(entityiterator)) {
					// The block is set to REVIVER_0 before lives are changed, and each later check
					// reads the block again. The charge is therefore used by the first qualifying
					// player reached, and later branches and players see REVIVER_0.
					if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == ThirdLifePlusModBlocks.REVIVER_1.get()) {
						// Flag 3 updates neighbouring blocks and also sends the change to clients.
						world.func_180501_a(new BlockPos(x, y, z), ThirdLifePlusModBlocks.REVIVER_0.get().func_176223_P(), 3);
						// setlives runs from the revived player's own command source at permission
						// level 4 with feedback off, so @p is resolved from that player's
						// position. A REVIVER_1 charge gives 1 life.
						if (!entityiterator.field_70170_p.func_201670_d() && entityiterator.field_70170_p.func_73046_m() != null)
							entityiterator.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entityiterator.func_195051_bN().func_197031_a().func_197033_a(4),
									"setlives @p 1");
						if (entityiterator instanceof PlayerEntity)
							((PlayerEntity) entityiterator).func_71033_a(GameType.SURVIVAL);
						// The player lands at the block's horizontal centre, 1.5 above its base:
						// block 10, 64, -3 gives 10.5, 65.5, -2.5. The connection call sends the
						// same absolute spot with the current yaw and pitch.
						entityiterator.func_70634_a((x + 0.5), (y + 1.5), (z + 0.5));
						if (entityiterator instanceof ServerPlayerEntity)
							((ServerPlayerEntity) entityiterator).field_71135_a.func_175089_a((x + 0.5), (y + 1.5), (z + 0.5), entityiterator.field_70177_z, entityiterator.field_70125_A,
									Collections.emptySet());
					}
					// Same steps as the REVIVER_1 case, setting 2 lives.
					if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == ThirdLifePlusModBlocks.REVIVER_2.get()) {
						world.func_180501_a(new BlockPos(x, y, z), ThirdLifePlusModBlocks.REVIVER_0.get().func_176223_P(), 3);
						if (!entityiterator.field_70170_p.func_201670_d() && entityiterator.field_70170_p.func_73046_m() != null)
							entityiterator.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entityiterator.func_195051_bN().func_197031_a().func_197033_a(4),
									"setlives @p 2");
						if (entityiterator instanceof PlayerEntity)
							((PlayerEntity) entityiterator).func_71033_a(GameType.SURVIVAL);
						entityiterator.func_70634_a((x + 0.5), (y + 1.5), (z + 0.5));
						if (entityiterator instanceof ServerPlayerEntity)
							((ServerPlayerEntity) entityiterator).field_71135_a.func_175089_a((x + 0.5), (y + 1.5), (z + 0.5), entityiterator.field_70177_z, entityiterator.field_70125_A,
									Collections.emptySet());
					}
					// Same steps again, setting 3 lives.
					if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == ThirdLifePlusModBlocks.REVIVER_3.get()) {
						world.func_180501_a(new BlockPos(x, y, z), ThirdLifePlusModBlocks.REVIVER_0.get().func_176223_P(), 3);
						if (!entityiterator.field_70170_p.func_201670_d() && entityiterator.field_70170_p.func_73046_m() != null)
							entityiterator.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entityiterator.func_195051_bN().func_197031_a().func_197033_a(4),
									"setlives @p 3");
						if (entityiterator instanceof PlayerEntity)
							((PlayerEntity) entityiterator).func_71033_a(GameType.SURVIVAL);
						entityiterator.func_70634_a((x + 0.5), (y + 1.5), (z + 0.5));
						if (entityiterator instanceof ServerPlayerEntity)
							((ServerPlayerEntity) entityiterator).field_71135_a.func_175089_a((x + 0.5), (y + 1.5), (z + 0.5), entityiterator.field_70177_z, entityiterator.field_70125_A,
									Collections.emptySet());
					}
				}
			}
		}
	}
}
