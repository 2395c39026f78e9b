/**
 * Stand-in for the game's Entity: a named thing in a world, with a position, a box, and the
 * capabilities attached to it when it was made.
 */
package net.minecraft.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity {
	public World field_70170_p;
	public final String name;
	public float field_70177_z, field_70125_A;
	public boolean sneaking;
	private double x, y, z;
	private final float width, height;
	private final Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();

	public Entity(World world, String name, float width, float height) {
		this.field_70170_p = world;
		this.name = name;
		this.width = width;
		this.height = height;
		MinecraftForge.EVENT_BUS.post(new AttachCapabilitiesEvent<Entity>(this, capabilities));
	}

	public double func_226277_ct_() {
		return x;
	}

	public double func_226278_cu_() {
		return y;
	}

	public double func_226281_cx_() {
		return z;
	}

	public double func_70092_e(double x, double y, double z) {
		return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
	}

	/** Host: places the entity without telling anyone. */
	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void func_70634_a(double x, double y, double z) {
		setPos(x, y, z);
		field_70170_p.print(name + " moved to " + x + " " + y + " " + z);
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	public CommandSource func_195051_bN() {
		return new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), new Vector2f(field_70125_A, field_70177_z),
				field_70170_p instanceof ServerWorld ? (ServerWorld) field_70170_p : null, permissionLevel(), name, new StringTextComponent(name),
				field_70170_p.func_73046_m(), this);
	}

	protected int permissionLevel() {
		return 0;
	}

	public boolean func_211513_k(int level) {
		return permissionLevel() >= level;
	}

	public boolean func_225608_bj_() {
		return sneaking;
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		for (ICapabilityProvider provider : capabilities.values()) {
			LazyOptional<T> found = provider.getCapability(cap, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	public AxisAlignedBB getBoundingBox() {
		return new AxisAlignedBB(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
	}

	/** Host: the entity's saved data, with what its capabilities save under ForgeCaps. */
	public CompoundNBT func_189511_e(CompoundNBT nbt) {
		// Only the capabilities are saved here, while the game's Entity also writes position,
		// motion, rotation, UUID and more.
		CompoundNBT caps = new CompoundNBT();
		capabilities.forEach((key, provider) -> {
			if (provider instanceof INBTSerializable)
				caps.func_218657_a(key.toString(), ((INBTSerializable<?>) provider).serializeNBT());
		});
		nbt.func_218657_a("ForgeCaps", caps);
		return nbt;
	}

	@Override
	public String toString() {
		return name;
	}
}
