/** Stand-in for the game's INBT: a saved value. */
package net.minecraft.nbt;

public interface INBT {
}
