// Stand-in for Minecraft 1.19.4 (not the game's code): the side a capability is asked for; the mod asks for none.
package net.minecraft.core;

public enum Direction {
}
