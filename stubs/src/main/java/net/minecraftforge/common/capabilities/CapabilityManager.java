/**
 * Stand-in for Forge's CapabilityManager: registering a capability sets every @CapabilityInject
 * field of its type in the classes the loader found.
 */
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Callable;

public enum CapabilityManager {
	INSTANCE;

	public List<Class<?>> scanned = List.of();

	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		Capability<T> capability = new Capability<>(type.getName());
		for (Class<?> c : scanned) {
			for (Field field : c.getDeclaredFields()) {
				CapabilityInject inject = field.getAnnotation(CapabilityInject.class);
				if (inject == null || inject.value() != type)
					continue;
				try {
					field.setAccessible(true);
					field.set(null, capability);
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		System.out.println("[load] capability " + type.getName());
	}
}
