/** Stand-in for the game's IngameGui: prints each blit with the bound texture, noting one the resources lack. */
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class IngameGui {
	public void func_238463_a_(MatrixStack matrixStack, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		ResourceLocation texture = Minecraft.func_71410_x().func_110434_K().bound;
		boolean missing = texture == null || IngameGui.class.getResource("/assets/" + texture.func_110624_b() + "/" + texture.func_110623_a()) == null;
		System.out.println("[client] HUD draws " + texture + " at " + x + " " + y + " size " + width + "x" + height + (missing ? " (missing texture)" : ""));
	}
}
