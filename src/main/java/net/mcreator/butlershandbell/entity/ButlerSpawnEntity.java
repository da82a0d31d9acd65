/*
 * A mob that runs ButlerSpawnEntityDiesProcedure with itself after the base m_6667_ handling;
 * SCP662Test expects it to be gone from the level afterwards.
 */
package net.mcreator.butlershandbell.entity;

import net.mcreator.butlershandbell.procedures.ButlerSpawnEntityDiesProcedure;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class ButlerSpawnEntity extends Mob {
	public ButlerSpawnEntity(EntityType<ButlerSpawnEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		ButlerSpawnEntityDiesProcedure.execute(this);
	}
}
