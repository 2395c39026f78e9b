package net.minecraft.entity.ai.attributes;

/** Stand-in for the game's AttributeModifierManager: the stand-in game's entities have no attributes. */
public class AttributeModifierManager {
}
