// Stand-in for Minecraft 1.19.4 (not the game's code): a namespaced id.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}
