/*
 * A mob whose spawn and death hooks call procedures after the base behaviour:
 * SCP662OnInitialEntitySpawnProcedure with its position once the base m_6518_ is done, and
 * SCP662EntityDiesProcedure with the level and position after the base m_6667_. SCP662Test shows
 * that the spawn procedure can discard it and that the death procedure removes it with effects.
 */
package net.mcreator.butlershandbell.entity;

import net.mcreator.butlershandbell.procedures.SCP662EntityDiesProcedure;
import net.mcreator.butlershandbell.procedures.SCP662OnInitialEntitySpawnProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class SCP662Entity extends Mob {
	public SCP662Entity(EntityType<SCP662Entity> type, Level world) {
		super(type, world);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData livingdata, CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		SCP662OnInitialEntitySpawnProcedure.execute(world, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		return retval;
	}

	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		// The position is read after the base call, so the procedure acts where the mob stood when
		// it died.
		SCP662EntityDiesProcedure.execute(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}
}
