// Stand-in for Minecraft 1.19.4 (not the game's code): a level on the server side.
package net.minecraft.world.level;

public interface ServerLevelAccessor extends LevelAccessor {
}
