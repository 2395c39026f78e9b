package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

/** Stand-in for Forge's FMLCommonSetupEvent: posted on the mod bus once the registries are filled. */
public class FMLCommonSetupEvent extends Event {
}
