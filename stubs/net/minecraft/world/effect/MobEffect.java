// Stand-in for Minecraft 1.19.4 (not the game's code): a kind of effect.
package net.minecraft.world.effect;

public class MobEffect {
}
