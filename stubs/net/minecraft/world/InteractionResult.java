// Stand-in for Minecraft 1.19.4 (not the game's code): what an interaction came to.
package net.minecraft.world;

public enum InteractionResult {
	SUCCESS, PASS
}
