// Stand-in for Minecraft's AABB.
package net.minecraft.world.phys;

import java.util.Optional;

public class AABB {
    public final double minX, minY, minZ, maxX, maxY, maxZ;

    public AABB(double pX1, double pY1, double pZ1, double pX2, double pY2, double pZ2) {
        this.minX = Math.min(pX1, pX2);
        this.minY = Math.min(pY1, pY2);
        this.minZ = Math.min(pZ1, pZ2);
        this.maxX = Math.max(pX1, pX2);
        this.maxY = Math.max(pY1, pY2);
        this.maxZ = Math.max(pZ1, pZ2);
    }

    public static AABB m_165882_(Vec3 pCenter, double pXSize, double pYSize, double pZSize) {
        return new AABB(pCenter.f_82479_ - pXSize / 2, pCenter.f_82480_ - pYSize / 2, pCenter.f_82481_ - pZSize / 2,
                pCenter.f_82479_ + pXSize / 2, pCenter.f_82480_ + pYSize / 2, pCenter.f_82481_ + pZSize / 2);
    }

    public boolean m_82381_(AABB pOther) {
        return this.minX < pOther.maxX && this.maxX > pOther.minX && this.minY < pOther.maxY && this.maxY > pOther.minY
                && this.minZ < pOther.maxZ && this.maxZ > pOther.minZ;
    }

    public AABB m_82400_(double pValue) {
        return new AABB(this.minX - pValue, this.minY - pValue, this.minZ - pValue, this.maxX + pValue, this.maxY + pValue, this.maxZ + pValue);
    }

    /**
     * Where the segment from pFrom to pTo enters this box; a segment that starts inside gives nothing, as in the game.
     */
    public Optional<Vec3> m_82371_(Vec3 pFrom, Vec3 pTo) {
        double[] from = {pFrom.f_82479_, pFrom.f_82480_, pFrom.f_82481_};
        double[] delta = {pTo.f_82479_ - from[0], pTo.f_82480_ - from[1], pTo.f_82481_ - from[2]};
        double[] min = {this.minX, this.minY, this.minZ};
        double[] max = {this.maxX, this.maxY, this.maxZ};
        double enter = Double.NEGATIVE_INFINITY, exit = Double.POSITIVE_INFINITY;
        for (int axis = 0; axis < 3; axis++) {
            if (Math.abs(delta[axis]) < 1.0E-7D) {
                if (from[axis] < min[axis] || from[axis] > max[axis])
                    return Optional.empty();
                continue;
            }
            double t1 = (min[axis] - from[axis]) / delta[axis];
            double t2 = (max[axis] - from[axis]) / delta[axis];
            enter = Math.max(enter, Math.min(t1, t2));
            exit = Math.min(exit, Math.max(t1, t2));
        }
        if (enter < 0 || enter > 1 || enter > exit)
            return Optional.empty();
        return Optional.of(pFrom.m_82549_(new Vec3(delta[0], delta[1], delta[2]).m_82490_(enter)));
    }
}
