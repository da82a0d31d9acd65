/*
 * Checks the butler's spawn greeting and its answers to a right-click: the greeting's timing and
 * address, the reply and the menu that opens 40 ticks later, and the two cases where no menu
 * opens.
 */
package net.mcreator.butlershandbell;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.butlershandbell.client.gui.ButlerActionsScreen;
import net.mcreator.butlershandbell.entity.ButlerEntity;
import net.mcreator.butlershandbell.init.ButlersHandBellModEntities;
import net.mcreator.butlershandbell.world.inventory.ButlerActionsMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import org.junit.jupiter.api.Test;
import standin.Host;

class ButlerTest extends ModFixture {
	@Test
	void greetsTheNearestPlayerAsMrTwoTicksAfterSpawning() {
		Host.summon(ButlersHandBellModEntities.BUTLER.get(), level, 2, 64, 0);
		// After one tick nothing has been said yet; the greeting comes on the second tick.
		ticks(1);
		assertEquals(0, commands().size());
		ticks(1);
		assertEquals(2, commands().size());
		// The first command is a /data merge on the butler within one block of the executing
		// position.
		assertTrue(commands().get(0).contains("/data merge entity @e[type=butlers_hand_bell:butler,distance=..1,limit=1]"));
		assertEquals("sir", address(commands().get(1)));
	}

	@Test
	void greetsAPlayerOfGenderOneAsMrs() {
		// Set before summoning so that the greeting reads it.
		variables(player).gender = 1;
		Host.summon(ButlersHandBellModEntities.BUTLER.get(), level, 2, 64, 0);
		ticks(2);
		assertEquals("madam", address(commands().get(1)));
	}

	@Test
	void rightClickRepliesLooksAtThePlayerAndOpensTheMenuFortyTicksLater() {
		// The y of 64.5 shows the menu taking the block coordinate 64.
		ButlerEntity butler = summonButler(2, 64.5, 0);
		butler.m_6096_(player, InteractionHand.MAIN_HAND);
		// The reply is immediate, well before the menu opens.
		assertEquals(1, commands().size());
		assertNotEquals("madam", address(commands().get(0)));
		assertEquals(90.0F, butler.m_20155_().f_82471_, 0.001F);
		// At 39 ticks there is no menu; it opens on the 40th.
		ticks(39);
		assertNull(player.f_36096_);
		ticks(1);
		ButlerActionsMenu menu = assertInstanceOf(ButlerActionsMenu.class, player.f_36096_);
		assertEquals(2, menu.x);
		assertEquals(64, menu.y);
		assertEquals(0, menu.z);
		assertInstanceOf(ButlerActionsScreen.class, Minecraft.m_91087_().f_91080_);
	}

	@Test
	void withUnluckTheButlerApologisesAndOpensNothing() {
		ButlerEntity butler = summonButler(2, 64, 0);
		// With the f_19590_ effect for 1000 ticks, the reply is one of three apologies.
		butler.m_7292_(new MobEffectInstance(MobEffects.f_19590_, 1000, 0, false, false));
		butler.m_6096_(player, InteractionHand.MAIN_HAND);
		assertEquals(1, commands().size());
		// matches needs the whole string, hence the .* on both sides.
		assertTrue(commands().get(0).matches(".*(cannot assist you right now|not a good time|assist you in a moment).*"));
		ticks(40);
		assertNull(player.f_36096_);
	}

	@Test
	void whileInvisibleTheButlerIgnoresARightClick() {
		ButlerEntity butler = summonButler(2, 64, 0);
		// f_19609_ is the effect an order puts on the butler in ButlerActionsTest; while it is on,
		// the click gets neither a reply nor a menu.
		butler.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 1000, 0, false, false));
		butler.m_6096_(player, InteractionHand.MAIN_HAND);
		ticks(40);
		assertEquals(0, commands().size());
		assertNull(player.f_36096_);
	}
}
