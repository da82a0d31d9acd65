/*
 * Checks when a freshly summoned SCP-662 stays in the level, either beside a player or alone on a
 * dark spot, and when it is discarded; also checks what dying does to it and to a butler spawn.
 */
package net.mcreator.butlershandbell;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.butlershandbell.entity.ButlerSpawnEntity;
import net.mcreator.butlershandbell.entity.SCP662Entity;
import net.mcreator.butlershandbell.init.ButlersHandBellModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;
import standin.Host;

class SCP662Test extends ModFixture {
	/**
	 * Far from the player at the origin, so the beside-a-player case does not apply here.
	 */
	private static final BlockPos DARK = new BlockPos(100, 64, 100);

	private boolean spawnsAt(BlockPos pos) {
		SCP662Entity scp = Host.summon(ButlersHandBellModEntities.SCP_662.get(), level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		return inLevel(scp);
	}

	private boolean inLevel(Entity entity) {
		// A 1-by-1-by-1 box around the entity's position, filtered by identity, so other entities
		// nearby do not count.
		return level.m_6443_(Entity.class, AABB.m_165882_(entity.m_20182_(), 1, 1, 1), e -> e == entity).size() == 1;
	}

	@Test
	void staysBesideAPlayerEvenOnABrightSpotWithAButlerAround() {
		summonButler(-20, 64, 0);
		// Three blocks from the player on both x and z, with a butler 20 blocks away, it stays.
		assertTrue(spawnsAt(new BlockPos(3, 64, 3)));
	}

	@Test
	void staysOnADarkSpotWhenAlone() {
		level.setBrightness(DARK, 4);
		// Brightness 4 keeps it, while 5 in the next test discards it, so the line lies between
		// them.
		assertTrue(spawnsAt(DARK));
	}

	@Test
	void isDiscardedOnABrightSpot() {
		level.setBrightness(DARK, 5);
		assertFalse(spawnsAt(DARK));
	}

	@Test
	void isDiscardedOnALightEmittingBlock() {
		level.setBrightness(DARK, 0);
		// The spot itself is dark, but the block made with argument 14 still gets it discarded.
		level.m_46597_(DARK, new Block(14).m_49966_());
		assertFalse(spawnsAt(DARK));
	}

	@Test
	void isDiscardedWhileAButlerIsInTheLevel() {
		level.setBrightness(DARK, 0);
		// The butler is 120 blocks away in x, yet it still counts: any butler in the level
		// discards it.
		summonButler(-20, 64, 0);
		assertFalse(spawnsAt(DARK));
	}

	@Test
	void dyingRemovesItWithAnIronBlockEffectAndFivePoofs() {
		SCP662Entity scp = Host.summon(ButlersHandBellModEntities.SCP_662.get(), level, 1, 64, 2);
		scp.m_6667_(new DamageSource("player"));
		assertFalse(inLevel(scp));
		// The exact order: the level event at its block position first, then one entry for five
		// poof particles at its coordinates.
		assertEquals(List.of("level event 2001 at " + new BlockPos(1, 64, 2) + " data " + Block.m_49956_(Blocks.f_50075_.m_49966_()), "particles poof x5 at (1.0, 64.0, 2.0)"),
				level.events);
	}

	@Test
	void aButlerSpawnIsRemovedWhenItDies() {
		ButlerSpawnEntity spawn = Host.summon(ButlersHandBellModEntities.BUTLER_SPAWN.get(), level, 1, 64, 2);
		spawn.m_6667_(new DamageSource("player"));
		assertFalse(inLevel(spawn));
	}
}
