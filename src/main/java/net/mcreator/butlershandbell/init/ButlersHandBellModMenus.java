/*
 * Registers the single menu type, butler_actions, whose IForgeMenuType factory hands the opening
 * packet's extra buffer to ButlerActionsMenu, which reads a block position from it.
 */
package net.mcreator.butlershandbell.init;

import net.mcreator.butlershandbell.ButlersHandBellMod;
import net.mcreator.butlershandbell.world.inventory.ButlerActionsMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ButlersHandBellModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, ButlersHandBellMod.MODID);
	public static final RegistryObject<MenuType<ButlerActionsMenu>> BUTLER_ACTIONS = REGISTRY.register("butler_actions", () -> IForgeMenuType.create(ButlerActionsMenu::new));
}
