/** Stand-in for the game's Effects: the vanilla effects the mod uses, which do nothing here. */
package net.minecraft.potion;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Effects {
	public static final Effect field_82731_v = ForgeRegistries.POTIONS.register(new ResourceLocation("wither"), new Effect(EffectType.HARMFUL, 3484199));
}
