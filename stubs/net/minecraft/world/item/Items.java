// Stand-in for Minecraft 1.19.4 (not the game's code): the items the mod names.
package net.minecraft.world.item;

public class Items {
	public static final Item f_42400_ = new Item("mushroom_stew");
	public static final Item f_42406_ = new Item("bread");
	public static final Item f_42486_ = new Item("cooked_porkchop");
	public static final Item f_42580_ = new Item("cooked_beef");
}
