/*
 * Declares three entity types in a DeferredRegister keyed by the mod id, each built from its
 * constructor, a category and the sizes 0.6 by 1.8; the butler is a CREATURE, the other two
 * MONSTER. The builders are only turned into types when Forge fires the registry and calls the
 * supplier that register wraps.
 */
package net.mcreator.butlershandbell.init;

import net.mcreator.butlershandbell.ButlersHandBellMod;
import net.mcreator.butlershandbell.entity.ButlerEntity;
import net.mcreator.butlershandbell.entity.ButlerSpawnEntity;
import net.mcreator.butlershandbell.entity.SCP662Entity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ButlersHandBellModEntities {
	/**
	 * This must stay above the RegistryObject fields: static fields initialise in textual order
	 * and register uses REGISTRY, so moving it below them would leave it null.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, ButlersHandBellMod.MODID);
	public static final RegistryObject<EntityType<ButlerEntity>> BUTLER = register("butler", EntityType.Builder.<ButlerEntity>m_20704_(ButlerEntity::new, MobCategory.CREATURE).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ButlerSpawnEntity>> BUTLER_SPAWN = register("butler_spawn",
			EntityType.Builder.<ButlerSpawnEntity>m_20704_(ButlerSpawnEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SCP662Entity>> SCP_662 = register("scp_662", EntityType.Builder.<SCP662Entity>m_20704_(SCP662Entity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f));

	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The registry name also serves as the id string given to m_20712_.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}
}
