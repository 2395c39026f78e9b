/** Stand-in for blaze3d's MatrixStack: the stand-in game draws no geometry, so it holds nothing. */
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
