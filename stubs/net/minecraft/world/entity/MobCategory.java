// Stand-in for Minecraft 1.19.4 (not the game's code): the kind of mob, for spawning caps.
package net.minecraft.world.entity;

public enum MobCategory {
	MONSTER, CREATURE
}
