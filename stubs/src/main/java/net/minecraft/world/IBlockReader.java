/** Stand-in for the game's IBlockReader. */
package net.minecraft.world;

public interface IBlockReader {
}
