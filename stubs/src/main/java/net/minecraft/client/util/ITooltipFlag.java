package net.minecraft.client.util;

/** Stand-in for the game's ITooltipFlag: whether advanced tooltips are on (never, in the stand-in game). */
public interface ITooltipFlag {
}
