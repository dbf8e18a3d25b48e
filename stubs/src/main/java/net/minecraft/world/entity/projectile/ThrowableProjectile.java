// Stand-in for Minecraft's ThrowableProjectile.
package net.minecraft.world.entity.projectile;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class ThrowableProjectile extends Projectile {
    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * Hits the first block or living entity on this tick's path, then moves on by what motion is left, slowed by the air
     * and pulled down by gravity.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();
        Vec3 from = this.m_20182_();
        Vec3 to = from.m_82549_(this.m_20184_());
        HitResult hit = null;
        // Here the ground is a flat plane at y = 0 and placed blocks count as full unit cubes,
        // whereas the game clips the path against real block shapes.
        if (from.f_82480_ >= 0 && to.f_82480_ < 0) {
            to = from.m_82549_(this.m_20184_().m_82490_(from.f_82480_ / (from.f_82480_ - to.f_82480_)));
            hit = new BlockHitResult(to);
        }
        double nearest = Double.MAX_VALUE;
        for (BlockPos pos : this.f_19853_.blocks.keySet()) {
            Optional<Vec3> at = new AABB(pos.x(), pos.y(), pos.z(), pos.x() + 1, pos.y() + 1, pos.z() + 1).m_82371_(from, to);
            if (at.isPresent() && at.get().m_82554_(from) < nearest) {
                nearest = at.get().m_82554_(from);
                hit = new BlockHitResult(at.get());
            }
        }
        AABB path = new AABB(from.f_82479_, from.f_82480_, from.f_82481_, to.f_82479_, to.f_82480_, to.f_82481_).m_82400_(1.0D);
        for (Entity entity : this.f_19853_.m_45933_(this, path)) {
            Optional<Vec3> at = entity.m_20191_().m_82400_(0.3D).m_82371_(from, to);
            if (this.m_5603_(entity) && at.isPresent() && at.get().m_82554_(from) < nearest) {
                nearest = at.get().m_82554_(from);
                hit = new EntityHitResult(entity, at.get());
            }
        }
        // Forge fires no impact event first here, so nothing can cancel the hit as it can in the
        // game.
        if (hit != null)
            this.m_6532_(hit);
        Vec3 motion = this.m_20184_();
        this.m_146884_(from.m_82549_(motion));
        // Drag here is always 0.99, whereas the game slows a projectile in water to 0.8.
        motion = motion.m_82490_(0.99D);
        this.m_20256_(this.m_20068_() ? motion : motion.m_82520_(0, -this.m_7139_(), 0));
    }

    protected float m_7139_() {
        return 0.03F;
    }
}
