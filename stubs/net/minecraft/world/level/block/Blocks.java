// Stand-in for Minecraft 1.19.4 (not the game's code): the blocks the mod names, and air.
package net.minecraft.world.level.block;

public class Blocks {
	public static final Block f_50016_ = new Block(0);
	public static final Block f_50075_ = new Block(0);
}
