// Stand-in for Minecraft's BlockPos: the integer position of a block.
package net.minecraft.core;

import net.minecraft.world.phys.Vec3;

public record BlockPos(int x, int y, int z) {
    /** The block that holds the position. */
    public BlockPos(Vec3 pPosition) {
        this((int) Math.floor(pPosition.f_82479_), (int) Math.floor(pPosition.f_82480_), (int) Math.floor(pPosition.f_82481_));
    }

    @Override
    public String toString() {
        return "(" + this.x + ", " + this.y + ", " + this.z + ")";
    }
}
