package com.mojang.blaze3d.matrix;

/** Stand-in for blaze3d's MatrixStack: the stand-in game draws no geometry, so it holds nothing. */
public class MatrixStack {
}
