/*
 * Turns right-clicks on a reviver block into stage changes across four blocks, REVIVER_0 to
 * REVIVER_3. A click without sneaking while a golden heart is held in either hand moves the block
 * up one stage, takes one heart unless the player is in creative mode, and plays a charge sound. A
 * sneaking click moves the block down one stage and gives a player one heart back. The Forge
 * handler drops the second per-hand event and passes the clicked position to execute, whose
 * separate if blocks each re-read the block there. Each stage change builds the target block's
 * default state, copies any same-named property values over from the old state, and then writes
 * it.
 */
package net.mj.thirdlife.procedures;

import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.state.Property;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.mj.thirdlife.init.ThirdLifePlusModBlocks;
import net.mj.thirdlife.init.ThirdLifePlusModItems;

/**
 * The annotation registers the class on the Forge event bus, so the static handler below is
 * subscribed without any other call.
 */
@Mod.EventBusSubscriber
public class Reviver0OnBlockRightClickedProcedure {
	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		// Forge posts this event once for each hand. Carrying on only when the event's hand
		// matches the player's active hand means the rest runs for just one of them per click.
		if (event.getHand() != event.getPlayer().func_184600_cs()) {
			return;
		}
		// The integer block coordinates are widened to double here and turned back into a BlockPos
		// inside execute, which floors them, so the same block is addressed.
		execute(event, event.getWorld(), event.getPos().func_177958_n(), event.getPos().func_177956_o(), event.getPos().func_177952_p(), event.getPlayer());
	}

	/**
	 * Entry point for callers that have no event; it forwards null as the event.
	 */
	public static void execute(IWorld world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Each stage rule below is a separate if, not an else-if, and reads the block state again, so
	 * the order of the rules decides how far one call can move a reviver.
	 */
	private static void execute(@Nullable Event event, IWorld world, double x, double y, double z, Entity entity) {
		// With no entity there is no held item or sneak state to read, so nothing changes.
		if (entity == null)
			return;
		// Using a golden heart on a reviver without sneaking consumes it (outside creative) and advances
		// the reviver one stage, carrying over matching block state properties.
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == ThirdLifePlusModBlocks.REVIVER_2.get() && !entity.func_225608_bj_()) {
			// The main hand is checked first and the off hand only in the else branch, so with a
			// heart in both hands the main-hand one is spent. An entity that is not a LivingEntity
			// yields the empty stack, which never matches the heart.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == ThirdLifePlusModItems.GOLDEN_HEART.get()) {
				// Plays the swing animation for the hand that holds the heart.
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
				}
				// Anonymous helper that reports creative mode. The held stack shrinks by one only
				// when it returns false, so any non-player entity, or a client player with no
				// player-list entry, spends the heart.
				if (!new Object() {
					public boolean checkGamemode(Entity _ent) {
						// On the server the game type is read from the player's interaction
						// manager.
						if (_ent instanceof ServerPlayerEntity) {
							return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
						} else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
							// On the client the game type comes from the connection's player list,
							// looked up by profile id. The entry is null-checked before its game
							// type is read, because a missing entry would otherwise throw.
							return Minecraft.func_71410_x().func_147114_u()
									.func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId()) != null
									&& Minecraft.func_71410_x().func_147114_u()
											.func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId())
											.func_178848_b() == GameType.CREATIVE;
						}
						// Entities that are neither case count as not creative.
						return false;
					}
				}.checkGamemode(entity)) {
					(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_190918_g(1);
				}
				{
					BlockPos _bp = new BlockPos(x, y, z);
					// Target for this rule is stage 3, starting from its default state.
					BlockState _bs = ThirdLifePlusModBlocks.REVIVER_3.get().func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					// For each property on the old block, its name is looked up in the target
					// block's state container. Example: if the old state has a property named
					// facing set to north and the target also defines facing, the new state gets
					// north. A property the target lacks is dropped, and target properties the old
					// block lacked keep their defaults.
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						// The null checks skip names the target block does not define.
						if (_property != null && _bs.func_177229_b(_property) != null)
							try {
								// A value the target property does not accept throws here. The
								// empty catch leaves that property at its default, so one mismatch
								// does not stop the rest of the copy.
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// Flag 3 combines a block update for neighbours (1) with sending the change to
					// clients (2).
					world.func_180501_a(_bp, _bs, 3);
				}
				if (world instanceof World) {
					// On the server the sound plays with a null player, so every nearby player
					// hears it. On the client it plays only locally at the block's coordinates,
					// with no distance delay.
					if (!((World) world).func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.respawn_anchor.charge")), SoundCategory.BLOCKS,
								1, 1);
					} else {
						((World) world).func_184134_a(x, y, z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.respawn_anchor.charge")), SoundCategory.BLOCKS,
								1, 1, false);
					}
				}
			} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
					.func_77973_b() == ThirdLifePlusModItems.GOLDEN_HEART.get()) {
				// Off-hand branch, reached only when the main hand holds no heart; it reads and
				// shrinks the off-hand stack instead.
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
				}
				if (!new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayerEntity) {
							return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
						} else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
							return Minecraft.func_71410_x().func_147114_u()
									.func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId()) != null
									&& Minecraft.func_71410_x().func_147114_u()
											.func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId())
											.func_178848_b() == GameType.CREATIVE;
						}
						return false;
					}
				}.checkGamemode(entity)) {
					(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_190918_g(1);
				}
				{
					BlockPos _bp = new BlockPos(x, y, z);
					// Same stage 2 to stage 3 change as the main-hand branch, with the same
					// property carry-over.
					BlockState _bs = ThirdLifePlusModBlocks.REVIVER_3.get().func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_177229_b(_property) != null)
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
				// Same server and client split for the charge sound as above.
				if (world instanceof World) {
					if (!((World) world).func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.respawn_anchor.charge")), SoundCategory.BLOCKS,
								1, 1);
					} else {
						((World) world).func_184134_a(x, y, z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.respawn_anchor.charge")), SoundCategory.BLOCKS,
								1, 1, false);
					}
				}
			}
		}
		// Upgrade rules run from the highest stage down so that a click advances only once. A
		// stage-1 reviver fails the stage-2 test above, becomes stage 2 here, and then fails the
		// stage-0 test below. If stage 0 were checked first, one click could chain 0 to 1 to 2 to
		// 3 and spend a heart at each step while any remain.
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == ThirdLifePlusModBlocks.REVIVER_1.get() && !entity.func_225608_bj_()) {
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == ThirdLifePlusModItems.GOLDEN_HEART.get()) {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
				}
				if (!new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayerEntity) {
							return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
						} else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
							return Minecraft.func_71410_x().func_147114_u()
									.func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId()) != null
									&& Minecraft.func_71410_x().func_147114_u()
											.func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId())
											.func_178848_b() == GameType.CREATIVE;
						}
						return false;
					}
				}.checkGamemode(entity)) {
					(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_190918_g(1);
				}
				{
					BlockPos _bp = new BlockPos(x, y, z);
					// Stage 1 moves to stage 2.
					BlockState _bs = ThirdLifePlusModBlocks.REVIVER_2.get().func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_177229_b(_property) != null)
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
				if (world instanceof World) {
					if (!((World) world).func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.respawn_anchor.charge")), SoundCategory.BLOCKS,
								1, 1);
					} else {
						((World) world).func_184134_a(x, y, z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.respawn_anchor.charge")), SoundCategory.BLOCKS,
								1, 1, false);
					}
				}
			} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
					.func_77973_b() == ThirdLifePlusModItems.GOLDEN_HEART.get()) {
				// Off-hand variant of the stage 1 upgrade, taken only when the main hand holds no
				// heart.
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
				}
				if (!new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayerEntity) {
							return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
						} else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
							return Minecraft.func_71410_x().func_147114_u()
									.func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId()) != null
									&& Minecraft.func_71410_x().func_147114_u()
											.func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId())
											.func_178848_b() == GameType.CREATIVE;
						}
						return false;
					}
				}.checkGamemode(entity)) {
					(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_190918_g(1);
				}
				{
					BlockPos _bp = new BlockPos(x, y, z);
					// Same target, stage 2, as the main-hand branch above.
					BlockState _bs = ThirdLifePlusModBlocks.REVIVER_2.get().func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_177229_b(_property) != null)
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
				if (world instanceof World) {
					if (!((World) world).func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.respawn_anchor.charge")), SoundCategory.BLOCKS,
								1, 1);
					} else {
						((World) world).func_184134_a(x, y, z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.respawn_anchor.charge")), SoundCategory.BLOCKS,
								1, 1, false);
					}
				}
			}
		}
		// Last upgrade rule. No rule raises stage 3, so using a heart on a stage-3 reviver changes
		// nothing and keeps the heart.
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == ThirdLifePlusModBlocks.REVIVER_0.get() && !entity.func_225608_bj_()) {
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == ThirdLifePlusModItems.GOLDEN_HEART.get()) {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
				}
				if (!new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayerEntity) {
							return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
						} else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
							return Minecraft.func_71410_x().func_147114_u()
									.func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId()) != null
									&& Minecraft.func_71410_x().func_147114_u()
											.func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId())
											.func_178848_b() == GameType.CREATIVE;
						}
						return false;
					}
				}.checkGamemode(entity)) {
					(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_190918_g(1);
				}
				{
					BlockPos _bp = new BlockPos(x, y, z);
					// Stage 0 moves to stage 1; any later upgrade test fails because those tests
					// have already run.
					BlockState _bs = ThirdLifePlusModBlocks.REVIVER_1.get().func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_177229_b(_property) != null)
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
				if (world instanceof World) {
					if (!((World) world).func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.respawn_anchor.charge")), SoundCategory.BLOCKS,
								1, 1);
					} else {
						((World) world).func_184134_a(x, y, z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.respawn_anchor.charge")), SoundCategory.BLOCKS,
								1, 1, false);
					}
				}
			} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
					.func_77973_b() == ThirdLifePlusModItems.GOLDEN_HEART.get()) {
				// Off-hand variant of the stage 0 upgrade.
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
				}
				if (!new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayerEntity) {
							return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
						} else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
							return Minecraft.func_71410_x().func_147114_u()
									.func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId()) != null
									&& Minecraft.func_71410_x().func_147114_u()
											.func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId())
											.func_178848_b() == GameType.CREATIVE;
						}
						return false;
					}
				}.checkGamemode(entity)) {
					(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_190918_g(1);
				}
				{
					BlockPos _bp = new BlockPos(x, y, z);
					// Target is stage 1, as in the main-hand branch.
					BlockState _bs = ThirdLifePlusModBlocks.REVIVER_1.get().func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_177229_b(_property) != null)
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
				if (world instanceof World) {
					if (!((World) world).func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.respawn_anchor.charge")), SoundCategory.BLOCKS,
								1, 1);
					} else {
						((World) world).func_184134_a(x, y, z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.respawn_anchor.charge")), SoundCategory.BLOCKS,
								1, 1, false);
					}
				}
			}
		}
		// Sneaking on a charged reviver returns a golden heart and steps it back one stage.
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == ThirdLifePlusModBlocks.REVIVER_1.get()) {
			// Downgrades need only sneaking, not a heart in hand. Every upgrade rule above
			// requires not sneaking, so one call never both raises and lowers the block.
			if (entity.func_225608_bj_()) {
				{
					// The main hand is swung here whatever it holds.
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
					}
					// Only players get the heart back. Any other entity still lowers the block but
					// receives nothing, and the refund does not look at game mode.
					if (entity instanceof PlayerEntity) {
						// A new stack of exactly one heart. Forge's giveItemToPlayer puts it in
						// the inventory, or drops it at the player when there is no room.
						ItemStack _setstack = new ItemStack(ThirdLifePlusModItems.GOLDEN_HEART.get()).func_77946_l();
						_setstack.func_190920_e(1);
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
				}
				{
					BlockPos _bp = new BlockPos(x, y, z);
					// Stage 1 moves to stage 0, carrying over matching properties the same way as
					// the upgrades.
					BlockState _bs = ThirdLifePlusModBlocks.REVIVER_0.get().func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_177229_b(_property) != null)
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			}
		}
		// Downgrade rules run from the lowest stage up, the reverse of the upgrades, for the same
		// reason. A stage-2 reviver reaches this test only after the stage-1 test has failed, so
		// it drops to stage 1 and falls just one stage per click. Stage 0 has no downgrade rule,
		// so sneaking on it does nothing.
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == ThirdLifePlusModBlocks.REVIVER_2.get()) {
			if (entity.func_225608_bj_()) {
				{
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
					}
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(ThirdLifePlusModItems.GOLDEN_HEART.get()).func_77946_l();
						_setstack.func_190920_e(1);
						// The heart is given before the block is replaced, and this happens
						// regardless of which hand triggered the event.
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
				}
				{
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _bs = ThirdLifePlusModBlocks.REVIVER_1.get().func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_177229_b(_property) != null)
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// Written with the same flag 3 as the upgrades; no sound is played for a
					// downgrade.
					world.func_180501_a(_bp, _bs, 3);
				}
			}
		}
		// Stage 3 steps back to stage 2. This is the last test, so nothing after it can lower the
		// block again in the same call.
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == ThirdLifePlusModBlocks.REVIVER_3.get()) {
			if (entity.func_225608_bj_()) {
				{
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
					}
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(ThirdLifePlusModItems.GOLDEN_HEART.get()).func_77946_l();
						_setstack.func_190920_e(1);
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
				}
				{
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _bs = ThirdLifePlusModBlocks.REVIVER_2.get().func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_177229_b(_property) != null)
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// The stage-2 state is written in place of stage 3, ending the call.
					world.func_180501_a(_bp, _bs, 3);
				}
			}
		}
	}
}
