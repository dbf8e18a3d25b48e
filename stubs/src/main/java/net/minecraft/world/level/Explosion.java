// Stand-in for Minecraft's Explosion: hurts living entities in range, no blocks break.
package net.minecraft.world.level;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import org.jetbrains.annotations.Nullable;

public class Explosion {
    private final Level level;
    @Nullable
    private final Entity source;
    private final Vec3 center;
    private final float radius;

    public Explosion(Level pLevel, @Nullable Entity pSource, double pX, double pY, double pZ, float pRadius) {
        this.level = pLevel;
        this.source = pSource;
        this.center = new Vec3(pX, pY, pZ);
        this.radius = pRadius;
    }

    @Nullable
    public Entity getSource() {
        return this.source;
    }

    /** Damage falls off with distance up to twice the radius, as in the game, with nothing in the way. */
    public void explode() {
        double reach = this.radius * 2.0D;
        for (Entity entity : this.level.m_45933_(this.source, AABB.m_165882_(this.center, reach * 2 + 2, reach * 2 + 2, reach * 2 + 2))) {
            double impact = 1.0D - entity.m_20182_().m_82554_(this.center) / reach;
            // The game also hurts non-living entities and pushes each away; this only damages.
            if (entity instanceof LivingEntity && impact >= 0)
                entity.m_6469_(DamageSource.m_19358_(this), (float) (int) ((impact * impact + impact) / 2.0D * 7.0D * reach + 1.0D));
        }
    }

    public enum BlockInteraction {
        NONE,
        BREAK,
        DESTROY
    }
}
