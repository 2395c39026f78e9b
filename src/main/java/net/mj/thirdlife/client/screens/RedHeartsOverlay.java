/*
 * Draws the heart texture into up to six HUD slots after the helmet overlay, three stacked at the
 * left edge and three at the right, each gated by its own condition procedure for the client
 * player. The golden and dead overlays draw into the same slots on the same event. HIGHEST
 * priority makes this handler run first, so its hearts sit underneath whatever those later passes
 * draw.
 */
package net.mj.thirdlife.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.mj.thirdlife.procedures.OneLifeLeftConditionProcedure;
import net.mj.thirdlife.procedures.OneLifeRightConditionProcedure;
import net.mj.thirdlife.procedures.ThreeLivesLeftConditionProcedure;
import net.mj.thirdlife.procedures.ThreeLivesRightConditionProcedure;
import net.mj.thirdlife.procedures.TwoLivesLeftConditionProcedure;
import net.mj.thirdlife.procedures.TwoLivesRightConditionProcedure;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class RedHeartsOverlay {
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void eventHandler(RenderGameOverlayEvent.Post event) {
		// Only the HELMET post event triggers drawing, limiting the icons to one pass among the
		// many overlay events.
		if (event.getType() == RenderGameOverlayEvent.ElementType.HELMET) {
			int w = event.getWindow().func_198107_o();
			int h = event.getWindow().func_198087_p();
			// The client player is read on each event and passed unchanged to all six condition
			// procedures.
			PlayerEntity entity = Minecraft.func_71410_x().field_71439_g;
			// Depth test and writes are disabled before drawing and re-enabled at the end; the
			// blend factors weight color by source alpha.
			RenderSystem.disableDepthTest();
			RenderSystem.depthMask(false);
			RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE,
					GlStateManager.DestFactor.ZERO);
			RenderSystem.color4f(1, 1, 1, 1);
			RenderSystem.disableAlphaTest();
			// Rows step 18 pixels from h/2-49 down to h/2-13; with h 300, tops land at 101, 119
			// and 137, and the bottom icon ends 2 pixels below the vertical middle.
			if (ThreeLivesLeftConditionProcedure.execute(entity)) {
				Minecraft.func_71410_x().func_110434_K()
						.func_110577_a(new ResourceLocation("third_life_plus:textures/screens/heart_clone.png"));
				Minecraft.func_71410_x().field_71456_v.func_238463_a_(event.getMatrixStack(),3, h / 2 - 49, 0, 0, 16, 15, 16, 15);
			}
			if (TwoLivesLeftConditionProcedure.execute(entity)) {
				Minecraft.func_71410_x().func_110434_K()
						.func_110577_a(new ResourceLocation("third_life_plus:textures/screens/heart_clone.png"));
				Minecraft.func_71410_x().field_71456_v.func_238463_a_(event.getMatrixStack(),3, h / 2 - 31, 0, 0, 16, 15, 16, 15);
			}
			if (OneLifeLeftConditionProcedure.execute(entity)) {
				Minecraft.func_71410_x().func_110434_K()
						.func_110577_a(new ResourceLocation("third_life_plus:textures/screens/heart_clone.png"));
				Minecraft.func_71410_x().field_71456_v.func_238463_a_(event.getMatrixStack(),3, h / 2 - 13, 0, 0, 16, 15, 16, 15);
			}
			// w-19 places the right column's 16-wide icons 3 pixels from the right edge.
			if (ThreeLivesRightConditionProcedure.execute(entity)) {
				Minecraft.func_71410_x().func_110434_K()
						.func_110577_a(new ResourceLocation("third_life_plus:textures/screens/heart_clone.png"));
				Minecraft.func_71410_x().field_71456_v.func_238463_a_(event.getMatrixStack(),w - 19, h / 2 - 49, 0, 0, 16, 15, 16, 15);
			}
			if (TwoLivesRightConditionProcedure.execute(entity)) {
				Minecraft.func_71410_x().func_110434_K()
						.func_110577_a(new ResourceLocation("third_life_plus:textures/screens/heart_clone.png"));
				Minecraft.func_71410_x().field_71456_v.func_238463_a_(event.getMatrixStack(),w - 19, h / 2 - 31, 0, 0, 16, 15, 16, 15);
			}
			if (OneLifeRightConditionProcedure.execute(entity)) {
				Minecraft.func_71410_x().func_110434_K()
						.func_110577_a(new ResourceLocation("third_life_plus:textures/screens/heart_clone.png"));
				Minecraft.func_71410_x().field_71456_v.func_238463_a_(event.getMatrixStack(),w - 19, h / 2 - 13, 0, 0, 16, 15, 16, 15);
			}
			// Restores depth mask before depth test, then alpha test and a white color, undoing
			// this handler's state changes.
			RenderSystem.depthMask(true);
			RenderSystem.enableDepthTest();
			RenderSystem.enableAlphaTest();
			RenderSystem.color4f(1, 1, 1, 1);
		}
	}
}
