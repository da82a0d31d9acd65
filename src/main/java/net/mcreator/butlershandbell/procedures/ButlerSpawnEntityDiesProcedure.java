/*
 * Removes the given entity on the server side only, returning at once when it is null.
 */
package net.mcreator.butlershandbell.procedures;

import net.minecraft.world.entity.Entity;

public class ButlerSpawnEntityDiesProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!entity.f_19853_.m_5776_()) {
			entity.m_146870_();
		}
	}
}
