// Stand-in for Forge 1.19.4 (not Forge's code): the key of a capability, one per type.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
	Capability() {
	}
}
