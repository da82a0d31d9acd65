/*
 * Keeps a per-player gender number and mirrors it to that player's client. Every Player entity
 * gets a PlayerVariablesProvider when capabilities are attached, and the provider answers
 * PLAYER_VARIABLES_CAPABILITY with one lazily made PlayerVariables and anything else with empty.
 * After server code changes gender, syncPlayerVariables sends a PlayerVariablesSyncMessage holding
 * a copy of it, and the client writes that into its own player's capability. The tests read 0 as
 * being addressed "sir" and 1 as "madam".
 */
package net.mcreator.butlershandbell.network;

import java.util.function.Supplier;

import net.mcreator.butlershandbell.ButlersHandBellMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber
public class ButlersHandBellModVariables {
	/**
	 * The anonymous subclass keeps the generic type, which is how the capability is looked up.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Server and client players both get the provider, which the sync handler relies on.
		if (event.getObject() instanceof Player)
			event.addCapability(new ResourceLocation(ButlersHandBellMod.MODID, "player_variables"), new PlayerVariablesProvider());
	}

	private static class PlayerVariablesProvider implements ICapabilityProvider {
		/**
		 * LazyOptional keeps the first value it makes, so every lookup on one player returns the
		 * same PlayerVariables.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PlayerVariables::new);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The capability is matched by identity, and side plays no part.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	public static class PlayerVariables {
		/**
		 * 0 by default; the tests show Gender Swap toggling it between 0 and 1.
		 */
		public double gender = 0;

		public void syncPlayerVariables(Entity entity) {
			// Only a ServerPlayer triggers a packet, and it goes to that one player; on any other
			// entity the call does nothing.
			if (entity instanceof ServerPlayer serverPlayer)
				ButlersHandBellMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final double gender;

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			// The value is copied now, so later changes to data are not carried by this message.
			this.gender = data.gender;
		}

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			// Reads the single double that buffer writes; a new field must be read and written at
			// the same position in both.
			this.gender = buffer.readDouble();
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeDouble(message.gender);
		}

		// Sent to clients only: the client stores the values in its own player's capability.
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The write is queued to the client's main thread, and ifPresent skips it when the
			// player has no capability.
			context.enqueueWork(() -> Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> capability.gender = message.gender));
			// Marks the packet handled so Forge does not treat it as unhandled.
			context.setPacketHandled(true);
		}
	}
}
