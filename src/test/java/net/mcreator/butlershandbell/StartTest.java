/*
 * Checks that constructing the mod made its registry objects resolve to the entries in Forge's
 * registries, and that queueServerWork runs each action at the end of the tick in which its count
 * reaches zero.
 */
package net.mcreator.butlershandbell;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.butlershandbell.init.ButlersHandBellModEntities;
import net.mcreator.butlershandbell.init.ButlersHandBellModMenus;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class StartTest extends ModFixture {
	@Test
	void constructingTheModRegistersItsEntityTypesAndMenuType() {
		// assertSame requires the very same instance, not an equal one.
		assertSame(ButlersHandBellModEntities.BUTLER.get(), ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("butlers_hand_bell", "butler")));
		assertSame(ButlersHandBellModEntities.BUTLER_SPAWN.get(), ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("butlers_hand_bell", "butler_spawn")));
		assertSame(ButlersHandBellModEntities.SCP_662.get(), ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("butlers_hand_bell", "scp_662")));
		assertSame(ButlersHandBellModMenus.BUTLER_ACTIONS.get(), ForgeRegistries.MENU_TYPES.getValue(new ResourceLocation("butlers_hand_bell", "butler_actions")));
	}

	@Test
	void queuedWorkRunsAtTheEndOfItsOwnTick() {
		List<String> ran = new ArrayList<>();
		// Trace: after two ticks the counts are 1 and 3, the third tick brings "three" to 0, and
		// "five" reaches 0 on the fifth.
		ButlersHandBellMod.queueServerWork(3, () -> ran.add("three"));
		ButlersHandBellMod.queueServerWork(5, () -> ran.add("five"));
		ticks(2);
		assertEquals(List.of(), ran);
		ticks(1);
		assertEquals(List.of("three"), ran);
		ticks(1);
		assertEquals(List.of("three"), ran);
		ticks(1);
		assertEquals(List.of("three", "five"), ran);
	}
}
