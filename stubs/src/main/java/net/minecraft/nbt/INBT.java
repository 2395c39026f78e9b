package net.minecraft.nbt;

/** Stand-in for the game's INBT: a saved value. */
public interface INBT {
}
