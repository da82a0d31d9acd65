// Stand-in for Minecraft 1.19.4 (not the game's code): an entity with effects that run out as the server
// ticks.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();

	protected LivingEntity(EntityType<?> type, Level level) {
		super(type, level);
	}

	@Override
	public void m_8119_() {
		effects.values().removeIf(effect -> !effect.tick());
	}

	public boolean m_7292_(MobEffectInstance effect) {
		effects.put(effect.m_19544_(), effect);
		return true;
	}

	public boolean m_21023_(MobEffect effect) {
		return effects.containsKey(effect);
	}

	/** The game's death: loot, experience and the death animation are not part of the stand-in. */
	public void m_6667_(DamageSource source) {
	}
}
