// Stand-in for Minecraft 1.19.4 (not the game's code): what dealt the damage.
package net.minecraft.world.damagesource;

public class DamageSource {
	public DamageSource(String id) {
	}
}
