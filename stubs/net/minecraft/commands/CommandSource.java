// Stand-in for Minecraft 1.19.4 (not the game's code): what receives a command's output.
package net.minecraft.commands;

public interface CommandSource {
	CommandSource f_80164_ = new CommandSource() {
	};
}
