// Stand-in for Minecraft 1.19.4 (not the game's code): an axis-aligned box.
package net.minecraft.world.phys;

public class AABB {
	/**
	 * Private in this stub, unlike the game's box, which exposes its six bounds as public final
	 * fields.
	 */
	private final double minX, minY, minZ, maxX, maxY, maxZ;

	private AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
		this.minX = Math.min(x1, x2);
		this.minY = Math.min(y1, y2);
		this.minZ = Math.min(z1, z2);
		this.maxX = Math.max(x1, x2);
		this.maxY = Math.max(y1, y2);
		this.maxZ = Math.max(z1, z2);
	}

	public AABB(Vec3 from, Vec3 to) {
		this(from.f_82479_, from.f_82480_, from.f_82481_, to.f_82479_, to.f_82480_, to.f_82481_);
	}

	public static AABB m_165882_(Vec3 center, double xSize, double ySize, double zSize) {
		return new AABB(center, center).inflate(xSize / 2, ySize / 2, zSize / 2);
	}

	public AABB m_82400_(double value) {
		return inflate(value, value, value);
	}

	private AABB inflate(double x, double y, double z) {
		return new AABB(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z);
	}

	public boolean m_82390_(Vec3 point) {
		return point.f_82479_ >= minX && point.f_82479_ < maxX && point.f_82480_ >= minY && point.f_82480_ < maxY && point.f_82481_ >= minZ && point.f_82481_ < maxZ;
	}
}
