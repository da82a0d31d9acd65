/*
 * Handles a right-click on the butler: depending on two mob effects on the butler, it either
 * accepts the request or declines it in chat. Accepting sends a random gendered reply, turns the
 * butler toward the clicker and, through ButlersHandBellMod.queueServerWork with a value of 40,
 * later opens the ButlerActions menu. Declining sends one of three apologetic lines and opens
 * nothing. Every chat line runs as a tellraw command from a source placed at the butler, so @p and
 * distance are measured from it.
 */
package net.mcreator.butlershandbell.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.butlershandbell.ButlersHandBellMod;
import net.mcreator.butlershandbell.network.ButlersHandBellModVariables;
import net.mcreator.butlershandbell.world.inventory.ButlerActionsMenu;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

public class ButlerRightClickedOnEntityProcedure {
	/**
	 * entity is the one that speaks and turns, and sourceentity is the one whose capability is
	 * read and who receives the menu. x, y and z are used only to build the block position for the
	 * menu.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// If the first effect is present, the method does nothing at all. A non-living entity
		// fails the instanceof test, so the comparison with false holds and it is treated as
		// having neither effect.
		if (((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(MobEffects.f_19609_)) == false)) {
			// Without the second effect the request is accepted. This block and the later test for
			// that effect exclude each other, so exactly one of them runs for any entity that gets
			// past the first check.
			if (((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19590_)) == false)) {
				// A missing capability falls back to a fresh PlayerVariables. A gender of zero or
				// below gives the "Mr." lines.
				if ((sourceentity.getCapability(ButlersHandBellModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ButlersHandBellModVariables.PlayerVariables())).gender <= 0) {
					// These are chained draws: 30% for the generic line, 0.7 × 0.6 = 42% for the
					// second line and 28% for the third. The generic line is identical in both
					// gender branches.
					if (Math.random() < 0.3) {
						// This runs only off the client and when a server exists. The source has
						// permission level 4, and @a[distance=..10] reaches players within 10
						// blocks of the butler.
						if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
							entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
									entity.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
									"/tellraw @a[distance=..10] [\"<Mr. Deeds> Very well. How may I be a further assistants?\"]");
					} else {
						if (Math.random() < 0.6) {
							if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
								entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
										entity.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
										"/tellraw @a[distance=..10] [\"<Mr. Deeds> How may I assist you, Mr. \",{\"selector\":\"@p\"},\"?\"]");
						} else {
							if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
								entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
										entity.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
										"/tellraw @a[distance=..10] [\"<Mr. Deeds> Yes Mr. \",{\"selector\":\"@p\"},\". How can I assist you?\"]");
						}
					}
				} else {
					// This is the same 30% / 42% / 28% split with "Mrs." wording.
					if (Math.random() < 0.3) {
						if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
							entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
									entity.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
									"/tellraw @a[distance=..10] [\"<Mr. Deeds> Very well. How may I be a further assistants?\"]");
					} else {
						if (Math.random() < 0.6) {
							if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
								entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
										entity.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
										"/tellraw @a[distance=..10] [\"<Mr. Deeds> How may I assist you, Mrs. \",{\"selector\":\"@p\"},\"?\"]");
						} else {
							if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
								entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
										entity.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
										"/tellraw @a[distance=..10] [\"<Mr. Deeds> Yes Mrs. \",{\"selector\":\"@p\"},\". How can I assist you?\"]");
						}
					}
				}
				(entity).m_7618_(EntityAnchorArgument.Anchor.EYES,
						new Vec3((sourceentity.m_20185_()), (sourceentity.m_20186_() + 1), (sourceentity.m_20189_())));
				// The butler turns toward a point one block above the clicker's position, both
				// before this call is queued and again right after it. The queued callback opens
				// the menu only if the clicker is a ServerPlayer; other entities get the reply but
				// no screen.
				ButlersHandBellMod.queueServerWork(40, () -> {
					if (sourceentity instanceof ServerPlayer _ent) {
						// The position is built from the captured x, y, z, not from the butler's
						// or the player's current position. It is passed both to openScreen and to
						// the server-side menu.
						BlockPos _bpos = BlockPos.m_274561_(x, y, z);
						// The anonymous MenuProvider supplies the title "ButlerActions" and builds
						// the server-side ButlerActionsMenu.
						NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
							@Override
							public Component m_5446_() {
								return net.minecraft.network.chat.Component.m_237113_("ButlerActions");
							}

							@Override
							public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
								// The menu reads the block position from a new unpooled buffer
								// with _bpos written into it, which matches the extra data
								// openScreen sends to the client.
								return new ButlerActionsMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
							}
						}, _bpos);
					}
				});
				(entity).m_7618_(EntityAnchorArgument.Anchor.EYES,
						new Vec3((sourceentity.m_20185_()), (sourceentity.m_20186_() + 1), (sourceentity.m_20189_())));
			}
			// This branch is reached when the butler has the second effect: the request is
			// declined, and there is neither a turn nor a menu.
			if (((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(MobEffects.f_19590_)) == true)) {
				if ((sourceentity.getCapability(ButlersHandBellModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ButlersHandBellModVariables.PlayerVariables())).gender <= 0) {
					if (Math.random() < 0.3) {
						if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
							entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
									entity.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
									"/tellraw @a[distance=..10] [\"<Mr. Deeds> I'm sorry Mr. \",{\"selector\":\"@p\"},\", but I cannot assist you right now.\"]");
					} else {
						if (Math.random() < 0.6) {
							if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
								entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
										entity.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
										"/tellraw @a[distance=..10] [\"<Mr. Deeds> I hate to say it Mr. \",{\"selector\":\"@p\"},\", but right now is not a good time.\"]");
						} else {
							if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
								entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
										entity.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
										"/tellraw @a[distance=..10] [\"<Mr. Deeds> I will assist you in a moment, sir.\"]");
						}
					}
				} else {
					// This is the same 30% / 42% / 28% split with "Mrs." and "madam" wording.
					if (Math.random() < 0.3) {
						if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
							entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
									entity.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
									"/tellraw @a[distance=..10] [\"<Mr. Deeds> I'm sorry Mrs. \",{\"selector\":\"@p\"},\", but I cannot assist you right now.\"]");
					} else {
						if (Math.random() < 0.6) {
							if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
								entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
										entity.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
										"/tellraw @a[distance=..10] [\"<Mr. Deeds> I hate to say it Mrs. \",{\"selector\":\"@p\"},\", but right now is not a good time.\"]");
						} else {
							if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
								entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
										entity.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
										"/tellraw @a[distance=..10] [\"<Mr. Deeds> I will assist you in a moment, madam.\"]");
						}
					}
				}
			}
		}
	}
}
