// Stand-in for Forge 1.19.4 (not Forge's code): which side a class is for.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
