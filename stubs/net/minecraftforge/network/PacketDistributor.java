// Stand-in for Forge 1.19.4 (not Forge's code): whom a message goes to.
package net.minecraftforge.network;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();

	public PacketTarget with(Supplier<T> target) {
		return new PacketTarget();
	}

	/** The stand-in has one integrated client, so every target is that client. */
	public static class PacketTarget {
	}
}
