/*
 * Handles a food order: it picks the ButlerEntity nearest the given point, has it reply in chat to
 * nearby players, and after staged delays hands the ordering player one item. Entities within a
 * 20-wide cube around the point are scanned nearest first, but only the one that matches the
 * nearest butler from a second box query acts. The reply, delivery line, animation and item come
 * from nested queueServerWork callbacks with delays of 100, then 20, then 30, so they occur in
 * that order. The player's gender capability value picks between the sir and madam wording in
 * every message.
 */
package net.mcreator.butlershandbell.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.butlershandbell.ButlersHandBellMod;
import net.mcreator.butlershandbell.entity.ButlerEntity;
import net.mcreator.butlershandbell.network.ButlersHandBellModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.ItemHandlerHelper;

public class Food3Procedure {
	/**
	 * Returns early when entity is null, since every later step reads its position, capability or
	 * inventory. The x, y, z point is only the search centre and need not be the entity's own
	 * position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Vec3 _center = new Vec3(x, y, z);
		// Inflating a zero-size box at the centre by 10 gives a 20-wide cube. The filter accepts
		// every entity, and the list is ordered by squared distance to the centre, nearest first.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
		for (Entity entityiterator : _entfound) {
			// only the butler closest to the given position serves the order
			if (entityiterator instanceof ButlerEntity
					&& (world.m_6443_(ButlerEntity.class, AABB.m_165882_(new Vec3(x, y, z), 20, 20, 20), e -> true).stream().sorted(new Object() {
						// The comparator orders butlers by distance to (x, y, z), and findFirst
						// yields the nearest one or null when there is none. The identity test
						// therefore lets at most one loop entry through, and the query is rerun on
						// every iteration.
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
						}
					}.compareDistOf(x, y, z)).findFirst().orElse(null)) == entityiterator) {
				// m_6915_ is called only when the ordering entity is a Player. Other entity types
				// go straight on to the butler steps.
				if (entity instanceof Player _player)
					_player.m_6915_();
				// Three effects go on the butler, each guarded by m_5776_ on its level. Their
				// durations are 100, 100 and 150 ticks, their amplifiers 0, 100 and 100, and their
				// ambient and visible flags are all false.
				if (entityiterator instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 100, 0, false, false));
				if (entityiterator instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 100, 100, false, false));
				if (entityiterator instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 150, 100, false, false));
				// Aims the butler, by its eye anchor, at a point one block above the ordering
				// entity's y. The same aim is recomputed at each later stage from the entity's
				// position at that moment.
				entityiterator.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_())));
				// A gender value of zero or below selects the sir wording, and anything above
				// selects madam. When the capability is absent, a new PlayerVariables supplies the
				// value.
				if ((entity.getCapability(ButlersHandBellModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ButlersHandBellModVariables.PlayerVariables())).gender <= 0) {
					// Each branch draws a fresh Math.random(), so the three lines occur about 30%,
					// 70% × 60% = 42%, and 28% of the time.
					if (Math.random() < 0.3) {
						{
							Entity _ent = entityiterator;
							// Runs only when m_5776_ is false and the butler has a server. The
							// command executes as the butler, at its position and rotation, with
							// permission level 4. So distance=..10 selects players within 10
							// blocks of the butler, and @p resolves to the player nearest the
							// butler, not necessarily the one who ordered.
							if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
								_ent.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
												_ent.f_19853_.m_7654_(), _ent),
										"/tellraw @a[distance=..10] [\"<Mr. Deeds> One moment, Mr. \",{\"selector\":\"@p\"},\".\"]");
						}
					} else if (Math.random() < 0.6) {
						{
							Entity _ent = entityiterator;
							if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
								_ent.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
												_ent.f_19853_.m_7654_(), _ent),
										"/tellraw @a[distance=..10] [\"<Mr. Deeds> Very well, sir.\"]");
						}
					} else {
						{
							Entity _ent = entityiterator;
							if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
								_ent.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
												_ent.f_19853_.m_7654_(), _ent),
										"/tellraw @a[distance=..10] [\"<Mr. Deeds> Great choice, sir. I will be back with your food.\"]");
						}
					}
				} else {
					// Same 30/42/28 split as the sir branch, with the madam wording.
					if (Math.random() < 0.3) {
						{
							Entity _ent = entityiterator;
							if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
								_ent.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
												_ent.f_19853_.m_7654_(), _ent),
										"/tellraw @a[distance=..10] [\"<Mr. Deeds> One moment, Mrs. \",{\"selector\":\"@p\"},\".\"]");
						}
					} else if (Math.random() < 0.6) {
						{
							Entity _ent = entityiterator;
							if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
								_ent.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
												_ent.f_19853_.m_7654_(), _ent),
										"/tellraw @a[distance=..10] [\"<Mr. Deeds> Very well, madam.\"]");
						}
					} else {
						{
							Entity _ent = entityiterator;
							if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
								_ent.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
												_ent.f_19853_.m_7654_(), _ent),
										"/tellraw @a[distance=..10] [\"<Mr. Deeds> Great choice, madam. I will be back with your food.\"]");
						}
					}
				}
				// First delayed stage, queued 100 after the order. The lambda captures the butler
				// and the ordering entity and reads the entity's position and gender again when it
				// runs, so changes made in between are reflected.
				ButlersHandBellMod.queueServerWork(100, () -> {
					entityiterator.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_())));
					if ((entity.getCapability(ButlersHandBellModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ButlersHandBellModVariables.PlayerVariables())).gender <= 0) {
						if (Math.random() < 0.3) {
							{
								Entity _ent = entityiterator;
								// Delivery lines use the same guard, command source and 10-block
								// audience as the acknowledgement.
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
									_ent.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
													_ent.f_19853_.m_7654_(), _ent),
											"/tellraw @a[distance=..10] [\"<Mr. Deeds> I'm sorry for the delay. I got your food, Mr. \",{\"selector\":\"@p\"},\".\"]");
							}
						} else if (Math.random() < 0.6) {
							{
								Entity _ent = entityiterator;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
									_ent.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
													_ent.f_19853_.m_7654_(), _ent),
											"/tellraw @a[distance=..10] [\"<Mr. Deeds> I've brought your food, sir. Just as requested.\"]");
							}
						} else {
							{
								Entity _ent = entityiterator;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
									_ent.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
													_ent.f_19853_.m_7654_(), _ent),
											"/tellraw @a[distance=..10] [\"<Mr. Deeds> My apologies for the delay, but I do hope you enjoy your food.\"]");
							}
						}
					} else {
						// The third delivery line is identical in both wordings; only the first
						// two differ by title.
						if (Math.random() < 0.3) {
							{
								Entity _ent = entityiterator;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
									_ent.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
													_ent.f_19853_.m_7654_(), _ent),
											"/tellraw @a[distance=..10] [\"<Mr. Deeds> I'm sorry for the delay. I got your food, Mrs. \",{\"selector\":\"@p\"},\".\"]");
							}
						} else if (Math.random() < 0.6) {
							{
								Entity _ent = entityiterator;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
									_ent.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
													_ent.f_19853_.m_7654_(), _ent),
											"/tellraw @a[distance=..10] [\"<Mr. Deeds> I've brought your food, madam. Just as requested.\"]");
							}
						} else {
							{
								Entity _ent = entityiterator;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
									_ent.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
													_ent.f_19853_.m_7654_(), _ent),
											"/tellraw @a[distance=..10] [\"<Mr. Deeds> My apologies for the delay, but I do hope you enjoy your food.\"]");
							}
						}
					}
					// Queued from inside the first stage, so it runs 120 after the order. It
					// re-aims the butler, and it sets the animation only when the butler is a
					// ButlerEntity.
					ButlersHandBellMod.queueServerWork(20, () -> {
						entityiterator.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_())));
						if (entityiterator instanceof ButlerEntity _datEntS)
							_datEntS.setAnimation("animation.scp-662.action2");
						// Runs 150 after the order. A Player receives a stack of one
						// Items.f_42486_ through ItemHandlerHelper.giveItemToPlayer, while a
						// non-player entity gets nothing but the final re-aim.
						ButlersHandBellMod.queueServerWork(30, () -> {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(Items.f_42486_);
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
							entityiterator.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_())));
						});
					});
				});
			}
		}
	}
}
