/** Stand-in for the game's AttributeModifierManager: the stand-in game's entities have no attributes. */
package net.minecraft.entity.ai.attributes;

public class AttributeModifierManager {
}
