// Stand-in for Minecraft's BlockHitResult: the hit block is the ground.
package net.minecraft.world.phys;

public class BlockHitResult extends HitResult {
    public BlockHitResult(Vec3 pLocation) {
        super(pLocation);
    }

    @Override
    public Type m_6662_() {
        return Type.BLOCK;
    }
}
