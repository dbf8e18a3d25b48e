// Stand-in for Minecraft's BlockHitResult: the ground or a placed block was hit.
package net.minecraft.world.phys;

/**
 * Always BLOCK here, unlike Minecraft's, which gives MISS for a miss result.
 */
public class BlockHitResult extends HitResult {
    public BlockHitResult(Vec3 pLocation) {
        super(pLocation);
    }

    @Override
    public Type m_6662_() {
        return Type.BLOCK;
    }
}
