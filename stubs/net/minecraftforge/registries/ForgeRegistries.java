// Stand-in for Forge 1.19.4 (not Forge's code): the registries the mod adds to.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;

/**
 * Each registry is a plain map open to entries at any time, whereas Forge freezes its registries
 * after loading.
 */
public class ForgeRegistries {
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = create();
	public static final IForgeRegistry<MenuType<?>> MENU_TYPES = create();

	private static <V> IForgeRegistry<V> create() {
		Map<ResourceLocation, V> entries = new HashMap<>();
		return new IForgeRegistry<>() {
			@Override
			public void register(ResourceLocation key, V value) {
				entries.put(key, value);
			}

			@Override
			public V getValue(ResourceLocation key) {
				return entries.get(key);
			}
		};
	}
}
