/** Stand-in for the game's ItemStack: a count of one item; empty when the count reaches 0. */
package net.minecraft.item;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack((Item) null, 0);
	private final Item item;
	private int count;

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(@Nullable Item item, int count) {
		this.item = item;
		this.count = count;
	}

	/** The item, or none (the game's air) for an empty stack. */
	@Nullable
	public Item func_77973_b() {
		return func_190926_b() ? null : item;
	}

	public boolean func_190926_b() {
		return item == null || count <= 0;
	}

	public int func_190916_E() {
		return func_190926_b() ? 0 : count;
	}

	public ItemStack func_77946_l() {
		return new ItemStack(item, count);
	}

	public void func_190918_g(int amount) {
		count -= amount;
	}

	public void func_190920_e(int count) {
		this.count = count;
	}

	public CompoundNBT func_77955_b(CompoundNBT nbt) {
		nbt.func_74778_a("id", func_190926_b() ? "minecraft:air" : item.getRegistryName().toString());
		nbt.func_74774_a("Count", (byte) func_190916_E());
		return nbt;
	}

	public static ItemStack func_199557_a(CompoundNBT nbt) {
		return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.func_74779_i("id"))), nbt.func_74771_c("Count"));
	}

	@Override
	public String toString() {
		// An empty stack reads "nothing" here, while the game's ItemStack prints its count and
		// item, such as 0 air.
		return func_190926_b() ? "nothing" : count + " " + item.getRegistryName();
	}
}
