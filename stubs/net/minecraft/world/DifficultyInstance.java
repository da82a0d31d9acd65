// Stand-in for Minecraft 1.19.4 (not the game's code): the local difficulty at a spawn.
package net.minecraft.world;

public class DifficultyInstance {
}
