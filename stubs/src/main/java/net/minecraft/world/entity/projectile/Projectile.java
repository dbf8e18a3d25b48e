// Stand-in for Minecraft's Projectile.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import org.jetbrains.annotations.Nullable;

public abstract class Projectile extends Entity {
    private static final double DEGREES = Math.PI / 180.0D;
    @Nullable
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public void m_5602_(@Nullable Entity pOwner) {
        this.owner = pOwner;
    }

    @Nullable
    public Entity m_37282_() {
        return this.owner;
    }

    public void m_6686_(double pX, double pY, double pZ, float pVelocity, float pInaccuracy) {
        double spread = 0.0075D * pInaccuracy;
        Vec3 motion = new Vec3(pX, pY, pZ).m_82541_().m_82520_(this.f_19796_.m_188583_() * spread, this.f_19796_.m_188583_() * spread,
                this.f_19796_.m_188583_() * spread).m_82490_(pVelocity);
        this.m_20256_(motion);
        this.m_146922_((float) (Math.atan2(motion.f_82479_, motion.f_82481_) / DEGREES));
        this.m_146926_((float) (Math.atan2(motion.f_82480_, Math.hypot(motion.f_82479_, motion.f_82481_)) / DEGREES));
        this.f_19859_ = this.m_146908_();
        this.f_19860_ = this.m_146909_();
    }

    /** Shoots along the given pitch and yaw, in degrees, adding the shooter's own motion. */
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        this.m_6686_(-Math.sin(pY * DEGREES) * Math.cos(pX * DEGREES), -Math.sin((pX + pZ) * DEGREES), Math.cos(pY * DEGREES) * Math.cos(pX * DEGREES),
                pVelocity, pInaccuracy);
        Vec3 shooterMotion = pShooter.m_20184_();
        this.m_20256_(this.m_20184_().m_82520_(shooterMotion.f_82479_, pShooter.f_19861_ ? 0.0D : shooterMotion.f_82480_, shooterMotion.f_82481_));
    }

    protected void m_6532_(HitResult pResult) {
        if (pResult.m_6662_() == HitResult.Type.ENTITY)
            this.m_5790_((EntityHitResult) pResult);
        else if (pResult.m_6662_() == HitResult.Type.BLOCK)
            this.m_8060_((BlockHitResult) pResult);
    }

    protected void m_5790_(EntityHitResult pResult) {
    }

    /**
     * The body is empty in this stub, while Minecraft passes the hit on to the struck block's
     * state.
     */
    protected void m_8060_(BlockHitResult pResult) {
    }

    protected boolean m_5603_(Entity pTarget) {
        // Only living, alive targets count, while Minecraft accepts any alive, pickable,
        // non-spectator entity.
        return pTarget instanceof LivingEntity && pTarget.m_6084_();
    }
}
