/*
 * On the post-render event for the helmet overlay layer, draws a 16 x 15 temporary-heart icon at
 * the left edge, the right edge, both or neither, as the two condition procedures decide for the
 * client's player. Render state is set up before the blits and depth and alpha testing are
 * restored after them.
 */
package net.mj.thirdlife.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.mj.thirdlife.procedures.TemporaryHeartLeftConditionProcedure;
import net.mj.thirdlife.procedures.TemporaryHeartRightConditionProcedure;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class TemporaryHeartOverlay {
	/**
	 * The temporary heart has a row of its own, one above the top heart, so no other overlay
	 * paints over it.
	 */
	@SubscribeEvent
	public static void eventHandler(RenderGameOverlayEvent.Post event) {
		// The post event is also posted for other overlay layers, so this check keeps the hearts
		// to one draw per frame.
		if (event.getType() == RenderGameOverlayEvent.ElementType.HELMET) {
			int w = event.getWindow().func_198107_o();
			int h = event.getWindow().func_198087_p();
			// The player can be null; the conditions return false for it.
			PlayerEntity entity = Minecraft.func_71410_x().field_71439_g;
			// Depth testing and writes are off so the flat HUD icon is not hidden by depth already
			// written.
			RenderSystem.disableDepthTest();
			RenderSystem.depthMask(false);
			RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE,
					GlStateManager.DestFactor.ZERO);
			RenderSystem.color4f(1, 1, 1, 1);
			RenderSystem.disableAlphaTest();
			// h / 2 - 67 is 18 px above the top heart's row; h = 240 gives y = 53.
			if (TemporaryHeartLeftConditionProcedure.execute(entity)) {
				// Each blit draws whatever texture is bound, so it is bound again before each
				// draw.
				Minecraft.func_71410_x().func_110434_K()
						.func_110577_a(new ResourceLocation("third_life_plus:textures/screens/temporary_heart.png"));
				// x = 3 leaves a 3 px margin, so the icon spans x 3 to 18.
				Minecraft.func_71410_x().field_71456_v.func_238463_a_(event.getMatrixStack(), 3, h / 2 - 67, 0, 0, 16, 15, 16, 15);
			}
			if (TemporaryHeartRightConditionProcedure.execute(entity)) {
				Minecraft.func_71410_x().func_110434_K()
						.func_110577_a(new ResourceLocation("third_life_plus:textures/screens/temporary_heart.png"));
				// w - 19 mirrors the left margin: the 16 px icon ends 3 px before the right edge,
				// so w = 320 gives x 301 to 316.
				Minecraft.func_71410_x().field_71456_v.func_238463_a_(event.getMatrixStack(), w - 19, h / 2 - 67, 0, 0, 16, 15, 16, 15);
			}
			// This undoes the depth changes made above, so later HUD drawing gets depth back.
			RenderSystem.depthMask(true);
			RenderSystem.enableDepthTest();
			RenderSystem.enableAlphaTest();
			RenderSystem.color4f(1, 1, 1, 1);
		}
	}
}
