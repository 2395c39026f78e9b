/** Stand-in for the game's ITooltipFlag: whether advanced tooltips are on (never, in the stand-in game). */
package net.minecraft.client.util;

public interface ITooltipFlag {
}
