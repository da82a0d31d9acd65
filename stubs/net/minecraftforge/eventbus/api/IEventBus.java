// Stand-in for Forge 1.19.4 (not Forge's code): an event bus.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	/** An object's @SubscribeEvent methods, or a class's static ones. */
	void register(Object target);

	boolean post(Event event);
}
