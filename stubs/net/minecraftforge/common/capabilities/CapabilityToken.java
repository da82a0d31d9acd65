// Stand-in for Forge 1.19.4 (not Forge's code): subclassed to name a capability's type.
package net.minecraftforge.common.capabilities;

public abstract class CapabilityToken<T> {
	String typeName() {
		return getClass().getGenericSuperclass().getTypeName();
	}
}
