// Stand-in for Minecraft 1.19.4 (not the game's code): a kind of item.
package net.minecraft.world.item;

public class Item {
	private final String name;

	Item(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
