// Stand-in for Minecraft 1.19.4 (not the game's code): a particle type.
package net.minecraft.core.particles;

public class SimpleParticleType {
	private final String name;

	SimpleParticleType(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
