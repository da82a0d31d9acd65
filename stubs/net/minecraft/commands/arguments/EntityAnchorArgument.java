// Stand-in for Minecraft 1.19.4 (not the game's code): the part of an entity that looks at something.
package net.minecraft.commands.arguments;

public class EntityAnchorArgument {
	public enum Anchor {
		EYES
	}
}
