// Stand-in for Minecraft 1.19.4 (not the game's code): a block with one state; state ids count up as
// blocks are made.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
	private static final List<BlockState> STATE_IDS = new ArrayList<>();
	private final BlockState defaultState;

	public Block(int lightEmission) {
		this.defaultState = new BlockState(lightEmission);
		STATE_IDS.add(defaultState);
	}

	public BlockState m_49966_() {
		return defaultState;
	}

	public static int m_49956_(BlockState state) {
		return STATE_IDS.indexOf(state);
	}
}
