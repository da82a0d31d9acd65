/*
 * Sets the mod up when Forge constructs it: the instance joins the game event bus, the entity and
 * menu registers attach to the mod event bus, and the player-variables sync message goes on
 * PACKET_HANDLER as id 0. It also keeps a delay queue of server work: queueServerWork adds an
 * action with a tick count, and the END phase of each server tick counts the entries down and runs
 * those that reach zero. The queue is static, so every server in the same JVM shares it.
 */
package net.mcreator.butlershandbell;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.mcreator.butlershandbell.init.ButlersHandBellModEntities;
import net.mcreator.butlershandbell.init.ButlersHandBellModMenus;
import net.mcreator.butlershandbell.network.ButlersHandBellModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("butlers_hand_bell")
public class ButlersHandBellMod {
	public static final String MODID = "butlers_hand_bell";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * A client and server connect on this channel only if both report the protocol string "1".
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Each entry pairs an action with its remaining ticks; the concurrent queue lets work be added
	 * while a tick is iterating it.
	 */
	private static final Queue<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	public ButlersHandBellMod() {
		// Registering the instance is what makes the non-static tick method receive server tick
		// events.
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		ButlersHandBellModEntities.REGISTRY.register(bus);
		ButlersHandBellModMenus.REGISTRY.register(bus);
		// Encoder and decoder must stay in step: buffer writes the fields that the buffer
		// constructor reads back, in the same order.
		PACKET_HANDLER.registerMessage(0, ButlersHandBellModVariables.PlayerVariablesSyncMessage.class, ButlersHandBellModVariables.PlayerVariablesSyncMessage::buffer,
				ButlersHandBellModVariables.PlayerVariablesSyncMessage::new, ButlersHandBellModVariables.PlayerVariablesSyncMessage::handler);
	}

	/** Runs action at the end of the server tick in which its count of ticks reaches zero. */
	public static void queueServerWork(int tick, Runnable action) {
		// A count of 0 or less still waits for the next END phase, because the loop decrements
		// first: 0 becomes -1 and runs then.
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// Only the END phase counts down, so each entry loses exactly one per tick.
		if (event.phase == TickEvent.Phase.END) {
			List<Runnable> actions = new ArrayList<>();
			for (Iterator<AbstractMap.SimpleEntry<Runnable, Integer>> it = workQueue.iterator(); it.hasNext();) {
				AbstractMap.SimpleEntry<Runnable, Integer> work = it.next();
				// Example: an entry queued with 3 reads 2, 1, then 0 and runs at the end of the
				// third tick.
				work.setValue(work.getValue() - 1);
				if (work.getValue() <= 0) {
					// Actions are collected and run after the loop, so work an action queues is
					// not visited or decremented in the same pass.
					actions.add(work.getKey());
					it.remove();
				}
			}
			// Collected actions run in queue order.
			actions.forEach(Runnable::run);
		}
	}
}
