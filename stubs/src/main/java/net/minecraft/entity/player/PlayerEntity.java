/** Stand-in for the game's PlayerEntity: a profile, an inventory, messages and right-clicks. */
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public abstract class PlayerEntity extends LivingEntity {
	private final GameProfile profile;
	public final List<ItemStack> inventory = new ArrayList<>();

	public PlayerEntity(World world, GameProfile profile) {
		super(world, profile.getName(), 0.6f, 1.8f);
		this.profile = profile;
	}

	@Override
	public CompoundNBT func_189511_e(CompoundNBT nbt) {
		CompoundNBT items = new CompoundNBT();
		for (int slot = 0; slot < inventory.size(); slot++)
			items.func_218657_a(String.valueOf(slot), inventory.get(slot).func_77955_b(new CompoundNBT()));
		nbt.func_218657_a("Inventory", items);
		return super.func_189511_e(nbt);
	}

	public GameProfile func_146103_bH() {
		return profile;
	}

	public void func_146105_b(ITextComponent message, boolean actionBar) {
		field_70170_p.print(name + (actionBar ? " sees on the action bar: " : " reads in chat: ") + message.getString());
	}

	public void func_71033_a(GameType gameType) {
	}

	/** Every player of a single-player game may run commands of any level. */
	@Override
	protected int permissionLevel() {
		return 4;
	}

	/**
	 * Host: one right-click, on the block at pos or, without one, in the air, tried with the main hand
	 * and then the off hand, as the game does.
	 */
	public void rightClick(@Nullable BlockPos pos) {
		for (Hand hand : Hand.values()) {
			ItemStack stack = func_184586_b(hand);
			if (pos == null) {
				if (!stack.func_190926_b())
					stack.func_77973_b().func_77659_a(field_70170_p, this, hand);
				continue;
			}
			MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(this, hand, pos));
			if (!stack.func_190926_b() && stack.func_77973_b().onItemUseFirst(stack, new ItemUseContext(this, pos)) != ActionResultType.PASS)
				return;
		}
	}
}
