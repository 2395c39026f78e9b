/*
 * Defines a beneficial effect whose lifecycle overrides each hand the affected entity to a
 * separate procedure. The amplifier is never read, so every level behaves the same.
 */
package net.mj.thirdlife.potion;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.mj.thirdlife.procedures.TemporaryLifeEffectOnPotionActiveTickProcedure;
import net.mj.thirdlife.procedures.TemporaryLifeEffectPotionExpiresProcedure;
import net.mj.thirdlife.procedures.TemporaryLifeEffectPotionStartedappliedProcedure;

public class TemporaryLifeEffectMobEffect extends Effect {
	public TemporaryLifeEffectMobEffect() {
		super(EffectType.BENEFICIAL, -9553380);
	}

	@Override
	public void func_111185_a(LivingEntity entity, AttributeModifierManager attributeMap, int amplifier) {
		// Unlike the removal override below, this one does not call super, so only the procedure
		// runs here.
		TemporaryLifeEffectPotionStartedappliedProcedure.execute(entity);
	}

	@Override
	public void func_76394_a(LivingEntity entity, int amplifier) {
		TemporaryLifeEffectOnPotionActiveTickProcedure.execute(entity);
	}

	@Override
	public void func_111187_a(LivingEntity entity, AttributeModifierManager attributeMap, int amplifier) {
		// Super runs first, so the base removal work is done before the procedure sees the entity.
		super.func_111187_a(entity, attributeMap, amplifier);
		TemporaryLifeEffectPotionExpiresProcedure.execute(entity);
	}

	@Override
	public boolean func_76397_a(int duration, int amplifier) {
		return true;
	}
}
