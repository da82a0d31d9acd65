/*
 * Gives a newly spawned butler its hidden "Mr. Deeds" name and greets the player nearest the spawn
 * point in chat. All the work runs inside a callback passed to ButlersHandBellMod.queueServerWork,
 * so it happens after execute returns rather than during the call itself. Commands go through the
 * server's command dispatcher with a source built from the butler, so selectors such as distance
 * and @p are measured from the butler. The greeting's wording depends on the player's gender
 * variable and on two random draws.
 */
package net.mcreator.butlershandbell.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.butlershandbell.ButlersHandBellMod;
import net.mcreator.butlershandbell.network.ButlersHandBellModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ButlerOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The callback captures world, x, y, z and entity, so the search below is always centred
		// on the coordinates passed to execute, even if the butler has moved by the time it runs.
		ButlersHandBellMod.queueServerWork(2, () -> {
			// This runs only when the level is not client-side and a server exists. The source has
			// permission level 4 and sits at the butler, so distance=..1 picks the butler or
			// another butler within one block. It sets CustomName, and CustomNameVisible:0 keeps
			// the name tag hidden.
			if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
						entity.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
						("/data merge entity @e[type=butlers_hand_bell:butler,distance=..1,limit=1] {CustomName:'[" + "{\"text\":\"Mr. Deeds\"}" + "]',CustomNameVisible:0}"));
			// This collects every entity in the point box at the spawn coordinates inflated by 16,
			// sorted nearest first. The predicate accepts all entities, so players are picked out
			// inside the loop.
			Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world
					.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(16.0),
							e -> true)
					.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
			// The nearest-player search is rerun for each candidate. It yields a single player, so
			// at most one iteration passes the identity test and sends a greeting.
			for (Entity entityiterator : _entfound) {
				// only the player nearest to the spawn point is greeted
				if ((entityiterator instanceof Player && (world
						.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 32.0, 32.0, 32.0), e -> true).stream()
						.sorted(new Object() {
							// The anonymous helper builds a comparator on squared distance from
							// (x, y, z). findFirst then gives the closest player, or null when
							// there is none, and null never equals a found entity.
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
							}
						}.compareDistOf(x, y, z)).findFirst().orElse(null)) == (entityiterator))) {
					// When the player lacks the variables capability, a fresh PlayerVariables is
					// read instead. A gender of zero or below selects the "Mr." lines, and
					// anything above selects "Mrs.".
					if ((entityiterator.getCapability(ButlersHandBellModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ButlersHandBellModVariables.PlayerVariables())).gender <= 0) {
						// The draws are independent: 30% give the service line, then 0.7 × 0.6 =
						// 42% give "Good evening", and the remaining 28% give "Greetings".
						if (Math.random() < 0.3) {
							// @p is resolved from the butler's position, and @a[distance=..10]
							// limits the message to players within 10 blocks of the butler.
							if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
								entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
										entity.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
										"/tellraw @a[distance=..10] [\"<Mr. Deeds> At your service Mr. \",{\"selector\":\"@p\"},\". How may I assist you?\"]");
						} else {
							if (Math.random() < 0.6) {
								if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
									entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
											entity.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
											"/tellraw @a[distance=..10] [\"<Mr. Deeds> Good evening Mr. \",{\"selector\":\"@p\"},\". \"]");
							} else {
								if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
									entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
											entity.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
											"/tellraw @a[distance=..10] [\"<Mr. Deeds> Greetings Mr. \",{\"selector\":\"@p\"},\". \"]");
							}
						}
					} else {
						// This is the same 30% / 42% / 28% split as the branch above, with "Mrs."
						// wording.
						if (Math.random() < 0.3) {
							if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
								entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
										entity.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
										"/tellraw @a[distance=..10] [\"<Mr. Deeds> At your service Mrs. \",{\"selector\":\"@p\"},\". How may I assist you?\"]");
						} else {
							if (Math.random() < 0.6) {
								if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
									entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
											entity.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
											"/tellraw @a[distance=..10] [\"<Mr. Deeds> Good evening Mrs. \",{\"selector\":\"@p\"},\". \"]");
							} else {
								if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
									entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
											entity.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
											"/tellraw @a[distance=..10] [\"<Mr. Deeds> Greetings Mrs. \",{\"selector\":\"@p\"},\". \"]");
							}
						}
					}
				}
			}
		});
	}
}
