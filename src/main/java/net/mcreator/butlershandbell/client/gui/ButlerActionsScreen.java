/*
 * A client screen for ButlerActionsMenu that draws no background of its own and, on m_7856_, lays
 * out one button per BUTTONS label in a centred column; pressing a button sends its index to the
 * server as the menu button id.
 */
package net.mcreator.butlershandbell.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import net.mcreator.butlershandbell.world.inventory.ButlerActionsMenu;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class ButlerActionsScreen extends AbstractContainerScreen<ButlerActionsMenu> {
	// ids 0 to 4, as ButlerActionsMenu reads them
	private static final String[] BUTTONS = {"Cooked Porkchop", "Mushroom Stew", "Cooked Beef", "Bread", "Gender Swap"};

	public ButlerActionsScreen(ButlerActionsMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		for (int i = 0; i < BUTTONS.length; i++) {
			// The lambda needs an effectively final copy, since i keeps changing.
			final int id = i;
			// Buttons are 120 by 20, placed 25 apart and starting 62 above the vertical middle, so
			// button 4 sits at f_96544_ / 2 + 38.
			this.m_142416_(Button.m_253074_(Component.m_237113_(BUTTONS[i]), e -> this.f_96541_.f_91072_.m_105208_(this.f_97732_.f_38840_, id))
					.m_252987_(this.f_96543_ / 2 - 60, this.f_96544_ / 2 - 62 + 25 * i, 120, 20).m_253136_());
		}
	}
}
