// Stand-in for Minecraft 1.19.4 (not the game's code): what the procedures ask of a level.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor {
	<T extends Entity> List<T> m_6443_(Class<T> type, AABB area, Predicate<? super T> filter);

	int m_46803_(BlockPos pos);

	BlockState m_8055_(BlockPos pos);

	void m_46796_(int type, BlockPos pos, int data);
}
