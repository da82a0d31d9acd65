/*
 * Lets one ButlerEntity near (x, y, z) answer a food order from the given entity. From the
 * entities found around the point, only the one that is also first in a second, sorted
 * ButlerEntity query acts. It gets three status effects, turns toward a spot one block above the
 * entity, and announces a random reply through a tellraw command run as itself, worded "Mr./sir"
 * or "Mrs./madam" by the entity's gender capability. Three nested queueServerWork tasks then chain
 * a second reply, an animation and, for a player, one item.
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

public class Food6Procedure {
	/**
	 * The lambdas queued below read entity's position and capability only when they run, not at
	 * call time.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			Vec3 _center = new Vec3(x, y, z);
			// The e -> true filter rejects nothing, so entities of every class are listed, ordered
			// by m_20238_ against the centre; the butler is picked in the loop.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
			for (Entity entityiterator : _entfound) {
				// The ButlerEntity query, over a box built with 20 on each axis, runs again for
				// each listed entity. Its first result after sorting by m_20275_ at (x, y, z) is
				// compared by identity with entityiterator, so only that one object enters the
				// block. If that butler is not in the first list, or no butler exists (findFirst
				// gives null), nothing happens.
				if (entityiterator instanceof ButlerEntity && (world.m_6443_(ButlerEntity.class, AABB.m_165882_(new Vec3(x, y, z), 20, 20, 20), e -> true)
						.stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble((_entcnd) -> {
									return _entcnd.m_20275_(_x, _y, _z);
								});
							}
						}.compareDistOf(x, y, z)).findFirst().orElse(null) == entityiterator)) {
					if (entity instanceof Player _player)
						_player.m_6915_();
					// Each of the three effects is added only when the butler is a LivingEntity
					// and the level check passes. They last 100, 100 and 150 ticks with amplifiers
					// 0, 100 and 100, and both trailing flags are false.
					if (entityiterator instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 100, 0, false, false));
					if (entityiterator instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 100, 100, false, false));
					if (entityiterator instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 150, 100, false, false));
					// The butler's eyes are aimed at the entity's current position raised by one
					// block. Each delayed step repeats this with the position at its own run time.
					entityiterator.m_7618_(EntityAnchorArgument.Anchor.EYES,
							new Vec3((entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_())));
					// If the entity lacks the capability, a fresh PlayerVariables supplies gender.
					// Zero or below picks the "Mr."/"sir" lines, anything above picks
					// "Mrs."/"madam".
					if ((entity
							.getCapability(ButlersHandBellModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ButlersHandBellModVariables.PlayerVariables())).gender <= 0) {
						// Two separate Math.random() draws choose the line: r1 < 0.3 gives the
						// first (30%), otherwise r2 < 0.6 gives the second (0.7 × 0.6 = 42%) and
						// the rest the third (28%). For example, r1 = 0.5 and r2 = 0.2 give "Very
						// well, sir."
						if (Math.random() < 0.3) {
							{
								Entity _ent = entityiterator;
								// The command runs with the butler as source, at its position and
								// rotation, with permission level 4. So "@a[distance=..10]"
								// reaches players within 10 blocks of the butler, and the "@p" in
								// the text names the player nearest the butler, who need not be
								// the orderer.
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
									_ent.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()), _ent.m_20155_(),
													_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
													_ent.f_19853_.m_7654_(), _ent),
											("/tellraw @a[distance=..10] [\"<Mr. Deeds> One moment, Mr. \",{\"selector\":\"@p\"},\".\"]"));
							}
						} else {
							if (Math.random() < 0.6) {
								{
									Entity _ent = entityiterator;
									if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
										_ent.m_20194_().m_129892_().m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()), _ent.m_20155_(),
														_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
														_ent.f_19853_.m_7654_(), _ent),
												("/tellraw @a[distance=..10] [\"<Mr. Deeds> Very well, sir.\"]"));
								}
							} else {
								{
									Entity _ent = entityiterator;
									if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
										_ent.m_20194_().m_129892_().m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()), _ent.m_20155_(),
														_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
														_ent.f_19853_.m_7654_(), _ent),
												("/tellraw @a[distance=..10] [\"<Mr. Deeds> Great choice, sir. I will be back with your food.\"]"));
								}
							}
						}
					} else {
						// Same 30/42/28 split, with "Mrs." and "madam" in place of "Mr." and
						// "sir".
						if (Math.random() < 0.3) {
							{
								Entity _ent = entityiterator;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
									_ent.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()), _ent.m_20155_(),
													_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
													_ent.f_19853_.m_7654_(), _ent),
											("/tellraw @a[distance=..10] [\"<Mr. Deeds> One moment, Mrs. \",{\"selector\":\"@p\"},\".\"]"));
							}
						} else {
							if (Math.random() < 0.6) {
								{
									Entity _ent = entityiterator;
									if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
										_ent.m_20194_().m_129892_().m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()), _ent.m_20155_(),
														_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
														_ent.f_19853_.m_7654_(), _ent),
												("/tellraw @a[distance=..10] [\"<Mr. Deeds> Very well, madam.\"]"));
								}
							} else {
								{
									Entity _ent = entityiterator;
									if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
										_ent.m_20194_().m_129892_().m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()), _ent.m_20155_(),
														_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
														_ent.f_19853_.m_7654_(), _ent),
												("/tellraw @a[distance=..10] [\"<Mr. Deeds> Great choice, madam. I will be back with your food.\"]"));
								}
							}
						}
					}
					// The nested delays of 100, 20 and 30 each start when the enclosing task runs,
					// so the steps fire at 100, 120 and 150 after this call.
					ButlersHandBellMod.queueServerWork(100, () -> {
						entityiterator.m_7618_(EntityAnchorArgument.Anchor.EYES,
								new Vec3((entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_())));
						// The gender is read again here, so a change during the delay switches the
						// wording of the second reply.
						if ((entity
								.getCapability(ButlersHandBellModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ButlersHandBellModVariables.PlayerVariables())).gender <= 0) {
							if (Math.random() < 0.3) {
								{
									Entity _ent = entityiterator;
									if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
										_ent.m_20194_().m_129892_().m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()), _ent.m_20155_(),
														_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
														_ent.f_19853_.m_7654_(), _ent),
												("/tellraw @a[distance=..10] [\"<Mr. Deeds> I'm sorry for the delay. I got your food, Mr. \",{\"selector\":\"@p\"},\".\"]"));
								}
							} else {
								if (Math.random() < 0.6) {
									{
										Entity _ent = entityiterator;
										if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
											_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()),
													_ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
													_ent.f_19853_.m_7654_(), _ent), ("/tellraw @a[distance=..10] [\"<Mr. Deeds> I've brought your food, sir. Just as requested.\"]"));
									}
								} else {
									{
										Entity _ent = entityiterator;
										if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
											_ent.m_20194_().m_129892_().m_230957_(
													new CommandSourceStack(CommandSource.f_80164_, new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()), _ent.m_20155_(),
															_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
															_ent.f_19853_.m_7654_(), _ent),
													("/tellraw @a[distance=..10] [\"<Mr. Deeds> My apologies for the delay, but I do hope you enjoy your food.\"]"));
									}
								}
							}
						} else if (Math.random() < 0.3) {
							{
								Entity _ent = entityiterator;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
									_ent.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()), _ent.m_20155_(),
													_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
													_ent.f_19853_.m_7654_(), _ent),
											("/tellraw @a[distance=..10] [\"<Mr. Deeds> I'm sorry for the delay. I got your food, Mrs. \",{\"selector\":\"@p\"},\".\"]"));
							}
						} else {
							// For "Mrs." the else-if above already takes 30%; this draw splits the
							// rest 42% to 28%. The last line is the same in both gender branches.
							if (Math.random() < 0.6) {
								{
									Entity _ent = entityiterator;
									if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
										_ent.m_20194_().m_129892_().m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()), _ent.m_20155_(),
														_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
														_ent.f_19853_.m_7654_(), _ent),
												("/tellraw @a[distance=..10] [\"<Mr. Deeds> I've brought your food, madam. Just as requested.\"]"));
								}
							} else {
								{
									Entity _ent = entityiterator;
									if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
										_ent.m_20194_().m_129892_().m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()), _ent.m_20155_(),
														_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
														_ent.f_19853_.m_7654_(), _ent),
												("/tellraw @a[distance=..10] [\"<Mr. Deeds> My apologies for the delay, but I do hope you enjoy your food.\"]"));
								}
							}
						}
						ButlersHandBellMod.queueServerWork(20, () -> {
							entityiterator.m_7618_(EntityAnchorArgument.Anchor.EYES,
									new Vec3((entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_())));
							// entityiterator already passed the ButlerEntity test in the loop, so
							// this cast always succeeds and the named animation plays.
							if (entityiterator instanceof ButlerEntity) {
								((ButlerEntity) entityiterator).setAnimation("animation.scp-662.action2");
							}
							ButlersHandBellMod.queueServerWork(30, () -> {
								if (entity instanceof Player _player) {
									// A non-player entity gets only the replies. The stack is
									// built from Items.f_42400_ with its count set to 1.
									ItemStack _setstack = new ItemStack(Items.f_42400_);
									_setstack.m_41764_((int) (1));
									// giveItemToPlayer inserts the stack into the player's
									// inventory and drops any part that does not fit near the
									// player, so a full inventory does not stop delivery.
									ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
								// This final turn reads the entity's position once more, so the
								// butler ends facing wherever the entity stands when the item
								// arrives.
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
