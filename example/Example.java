// The host's part of a run: loads the mod as Forge would, makes a server, a level and a player, and
// drives the mod the way a player would. Everything the server does is printed as it happens.
import net.mcreator.butlershandbell.ButlersHandBellMod;
import net.mcreator.butlershandbell.entity.ButlerEntity;
import net.mcreator.butlershandbell.entity.ButlerSpawnEntity;
import net.mcreator.butlershandbell.entity.SCP662Entity;
import net.mcreator.butlershandbell.init.ButlersHandBellModEntities;
import net.mcreator.butlershandbell.network.ButlersHandBellModVariables;
import net.mcreator.butlershandbell.world.inventory.ButlerActionsMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import standin.Host;

public class Example {
	/**
	 * One server for the whole run; ticks() advances this same instance, so every delay below is
	 * counted on it.
	 */
	private static final MinecraftServer server = new MinecraftServer();

	public static void main(String[] args) throws Exception {
		// Loading comes first, because ButlersHandBellModEntities.BUTLER.get() and the other
		// registry objects used below only resolve once the mod's DeferredRegisters are attached
		// in its constructor.
		Host.loadMod(ButlersHandBellMod.class);
		ServerLevel level = server.m_129783_();
		// The player stands at (0, 64, 0), so the butler summoned at x = 2 is two blocks away.
		ServerPlayer player = Host.join(level, "Dev", 0, 64, 0);

		System.out.println("== a butler is summoned beside the player");
		ButlerEntity butler = Host.summon(ButlersHandBellModEntities.BUTLER.get(), level, 2, 64, 0);
		// Two ticks let the butler's spawn greeting run before the player acts.
		ticks(2);

		System.out.println("== the player right-clicks the butler");
		butler.m_6096_(player, InteractionHand.MAIN_HAND);
		// The menu opens 40 ticks after the right-click, so reading f_36096_ any earlier would
		// find no menu.
		ticks(40);
		// The menu's x, y, z are the block position it was opened with.
		ButlerActionsMenu menu = (ButlerActionsMenu) player.f_36096_;
		System.out.println("open menu: ButlerActions at (" + menu.x + ", " + menu.y + ", " + menu.z + "), screen buttons:");
		// The labels print in the order of ButlerActionsScreen.BUTTONS.
		Minecraft.m_91087_().f_91080_.m_6702_().forEach(button -> System.out.println("  [" + button.m_6035_().getString() + "]"));

		System.out.println("== the player presses Bread");
		Host.press("Bread");
		// A food order is handed over 150 ticks after the press, so the inventory is read only
		// after that.
		ticks(150);
		System.out.println("inventory: " + player.m_150109_().f_35974_);

		System.out.println("== the player right-clicks again and presses Gender Swap");
		// An order closes the screen, so the menu must be opened again before the next press.
		butler.m_6096_(player, InteractionHand.MAIN_HAND);
		ticks(40);
		Host.press("Gender Swap");
		// The value is read on the client's own player, where the sync message wrote it.
		System.out.println("gender on the client: "
				+ Minecraft.m_91087_().f_91074_.getCapability(ButlersHandBellModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).gender);

		System.out.println("== an SCP-662 is summoned beside the player, then killed");
		SCP662Entity scp = Host.summon(ButlersHandBellModEntities.SCP_662.get(), level, 1, 64, 1);
		// "kept" is printed as the negation of m_213877_ on the summoned mob.
		System.out.println("kept: " + !scp.m_213877_());
		scp.m_6667_(new DamageSource("player"));
		System.out.println("== an SCP-662 is summoned on a dark spot far away, while a butler is in the level");
		// A brightness of 0 makes the far spot dark, but the butler summoned earlier is still in
		// the level.
		level.setBrightness(new BlockPos(100, 64, 100), 0);
		System.out.println("kept: " + !Host.summon(ButlersHandBellModEntities.SCP_662.get(), level, 100, 64, 100).m_213877_());
		System.out.println("== a butler spawn is summoned, then killed");
		ButlerSpawnEntity spawn = Host.summon(ButlersHandBellModEntities.BUTLER_SPAWN.get(), level, 5, 64, 5);
		// The death hook runs after the base m_6667_ handling.
		spawn.m_6667_(new DamageSource("player"));
		System.out.println("butler spawn removed: " + spawn.m_213877_());
	}

	private static void ticks(int count) {
		for (int i = 0; i < count; i++)
			server.tick();
	}
}
