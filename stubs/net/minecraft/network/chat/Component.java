// Stand-in for Minecraft 1.19.4 (not the game's code): chat text, literal only.
package net.minecraft.network.chat;

public interface Component {
	String getString();

	static Component m_237113_(String text) {
		return () -> text;
	}
}
