// Stand-in for Minecraft 1.19.4 (not the game's code): sends the client's clicks to the server, here
// straight to the integrated server's player.
package net.minecraft.client.multiplayer;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class MultiPlayerGameMode {
	private final ServerPlayer serverPlayer;

	public MultiPlayerGameMode(ServerPlayer serverPlayer) {
		this.serverPlayer = serverPlayer;
	}

	public void m_105208_(int containerId, int buttonId) {
		AbstractContainerMenu menu = serverPlayer.f_36096_;
		if (menu != null && menu.f_38840_ == containerId && menu.m_6875_(serverPlayer))
			menu.m_6366_(serverPlayer, buttonId);
	}
}
