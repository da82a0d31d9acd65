/*
 * The base class for the tests: the mod loaded once per JVM, fresh server state for each test
 * instance, and helpers that tick the server, read the executed commands and a player's gender,
 * summon a butler and open its menu.
 */
package net.mcreator.butlershandbell;

import java.util.List;

import net.mcreator.butlershandbell.entity.ButlerEntity;
import net.mcreator.butlershandbell.init.ButlersHandBellModEntities;
import net.mcreator.butlershandbell.network.ButlersHandBellModVariables;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.AfterEach;
import standin.Host;

/** The mod loaded once as Forge would; a new server, level and player "Dev" at (0, 64, 0) for each test. */
abstract class ModFixture {
	static {
		try {
			Host.loadMod(ButlersHandBellMod.class);
		} catch (Exception e) {
			// A static initialiser cannot throw a checked exception, so a load failure is wrapped
			// and the class fails to initialise.
			throw new ExceptionInInitializerError(e);
		}
	}

	/**
	 * Instance fields, so JUnit's new instance for each test method gets its own server, level and
	 * player.
	 */
	final MinecraftServer server = new MinecraftServer();
	final ServerLevel level = server.m_129783_();
	final ServerPlayer player = Host.join(level, "Dev", 0, 64, 0);

	@AfterEach
	void runOutQueuedWork() {
		// The work queue is static and shared, and 200 ticks outlast the longest delay used here
		// (150), so nothing a test queued fires in the next test's server.
		ticks(200);
	}

	void ticks(int count) {
		for (int i = 0; i < count; i++)
			server.tick();
	}

	List<String> commands() {
		// The live list, so clear() elsewhere empties it.
		return server.m_129892_().executed;
	}

	static ButlersHandBellModVariables.PlayerVariables variables(Entity entity) {
		// Returns null when the entity has no such capability.
		return entity.getCapability(ButlersHandBellModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** How a line of Mr. Deeds addresses the player: "madam", "sir" or "neutral". */
	static String address(String command) {
		// Takes the text after the speaker tag; if the tag is missing, indexOf gives -1 and the
		// substring starts at index 10.
		String said = command.substring(command.indexOf("<Mr. Deeds>") + "<Mr. Deeds>".length());
		// "Mrs." is tested before "Mr." because "Mrs." contains "Mr."
		if (said.contains("Mrs.") || said.contains("madam"))
			return "madam";
		return said.contains("Mr.") || said.contains("sir") ? "sir" : "neutral";
	}

	ButlerEntity summonButler(double x, double y, double z) {
		ButlerEntity butler = Host.summon(ButlersHandBellModEntities.BUTLER.get(), level, x, y, z);
		// Two ticks let the spawn greeting run, and clearing keeps it out of later checks.
		ticks(2);
		commands().clear();
		return butler;
	}

	/** Right-clicks the butler and waits the 40 ticks until its screen is open. */
	void openMenu(ButlerEntity butler) {
		butler.m_6096_(player, InteractionHand.MAIN_HAND);
		ticks(40);
		commands().clear();
	}

	int count(Item item) {
		// Sums m_41613_ over the stacks whose m_41720_ is the given item.
		return player.m_150109_().f_35974_.stream().filter(stack -> stack.m_41720_() == item).mapToInt(ItemStack::m_41613_).sum();
	}
}
