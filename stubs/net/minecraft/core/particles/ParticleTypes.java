// Stand-in for Minecraft 1.19.4 (not the game's code): the particle types the mod names.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType f_123759_ = new SimpleParticleType("poof");
}
