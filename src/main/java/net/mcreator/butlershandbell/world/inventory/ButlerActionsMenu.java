/*
 * A menu opened on a butler that has no slots and holds only the level and the block position read
 * from the opening buffer. m_6366_ maps the screen's button ids 0 to 4 onto the four food
 * procedures, which get that position and the player, and the gender-swap procedure, which gets
 * only the player.
 */
package net.mcreator.butlershandbell.world.inventory;

import net.mcreator.butlershandbell.init.ButlersHandBellModMenus;
import net.mcreator.butlershandbell.procedures.Food3Procedure;
import net.mcreator.butlershandbell.procedures.Food6Procedure;
import net.mcreator.butlershandbell.procedures.Food7Procedure;
import net.mcreator.butlershandbell.procedures.Food8Procedure;
import net.mcreator.butlershandbell.procedures.GenderSwapProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ButlerActionsMenu extends AbstractContainerMenu {
	public final Level world;
	public final int x, y, z;

	public ButlerActionsMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(ButlersHandBellModMenus.BUTLER_ACTIONS.get(), id);
		// The level is taken from the inventory's player, f_35978_.
		this.world = inv.f_35978_.f_19853_;
		// The buffer must hold a block position; ButlerTest shows a butler at (2, 64.5, 0) giving
		// (2, 64, 0).
		BlockPos pos = extraData.m_130135_();
		this.x = pos.m_123341_();
		this.y = pos.m_123342_();
		this.z = pos.m_123343_();
	}

	@Override
	public boolean m_6875_(Player player) {
		// Every player passes this check.
		return true;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		// With no slots there is nothing to move, so the empty stack is returned for any index.
		return ItemStack.f_41583_;
	}

	// the buttons of the ButlerActions screen, in its order
	@Override
	public boolean m_6366_(Player player, int buttonId) {
		switch (buttonId) {
			case 0 -> Food3Procedure.execute(world, x, y, z, player);
			case 1 -> Food6Procedure.execute(world, x, y, z, player);
			case 2 -> Food7Procedure.execute(world, x, y, z, player);
			case 3 -> Food8Procedure.execute(world, x, y, z, player);
			case 4 -> GenderSwapProcedure.execute(player);
			// Unknown ids run nothing and return false; ids 0 to 4 return true whatever the
			// procedure did.
			default -> {
				return false;
			}
		}
		return true;
	}
}
