// Stand-in for Minecraft 1.19.4 (not the game's code): the server's level; ticks its entities and records
// particles.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;

	public ServerLevel(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	public void tick() {
		for (Entity entity : List.copyOf(entities))
			entity.m_8119_();
	}

	/**
	 * Records the particles instead of sending them; Minecraft returns how many players received
	 * them, not count.
	 */
	public int m_8767_(SimpleParticleType type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		record("particles " + type + " x" + count + " at (" + x + ", " + y + ", " + z + ")");
		return count;
	}
}
