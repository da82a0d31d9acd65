// Stand-in for Minecraft 1.19.4 (not the game's code): records and prints each command; it interprets none.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

public class Commands {
	public final List<String> executed = new ArrayList<>();

	public int m_230957_(CommandSourceStack source, String command) {
		String line = source.textName + " " + source.position + ": " + command;
		executed.add(line);
		System.out.println("[command] " + line);
		return 1;
	}
}
