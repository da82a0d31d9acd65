/*
 * Removes the entity server-side and plays a block-based level event and a small particle burst at
 * the given coordinates.
 */
package net.mcreator.butlershandbell.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class SCP662EntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!entity.f_19853_.m_5776_())
			entity.m_146870_();
		// Level event 2001 takes the numeric block-state id of the chosen block. The particles are
		// 5 in number, spread 0.2 on each axis with speed 0.01, and appear only on a ServerLevel.
		world.m_46796_(2001, BlockPos.m_274561_(x, y, z), Block.m_49956_(Blocks.f_50075_.m_49966_()));
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123759_, x, y, z, 5, 0.2, 0.2, 0.2, 0.01);
	}
}
