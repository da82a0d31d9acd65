/*
 * A mob whose two hooks hand off to procedures. After the base m_6518_ it runs
 * ButlerOnInitialEntitySpawnProcedure with its own position, and on m_6071_ it runs
 * ButlerRightClickedOnEntityProcedure with the level, its position, itself and the clicking
 * player. animationprocedure is a public string that setAnimation overwrites.
 */
package net.mcreator.butlershandbell.entity;

import net.mcreator.butlershandbell.procedures.ButlerOnInitialEntitySpawnProcedure;
import net.mcreator.butlershandbell.procedures.ButlerRightClickedOnEntityProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class ButlerEntity extends Mob {
	// the animation the client's renderer plays
	public String animationprocedure = "empty";

	public ButlerEntity(EntityType<ButlerEntity> type, Level world) {
		super(type, world);
	}

	public void setAnimation(String animation) {
		this.animationprocedure = animation;
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData livingdata, CompoundTag tag) {
		// The procedure runs after the base setup and the base result is returned unchanged.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		ButlerOnInitialEntitySpawnProcedure.execute(world, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		return retval;
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		// The base result is discarded, and SUCCESS is returned whatever the procedure did,
		// including when ButlerTest shows the click being ignored.
		super.m_6071_(sourceentity, hand);
		ButlerRightClickedOnEntityProcedure.execute(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(), this, sourceentity);
		return InteractionResult.SUCCESS;
	}
}
