// Stand-in for Minecraft 1.19.4 (not the game's code): data shared by a spawned group.
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
