package net.minecraft.world;

/** Stand-in for the game's IBlockReader. */
public interface IBlockReader {
}
