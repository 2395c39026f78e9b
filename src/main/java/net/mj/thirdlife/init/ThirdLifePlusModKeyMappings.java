package net.mj.thirdlife.init;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.mj.thirdlife.ThirdLifePlusMod;
import net.mj.thirdlife.network.SetLivesSideMessage;
import net.mj.thirdlife.network.ToggleVisibilityKeybindMessage;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ThirdLifePlusModKeyMappings {
	public static final KeyBinding TOGGLE_VISIBILITY_KEYBIND = new KeyBinding(
			"key.third_life_plus.toggle_visibility_keybind", GLFW.GLFW_KEY_I, "key.categories.ui");
	public static final KeyBinding SET_LIVES_SIDE = new KeyBinding("key.third_life_plus.set_lives_side",
			GLFW.GLFW_KEY_O, "key.categories.ui");

	@SubscribeEvent
	public static void registerKeyBindings(FMLClientSetupEvent event) {
		ClientRegistry.registerKeyBinding(TOGGLE_VISIBILITY_KEYBIND);
		ClientRegistry.registerKeyBinding(SET_LIVES_SIDE);
	}

	/**
	 * This nested class is subscribed to the default event bus rather than the outer class's MOD
	 * bus, since key input events are posted there.
	 */
	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onKeyInput(InputEvent.KeyInputEvent event) {
			// Key handling is skipped entirely unless this client field is null.
			if (Minecraft.func_71410_x().field_71462_r == null) {
				// Only GLFW_PRESS counts, so auto-repeat while the key is held, and the release,
				// send no further messages.
				if (event.getKey() == TOGGLE_VISIBILITY_KEYBIND.getKey().func_197937_c()
						&& event.getAction() == GLFW.GLFW_PRESS) {
					ThirdLifePlusMod.PACKET_HANDLER.sendToServer(new ToggleVisibilityKeybindMessage(0, 0));
					// The local call runs alongside the server message, not instead of it, so
					// pressAction runs on the client as well for each press.
					ToggleVisibilityKeybindMessage.pressAction(Minecraft.func_71410_x().field_71439_g, 0, 0);
				}
				if (event.getKey() == SET_LIVES_SIDE.getKey().func_197937_c()
						&& event.getAction() == GLFW.GLFW_PRESS) {
					ThirdLifePlusMod.PACKET_HANDLER.sendToServer(new SetLivesSideMessage(0, 0));
					SetLivesSideMessage.pressAction(Minecraft.func_71410_x().field_71439_g, 0, 0);
				}
			}
		}
	}
}
