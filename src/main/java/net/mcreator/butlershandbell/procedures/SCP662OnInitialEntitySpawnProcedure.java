/*
 * Cancels a fresh spawn when no player is close by, the spot is lit, or a related entity of these
 * three types already exists. All checks are skipped when a Player is inside the 10-wide box
 * around the position.
 */
package net.mcreator.butlershandbell.procedures;

import net.mcreator.butlershandbell.entity.ButlerEntity;
import net.mcreator.butlershandbell.entity.ButlerSpawnEntity;
import net.mcreator.butlershandbell.entity.SCP662Entity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SCP662OnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The box is 10 wide, so a player standing within 5 on every axis blocks both removal
		// checks.
		if (world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 10, 10, 10), e -> true).isEmpty()) {
			// Removal happens when the light value at the position exceeds 4 or the block at the
			// entity's own position emits any light, and only on the server.
			if (((world.m_46803_(BlockPos.m_274561_(x, y, z)) > 4)
					|| (world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).getLightEmission(world, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())) > 0))
					&& !entity.f_19853_.m_5776_())
				entity.m_146870_();
			// A 9999-wide box effectively covers the loaded area. Any SCP662Entity,
			// ButlerSpawnEntity or ButlerEntity found there triggers removal.
			if ((!world.m_6443_(SCP662Entity.class, AABB.m_165882_(new Vec3(x, y, z), 9999, 9999, 9999), e -> true).isEmpty()
					|| !world.m_6443_(ButlerSpawnEntity.class, AABB.m_165882_(new Vec3(x, y, z), 9999, 9999, 9999), e -> true).isEmpty())
					|| !world.m_6443_(ButlerEntity.class, AABB.m_165882_(new Vec3(x, y, z), 9999, 9999, 9999), e -> true).isEmpty()) {
				if (!entity.f_19853_.m_5776_())
					entity.m_146870_();
			}
		}
	}
}
