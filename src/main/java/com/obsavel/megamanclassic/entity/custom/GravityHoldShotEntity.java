package com.obsavel.megamanclassic.entity.custom;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

/**
 * The uncharged gravity hold shot: 4 damage to what it hits.
 */
public class GravityHoldShotEntity extends ThrowableProjectile {
    public GravityHoldShotEntity(EntityType<? extends ThrowableProjectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // A shot that hit nothing is gone 60 ticks after it was fired.
        if (this.f_19797_ >= 60)
            this.m_146870_();
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        super.m_5790_(pResult);
        // The damage source is built from this shot and m_37282_(). The damage is a fixed 4, and
        // the shot is removed straight after, so it hits only once.
        pResult.m_82443_().m_6469_(DamageSource.m_19361_(this, this.m_37282_()), 4);
        this.m_146870_();
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);
        // A block hit removes the shot with no other effect.
        this.m_146870_();
    }

    // Flies straight: no gravity.
    @Override
    protected float m_7139_() {
        return 0.0F;
    }
}
