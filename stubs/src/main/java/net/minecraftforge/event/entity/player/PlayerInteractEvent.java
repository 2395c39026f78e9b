/** Stand-in for Forge's PlayerInteractEvent. */
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.eventbus.api.Event;

public class PlayerInteractEvent extends Event {
	/** Posted when a player right-clicks a block, once for each hand. */
	public static class RightClickBlock extends PlayerInteractEvent {
		/**
		 * This lacks Forge's hit face, hit vector, cancel and use-block or use-item results.
		 */
		private final PlayerEntity player;
		private final Hand hand;
		private final BlockPos pos;

		public RightClickBlock(PlayerEntity player, Hand hand, BlockPos pos) {
			this.player = player;
			this.hand = hand;
			this.pos = pos;
		}

		public PlayerEntity getPlayer() {
			return player;
		}

		public Hand getHand() {
			return hand;
		}

		public BlockPos getPos() {
			return pos;
		}

		public World getWorld() {
			return player.field_70170_p;
		}
	}
}
