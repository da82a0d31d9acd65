/*
 * Flips the entity's stored gender value between 0 and 1, syncs it and announces by tellraw which
 * form of address the butler will now use. That value selects the Mr./sir or Mrs./madam wording in
 * the food procedure.
 */
package net.mcreator.butlershandbell.procedures;

import net.mcreator.butlershandbell.network.ButlersHandBellModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public class GenderSwapProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A value of 0 or below becomes 1 and any positive value becomes 0. If the capability is
		// missing, the check falls back to a default PlayerVariables instance.
		if ((entity.getCapability(ButlersHandBellModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ButlersHandBellModVariables.PlayerVariables())).gender <= 0) {
			{
				final double _setval = 1;
				// ifPresent writes nothing when the capability is missing, yet the message below
				// is still sent.
				entity.getCapability(ButlersHandBellModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.gender = _setval;
					// Sync runs right after each write so the changed value is pushed out through
					// syncPlayerVariables.
					capability.syncPlayerVariables(entity);
				});
			}
			Entity _ent = entity;
			// The command runs only on the server, from the entity's position with permission
			// level 4, so @p picks the player nearest that entity.
			if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
				_ent.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
								_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
						"/tellraw @p [\"\",{\"text\":\"[SCP-662]\",\"bold\":true,\"color\":\"red\"},\" Mr. Deeds will now call you a \",{\"text\":\"madam\",\"color\":\"light_purple\"},\".\"]");
			}
		} else {
			{
				final double _setval = 0;
				entity.getCapability(ButlersHandBellModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.gender = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			Entity _ent = entity;
			if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
				_ent.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
								_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
						"/tellraw @p [\"\",{\"text\":\"[SCP-662]\",\"bold\":true,\"color\":\"red\"},\" Mr. Deeds will now call you a \",{\"text\":\"sir\",\"color\":\"blue\"},\".\"]");
			}
		}
	}
}
