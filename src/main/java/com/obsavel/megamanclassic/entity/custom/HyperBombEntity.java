/*
 * Drives a bomb that keeps default gravity, since it has no m_7139_ override, so it arcs until a
 * hit callback calls stop. stop zeroes motion and turns gravity off through m_20242_. The bomb
 * keeps its own timeLived counter, raised after each inherited m_8119_ call, and at exactly 60 it
 * explodes with power 2 without breaking blocks and discards itself. The renderer reads timeLived
 * to choose its texture.
 */
package com.obsavel.megamanclassic.entity.custom;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.builder.ILoopType;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.util.GeckoLibUtil;

/**
 * A thrown bomb that falls with normal gravity, stops on the first block or entity it hits, and explodes 60 ticks after
 * it was thrown.
 */
public class HyperBombEntity extends ThrowableProjectile implements IAnimatable {
    private final AnimationFactory factory = GeckoLibUtil.createFactory(this);
    // Ticks lived; the texture blinks after 30 and the bomb explodes at 60.
    public int timeLived = 0;

    public HyperBombEntity(EntityType<? extends ThrowableProjectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Counted separately from f_19797_ and kept public so the renderer and tests can read and
        // set it. RenderersTest expects texture 0 at 30 and texture 1 at 32.
        this.timeLived++;
        if (this.timeLived == 60) {
            // The explosion is created only where m_5776_ is false, but the discard runs on both
            // sides.
            if (!this.f_19853_.m_5776_())
                this.f_19853_.m_46511_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), 2.0F, Explosion.BlockInteraction.NONE);
            this.m_146870_();
        }
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        super.m_5790_(pResult);
        this.stop();
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);
        this.stop();
    }

    // Stays where it hit: no motion and no gravity from then on.
    private void stop() {
        this.m_20256_(Vec3.f_82478_);
        // Without this, zeroed motion plus default gravity would start the bomb falling again
        // after an entity hit.
        this.m_20242_(true);
    }

    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.hyper_bomb.idle", ILoopType.EDefaultLoopTypes.LOOP));
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        data.addAnimationController(new AnimationController<>(this, "controller", 0, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }
}
