// Stand-in for Minecraft 1.19.4 (not the game's code): why a mob spawns.
package net.minecraft.world.entity;

public enum MobSpawnType {
	COMMAND
}
