// Stand-in for Minecraft 1.19.4 (not the game's code): holds entities, block states and brightness per
// position, and records level events.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelAccessor {
	public final boolean f_46443_;
	/** level events and particles, as printed */
	public final List<String> events = new ArrayList<>();
	protected final List<Entity> entities = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, Integer> brightness = new HashMap<>();

	protected Level(boolean clientSide) {
		this.f_46443_ = clientSide;
	}

	public boolean m_5776_() {
		return f_46443_;
	}

	public MinecraftServer m_7654_() {
		return null;
	}

	public boolean m_7967_(Entity entity) {
		if (entity.m_213877_())
			return false;
		return entities.add(entity);
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}

	/**
	 * Tests only the entity's position point; Minecraft tests whether the entity's bounding box
	 * intersects the area.
	 */
	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB area, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities)
			if (type.isInstance(entity) && area.m_82390_(entity.m_20182_()) && filter.test(type.cast(entity)))
				found.add(type.cast(entity));
		return found;
	}

	/** Sky and block light together, 15 (open sky by day) where none was set. */
	@Override
	public int m_46803_(BlockPos pos) {
		return brightness.getOrDefault(pos, 15);
	}

	public void setBrightness(BlockPos pos, int value) {
		brightness.put(pos, value);
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	public boolean m_46597_(BlockPos pos, BlockState state) {
		blocks.put(pos, state);
		return true;
	}

	/**
	 * Only records the event; Minecraft sends it to nearby players, who play its sound or
	 * particles.
	 */
	@Override
	public void m_46796_(int type, BlockPos pos, int data) {
		record("level event " + type + " at " + pos + " data " + data);
	}

	protected void record(String event) {
		events.add(event);
		System.out.println("[level] " + event);
	}
}
