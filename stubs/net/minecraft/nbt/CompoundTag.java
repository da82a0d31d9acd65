// Stand-in for Minecraft 1.19.4 (not the game's code): spawn data that finalizeSpawn takes; nothing reads it here.
package net.minecraft.nbt;

public class CompoundTag {
}
