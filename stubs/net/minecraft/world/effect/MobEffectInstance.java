// Stand-in for Minecraft 1.19.4 (not the game's code): an effect with ticks left.
package net.minecraft.world.effect;

public class MobEffectInstance {
	private final MobEffect effect;
	private int duration;

	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
		this.effect = effect;
		this.duration = duration;
	}

	public MobEffect m_19544_() {
		return effect;
	}

	/** One server tick: false once it has run out. */
	public boolean tick() {
		return --duration > 0;
	}
}
