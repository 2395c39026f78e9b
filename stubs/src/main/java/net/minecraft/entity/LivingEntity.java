/** Stand-in for the game's LivingEntity: health, active effects and the two hands. */
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public abstract class LivingEntity extends Entity {
	public float health = 20;
	public final Map<Effect, EffectInstance> effects = new LinkedHashMap<>();
	private ItemStack mainHand = ItemStack.field_190927_a, offHand = ItemStack.field_190927_a;

	public LivingEntity(World world, String name, float width, float height) {
		super(world, name, width, height);
	}

	public ItemStack func_184614_ca() {
		return mainHand;
	}

	public ItemStack func_184592_cb() {
		return offHand;
	}

	public ItemStack func_184586_b(Hand hand) {
		return hand == Hand.MAIN_HAND ? mainHand : offHand;
	}

	/** Host: puts a stack in a hand. */
	public void setHeldItem(Hand hand, ItemStack stack) {
		if (hand == Hand.MAIN_HAND)
			mainHand = stack;
		else
			offHand = stack;
	}

	/** The hand that is using an item; no item is ever in use in the stand-in game. */
	public Hand func_184600_cs() {
		return Hand.MAIN_HAND;
	}

	public void func_226292_a_(Hand hand, boolean updateSelf) {
		field_70170_p.print(name + " swings " + hand);
	}

	public boolean func_195064_c(EffectInstance instance) {
		EffectInstance old = effects.get(instance.effect);
		if (old == null) {
			effects.put(instance.effect, instance);
			field_70170_p.print(name + " gets effect " + instance);
			instance.effect.func_111185_a(this, null, instance.amplifier);
		} else if (instance.amplifier > old.amplifier || instance.amplifier == old.amplifier && instance.duration > old.duration) {
			old.amplifier = instance.amplifier;
			old.duration = instance.duration;
			field_70170_p.print(name + "'s effect is now " + old);
			old.effect.func_111187_a(this, null, old.amplifier);
			old.effect.func_111185_a(this, null, old.amplifier);
		}
		// This returns true even when the old effect stays unchanged, unlike the game, which
		// returns false then or when the effect cannot apply.
		return true;
	}

	public boolean func_195063_d(Effect effect) {
		// No PotionRemoveEvent is posted here, unlike Forge's LivingEntity, where a listener can
		// cancel the removal.
		EffectInstance instance = effects.remove(effect);
		if (instance == null)
			return false;
		field_70170_p.print(name + "'s effect " + effect.getRegistryName() + " is removed");
		effect.func_111187_a(this, null, instance.amplifier);
		return true;
	}

	/** Host: one tick of each active effect; an effect whose time is up ends. */
	public void tickEffects() {
		for (EffectInstance instance : new ArrayList<>(effects.values())) {
			if (effects.get(instance.effect) != instance)
				continue;
			if (instance.effect.func_76397_a(instance.duration, instance.amplifier))
				instance.effect.func_76394_a(this, instance.amplifier);
			if (--instance.duration <= 0 && effects.remove(instance.effect, instance)) {
				field_70170_p.print(name + "'s effect " + instance.effect.getRegistryName() + " ended");
				instance.effect.func_111187_a(this, null, instance.amplifier);
			}
		}
	}

	/** Damage is dealt on the server; at 0 health the entity dies and LivingDeathEvent is posted. */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (field_70170_p.func_201670_d() || health <= 0)
			return false;
		// The amount comes off health as is here, with no LivingAttackEvent, LivingHurtEvent,
		// armor or hurt-time pause as in the game.
		health = Math.max(0, health - amount);
		field_70170_p.print(name + " takes " + amount + " " + source.field_76373_n + " damage, health " + health);
		if (health <= 0) {
			Entity attacker = source.func_76346_g();
			field_70170_p.print(name + " died: " + I18n.func_135052_a("death.attack." + source.field_76373_n, name, attacker));
			MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
		}
		return true;
	}

	@Override
	public CompoundNBT func_189511_e(CompoundNBT nbt) {
		nbt.func_74780_a("Health", health);
		nbt.func_218657_a("MainHand", mainHand.func_77955_b(new CompoundNBT()));
		nbt.func_218657_a("OffHand", offHand.func_77955_b(new CompoundNBT()));
		return super.func_189511_e(nbt);
	}
}
