/*
 * Drives the butler's menu buttons through Host.press after opening the menu with a right-click
 * and 40 ticks, checking the delivery delay, the butler's state before and after an order, which
 * butler serves, and how the gender swap reaches the client.
 */
package net.mcreator.butlershandbell;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import net.mcreator.butlershandbell.entity.ButlerEntity;
import net.mcreator.butlershandbell.world.inventory.ButlerActionsMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;
import standin.Host;

class ButlerActionsTest extends ModFixture {
	@Test
	void eachFoodButtonHandsOverOneOfItsItem150TicksAfterThePress() {
		ButlerEntity butler = summonButler(2, 64, 0);
		Map<String, Item> foods = Map.of("Cooked Porkchop", Items.f_42486_, "Mushroom Stew", Items.f_42400_, "Cooked Beef", Items.f_42580_, "Bread", Items.f_42406_);
		// Map.of has no fixed order, so each food is checked from a freshly opened menu, which an
		// order requires anyway because it closes the screen.
		foods.forEach((label, item) -> {
			openMenu(butler);
			Host.press(label);
			ticks(149);
			// After 149 ticks nothing has arrived, and the item lands on tick 150.
			assertEquals(0, count(item), label);
			ticks(1);
			assertEquals(1, count(item), label);
		});
		// Four stacks, one per food, none merged.
		assertEquals(4, player.m_150109_().f_35974_.size());
	}

	@Test
	void anOrderClosesTheScreenAndTheButlerComesBackVisible() {
		ButlerEntity butler = summonButler(2, 64, 0);
		openMenu(butler);
		Host.press("Bread");
		// The order closes the screen and the menu at once, long before delivery.
		assertNull(Minecraft.m_91087_().f_91080_);
		assertNull(player.f_36096_);
		assertTrue(butler.m_21023_(MobEffects.f_19609_));
		// One reply, addressed "sir" because the player's gender is still the default 0.
		assertEquals(1, commands().size());
		assertEquals("sir", address(commands().get(0)));
		ticks(150);
		assertFalse(butler.m_21023_(MobEffects.f_19609_));
		assertEquals("animation.scp-662.action2", butler.animationprocedure);
		// The second command appears when the order is delivered 150 ticks later.
		assertEquals(2, commands().size());
		openMenu(butler);
		assertInstanceOf(ButlerActionsMenu.class, player.f_36096_);
	}

	@Test
	void onlyTheButlerNearestTheMenuServes() {
		ButlerEntity near = summonButler(2, 64, 0);
		ButlerEntity far = summonButler(6, 64, 0);
		openMenu(near);
		Host.press("Bread");
		assertTrue(near.m_21023_(MobEffects.f_19609_));
		assertFalse(far.m_21023_(MobEffects.f_19597_));
		ticks(150);
		assertEquals(1, count(Items.f_42406_));
		assertEquals("empty", far.animationprocedure);
	}

	@Test
	void withNoButlerInRangeNothingHappens() {
		ButlerEntity butler = summonButler(2, 64, 0);
		openMenu(butler);
		// The butler is moved 11 blocks from the menu's position (2, 64, 0) while the menu stays
		// open.
		butler.m_6034_(13, 64, 0);
		Host.press("Bread");
		ticks(150);
		assertEquals(0, commands().size());
		assertEquals(0, count(Items.f_42406_));
		// With no butler to serve, the order is never placed, so the menu stays open.
		assertInstanceOf(ButlerActionsMenu.class, player.f_36096_);
	}

	@Test
	void genderSwapFlipsTheAddressAndSyncsItToTheClient() {
		ButlerEntity butler = summonButler(2, 64, 0);
		openMenu(butler);
		Host.press("Gender Swap");
		// Both copies read 1 without any tick passing, so the sync is already applied.
		assertEquals(1, variables(player).gender);
		assertEquals(1, variables(Minecraft.m_91087_().f_91074_).gender);
		assertTrue(commands().get(0).contains("{\"text\":\"madam\""));
		// Bread is pressed without reopening because the gender swap leaves the menu open.
		Host.press("Bread");
		assertEquals("madam", address(commands().get(1)));
		ticks(150);
		openMenu(butler);
		Host.press("Gender Swap");
		assertEquals(0, variables(player).gender);
		assertEquals(0, variables(Minecraft.m_91087_().f_91074_).gender);
		assertTrue(commands().get(0).contains("{\"text\":\"sir\""));
	}
}
