/*
 * Makes the butler nearest a point answer a food request. It gets three status effects, turns
 * toward the caller and announces a randomly chosen reply in chat. Through three chained delayed
 * tasks it then turns back, announces the delivery, plays an action animation and hands the caller
 * one item. The caller's gender capability value picks one of two reply sets, and each chat line
 * goes out as a server tellraw command run as the butler. The delays nest, so each stage is only
 * queued once the previous stage has run.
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

public class Food7Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null caller ends the call early, since later steps read its position and capability.
		if (entity == null)
			return;
		{
			Vec3 _center = new Vec3(x, y, z);
			// Gathers every entity in a box grown by 10 around (x, y, z), sorted ascending by
			// m_20238_ to that centre. The predicate accepts all of them.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
			// For each entity a second search is run. Only the entity identical to that search's
			// first result acts, and a null result matches nothing.
			for (Entity entityiterator : _entfound) {
				// only the butler closest to the given position responds
				if (entityiterator instanceof ButlerEntity && (world.m_6443_(ButlerEntity.class, AABB.m_165882_(new Vec3(x, y, z), 20, 20, 20), e -> true).stream().sorted(new Object() {
					// The anonymous object exists only to build a comparator on m_20275_ to the
					// given point. findFirst then takes the lowest value, or null when no
					// ButlerEntity lies in the size-20 box.
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
					}
				}.compareDistOf(x, y, z)).findFirst().orElse(null)) == entityiterator) {
					// For a Player caller, m_6915_() is called before anything is done to the
					// butler.
					if (entity instanceof Player _player)
						_player.m_6915_();
					// Each effect is added only when the butler's level returns false from
					// m_5776_(). Durations are 100, 100 and 150 with amplifiers 0, 100 and 100,
					// and the two false flags make them neither ambient nor visible.
					if (entityiterator instanceof LivingEntity _livingEntity && !_livingEntity.f_19853_.m_5776_())
						_livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 100, 0, false, false));
					if (entityiterator instanceof LivingEntity _livingEntity && !_livingEntity.f_19853_.m_5776_())
						_livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 100, 100, false, false));
					if (entityiterator instanceof LivingEntity _livingEntity && !_livingEntity.f_19853_.m_5776_())
						_livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 150, 100, false, false));
					// Points the butler's eyes at the caller's position one block up, read now.
					// Later stages repeat this with fresh coordinates.
					entityiterator.m_7618_(EntityAnchorArgument.Anchor.EYES,
							new Vec3((entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_())));
					// A caller without the capability falls back to a new PlayerVariables and uses
					// its gender. Values of zero or below pick the sir replies, and anything above
					// picks the madam replies.
					if ((entity.getCapability(ButlersHandBellModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ButlersHandBellModVariables.PlayerVariables())).gender <= 0) {
						// Each Math.random() call is a fresh draw, so the three lines come up with
						// chance 0.3, 0.7 × 0.6 = 0.42 and 0.7 × 0.4 = 0.28.
						if (Math.random() < 0.3) {
							{
								Entity _ent = entityiterator;
								// Runs the command only when m_5776_() is false and m_20194_() is
								// non-null. The source sits at the butler with permission level 4
								// and its name, so @a[distance=..10] reaches players within 10 of
								// the butler and @p names the player nearest to it.
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
									_ent.m_20194_().m_129892_()
											.m_230957_(
													new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
															_ent.f_19853_ instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(),
															_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
													"/tellraw @a[distance=..10] [\"<Mr. Deeds> One moment, Mr. \",{\"selector\":\"@p\"},\".\"]");
							}
						} else if (Math.random() < 0.6) {
							{
								Entity _ent = entityiterator;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
									_ent.m_20194_().m_129892_()
											.m_230957_(
													new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
															_ent.f_19853_ instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(),
															_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
													"/tellraw @a[distance=..10] [\"<Mr. Deeds> Very well, sir.\"]");
							}
						} else {
							{
								Entity _ent = entityiterator;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
									_ent.m_20194_().m_129892_()
											.m_230957_(
													new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
															_ent.f_19853_ instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(),
															_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
													"/tellraw @a[distance=..10] [\"<Mr. Deeds> Great choice, sir. I will be back with your food.\"]");
							}
						}
					} else {
						// Same odds as the other branch, with the madam wording.
						if (Math.random() < 0.3) {
							{
								Entity _ent = entityiterator;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
									_ent.m_20194_().m_129892_()
											.m_230957_(
													new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
															_ent.f_19853_ instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(),
															_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
													"/tellraw @a[distance=..10] [\"<Mr. Deeds> One moment, Mrs. \",{\"selector\":\"@p\"},\".\"]");
							}
						} else if (Math.random() < 0.6) {
							{
								Entity _ent = entityiterator;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
									_ent.m_20194_().m_129892_()
											.m_230957_(
													new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
															_ent.f_19853_ instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(),
															_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
													"/tellraw @a[distance=..10] [\"<Mr. Deeds> Very well, madam.\"]");
							}
						} else {
							{
								Entity _ent = entityiterator;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
									_ent.m_20194_().m_129892_()
											.m_230957_(
													new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
															_ent.f_19853_ instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(),
															_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
													"/tellraw @a[distance=..10] [\"<Mr. Deeds> Great choice, madam. I will be back with your food.\"]");
							}
						}
					}
					// Queued 100 units after the call. The lambda captures both entities, so it
					// acts on them wherever they are by then.
					ButlersHandBellMod.queueServerWork(100, () -> {
						entityiterator.m_7618_(EntityAnchorArgument.Anchor.EYES,
								new Vec3((entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_())));
						// Gender is read again at run time, so a change during the delay picks the
						// other reply set.
						if ((entity.getCapability(ButlersHandBellModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ButlersHandBellModVariables.PlayerVariables())).gender <= 0) {
							// Same 0.3 / 0.42 / 0.28 split as the first reply.
							if (Math.random() < 0.3) {
								{
									Entity _ent = entityiterator;
									if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
										_ent.m_20194_().m_129892_()
												.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
														_ent.f_19853_ instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(),
														_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
														"/tellraw @a[distance=..10] [\"<Mr. Deeds> I'm sorry for the delay. I got your food, Mr. \",{\"selector\":\"@p\"},\".\"]");
								}
							} else if (Math.random() < 0.6) {
								{
									Entity _ent = entityiterator;
									if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
										_ent.m_20194_().m_129892_()
												.m_230957_(
														new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
																_ent.f_19853_ instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(),
																_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
														"/tellraw @a[distance=..10] [\"<Mr. Deeds> I've brought your food, sir. Just as requested.\"]");
								}
							} else {
								{
									Entity _ent = entityiterator;
									// Both reply sets share this closing line; only the first two
									// replies differ by gender.
									if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
										_ent.m_20194_().m_129892_()
												.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
														_ent.f_19853_ instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(),
														_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
														"/tellraw @a[distance=..10] [\"<Mr. Deeds> My apologies for the delay, but I do hope you enjoy your food.\"]");
								}
							}
						} else {
							if (Math.random() < 0.3) {
								{
									Entity _ent = entityiterator;
									if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
										_ent.m_20194_().m_129892_()
												.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
														_ent.f_19853_ instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(),
														_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
														"/tellraw @a[distance=..10] [\"<Mr. Deeds> I'm sorry for the delay. I got your food, Mrs. \",{\"selector\":\"@p\"},\".\"]");
								}
							} else if (Math.random() < 0.6) {
								{
									Entity _ent = entityiterator;
									if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
										_ent.m_20194_().m_129892_()
												.m_230957_(
														new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
																_ent.f_19853_ instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(),
																_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
														"/tellraw @a[distance=..10] [\"<Mr. Deeds> I've brought your food, madam. Just as requested.\"]");
								}
							} else {
								{
									Entity _ent = entityiterator;
									if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
										_ent.m_20194_().m_129892_()
												.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
														_ent.f_19853_ instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(),
														_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
														"/tellraw @a[distance=..10] [\"<Mr. Deeds> My apologies for the delay, but I do hope you enjoy your food.\"]");
								}
							}
						}
						// Queued only once the previous stage runs, 20 units later, which is 120
						// after the call in total.
						ButlersHandBellMod.queueServerWork(20, () -> {
							entityiterator.m_7618_(EntityAnchorArgument.Anchor.EYES,
									new Vec3((entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_())));
							// The earlier instanceof check means this cast always succeeds here,
							// so the animation always plays.
							if (entityiterator instanceof ButlerEntity _entity)
								_entity.setAnimation("animation.scp-662.action2");
							// 30 more units, 150 after the call: the hand-off.
							ButlersHandBellMod.queueServerWork(30, () -> {
								if (entity instanceof Player _player) {
									// A stack of one item. giveItemToPlayer puts it in the
									// player's inventory and drops what does not fit near the
									// player. A caller that is not a Player gets nothing but the
									// final look.
									ItemStack _setstack = new ItemStack(Items.f_42580_);
									_setstack.m_41764_(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
								// The final look runs after the hand-off for any caller type,
								// again reading the caller's current position.
								entityiterator.m_7618_(EntityAnchorArgument.Anchor.EYES,
										new Vec3((entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_())));
							});
						});
					});
				}
			}
		}
	}
}
