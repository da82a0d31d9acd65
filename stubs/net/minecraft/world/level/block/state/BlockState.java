// Stand-in for Minecraft 1.19.4 (not the game's code): a block state and the light it gives.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public class BlockState {
	private final int lightEmission;

	public BlockState(int lightEmission) {
		this.lightEmission = lightEmission;
	}

	public int getLightEmission(LevelAccessor level, BlockPos pos) {
		return lightEmission;
	}
}
