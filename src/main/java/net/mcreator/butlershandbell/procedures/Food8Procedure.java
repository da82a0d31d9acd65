/*
 * Decides which butler answers a food order and scripts its reply and delivery over time. Entities
 * near the given position are sorted by distance and only the butler nearest that position reacts.
 * It gets status effects, turns toward the ordering entity and speaks one of three randomly chosen
 * lines, worded by the entity's stored gender value. Three nested queueServerWork callbacks then
 * run in order (100, then 20, then 30). They say a return line, play an animation and, if the
 * entity is a Player, give it one item. Every callback captures the same butler and ordering
 * entity.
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

public class Food8Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			final Vec3 _center = new Vec3(x, y, z);
			// Collects every entity in a box that extends 10 on each side of the position (20
			// wide), nearest first by squared distance. The loop below then picks out butlers from
			// this list.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
			for (Entity entityiterator : _entfound) {
				// only the butler closest to the position reacts
				if (entityiterator instanceof ButlerEntity
						&& (new Object() {
							// Finds the single ButlerEntity nearest the position within a 20-wide
							// box. Only a butler identical to this one passes the check, so with
							// two butlers in range only the closer one acts. The search is rerun
							// for every entity in the outer list.
							public Entity getEntity() {
								{
									List<Entity> _entfound = world.m_6443_(ButlerEntity.class, AABB.m_165882_(new Vec3(x, y, z), 20, 20, 20), e -> true).stream()
											.sorted(new Object() {
												Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
													return Comparator.comparingDouble((Entity _entcnd) -> _entcnd.m_20275_(_x, _y, _z));
												}
											}.compareDistOf(x, y, z)).collect(Collectors.toList());
									// An empty result yields null, which never equals a listed
									// entity, so no butler reacts.
									return _entfound.isEmpty() ? null : _entfound.get(0);
								}
							}
						}.getEntity()) == (entityiterator)) {
					if (entity instanceof Player _player)
						_player.m_6915_();
					// Each of the three effects is applied only on the server side. The durations
					// are 100, 100 and 150, the last two with amplifier 100, and both boolean
					// flags are false.
					if (entityiterator instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 100, 0, false, false));
					if (entityiterator instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 100, 100, false, false));
					if (entityiterator instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 150, 100, false, false));
					// The butler looks, with its eyes as the anchor, at a point one unit above the
					// ordering entity's base position.
					entityiterator.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_()));
					// If the entity has no capability, the value comes from a fresh default
					// PlayerVariables. Any value of 0 or below takes the "Mr./sir" lines and
					// anything above 0 takes the "Mrs./madam" lines.
					if ((entity.getCapability(ButlersHandBellModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ButlersHandBellModVariables.PlayerVariables())).gender <= 0) {
						// Each Math.random() call is a new draw, so the odds are 30% for the first
						// line, 0.7 × 0.6 = 42% for the second and 0.7 × 0.4 = 28% for the third.
						if (Math.random() < 0.3) {
							Entity _ent = entityiterator;
							// Commands run only server-side and only with a server present. The
							// source is placed at the butler's position and rotation with
							// permission level 4.
							if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
								// tellraw reaches every player within 10 of the butler. The @p
								// inside the message resolves to the player nearest the butler,
								// which need not be the entity that ordered.
								_ent.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
												_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
										"/tellraw @a[distance=..10] [\"<Mr. Deeds> One moment, Mr. \",{\"selector\":\"@p\"},\".\"]");
							}
						} else {
							if (Math.random() < 0.6) {
								Entity _ent = entityiterator;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
													_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											"/tellraw @a[distance=..10] [\"<Mr. Deeds> Very well, sir.\"]");
								}
							} else {
								Entity _ent = entityiterator;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
													_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											"/tellraw @a[distance=..10] [\"<Mr. Deeds> Great choice, sir. I will be back with your food.\"]");
								}
							}
						}
					} else {
						// Uses the same 30% / 42% / 28% split as the other branch, with the madam
						// wording.
						if (Math.random() < 0.3) {
							Entity _ent = entityiterator;
							if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
								_ent.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
												_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
										"/tellraw @a[distance=..10] [\"<Mr. Deeds> One moment, Mrs. \",{\"selector\":\"@p\"},\".\"]");
							}
						} else {
							if (Math.random() < 0.6) {
								Entity _ent = entityiterator;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
													_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											"/tellraw @a[distance=..10] [\"<Mr. Deeds> Very well, madam.\"]");
								}
							} else {
								Entity _ent = entityiterator;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
													_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											"/tellraw @a[distance=..10] [\"<Mr. Deeds> Great choice, madam. I will be back with your food.\"]");
								}
							}
						}
					}
					// after the delay the butler returns, announces the food and hands it over
					ButlersHandBellMod.queueServerWork(100, () -> {
						// These lines run later, so the butler looks at wherever the entity is at
						// that moment.
						entityiterator.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_()));
						// Gender is read again here, so a change made during the delay alters the
						// return line but not the order line already spoken.
						if ((entity.getCapability(ButlersHandBellModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ButlersHandBellModVariables.PlayerVariables())).gender <= 0) {
							if (Math.random() < 0.3) {
								Entity _ent = entityiterator;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
													_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											"/tellraw @a[distance=..10] [\"<Mr. Deeds> I'm sorry for the delay. I got your food, Mr. \",{\"selector\":\"@p\"},\".\"]");
								}
							} else {
								if (Math.random() < 0.6) {
									Entity _ent = entityiterator;
									if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
										_ent.m_20194_().m_129892_().m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
														_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
												"/tellraw @a[distance=..10] [\"<Mr. Deeds> I've brought your food, sir. Just as requested.\"]");
									}
								} else {
									Entity _ent = entityiterator;
									if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
										_ent.m_20194_().m_129892_().m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
														_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
												"/tellraw @a[distance=..10] [\"<Mr. Deeds> My apologies for the delay, but I do hope you enjoy your food.\"]");
									}
								}
							}
						} else {
							if (Math.random() < 0.3) {
								Entity _ent = entityiterator;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
													_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											"/tellraw @a[distance=..10] [\"<Mr. Deeds> I'm sorry for the delay. I got your food, Mrs. \",{\"selector\":\"@p\"},\".\"]");
								}
							} else {
								if (Math.random() < 0.6) {
									Entity _ent = entityiterator;
									if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
										_ent.m_20194_().m_129892_().m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
														_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
												"/tellraw @a[distance=..10] [\"<Mr. Deeds> I've brought your food, madam. Just as requested.\"]");
									}
								} else {
									Entity _ent = entityiterator;
									if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
										_ent.m_20194_().m_129892_().m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
														_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
												"/tellraw @a[distance=..10] [\"<Mr. Deeds> My apologies for the delay, but I do hope you enjoy your food.\"]");
									}
								}
							}
						}
						// This is queued from inside the first callback, so it runs 100 + 20 = 120
						// after the order.
						ButlersHandBellMod.queueServerWork(20, () -> {
							entityiterator.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_()));
							// The loop only lets ButlerEntity through, so this cast holds and the
							// animation is always set.
							if (entityiterator instanceof ButlerEntity _datEntL0)
								_datEntL0.setAnimation("animation.scp-662.action2");
							// This is the last stage, at 100 + 20 + 30 = 150 after the order.
							ButlersHandBellMod.queueServerWork(30, () -> {
								// A non-player entity gets no item, but the butler still turns
								// toward it.
								if (entity instanceof Player _player) {
									ItemStack _setstack = new ItemStack(Items.f_42406_);
									// The stack is fixed at count 1 before it goes to Forge's
									// giveItemToPlayer helper.
									_setstack.m_41764_(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
								// The butler faces the entity once more after handing the item
								// over.
								entityiterator.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_()));
							});
						});
					});
				}
			}
		}
	}
}
