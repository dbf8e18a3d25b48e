/*
 * Drives a gravity-free bomb projectile. After each inherited m_8119_ call it checks f_19797_, and
 * when that reaches exactly 160 it explodes with power 3 without breaking blocks, then discards
 * itself. Both hit callbacks route to stick, which zeroes motion so the bomb stays where it hit;
 * the stuck flag limits the stuck sound to the first hit. GeckoLib animates it through one
 * controller whose predicate loops the idle clip.
 */
package com.obsavel.megamanclassic.entity.custom;

import com.obsavel.megamanclassic.sound.ModSounds;

import net.minecraft.sounds.SoundSource;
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
 * A bomb that flies straight, sticks to the first block or entity it hits, and explodes at tick 160 whether it stuck or
 * not.
 */
public class CrashBombEntity extends ThrowableProjectile implements IAnimatable {
    private final AnimationFactory factory = GeckoLibUtil.createFactory(this);
    private boolean stuck = false;

    public CrashBombEntity(EntityType<? extends ThrowableProjectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Equality fires this branch only once, and the discard inside it ends the bomb's life
        // there. RenderersTest sets this same counter to choose textures, with 130 giving frame 0,
        // 132 giving frame 1 and 131 giving frame 0 again.
        if (this.f_19797_ == 160) {
            // The explosion is made only where m_5776_ is false, while the discard below runs on
            // both sides.
            if (!this.f_19853_.m_5776_())
                this.f_19853_.m_46511_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), 3.0F, Explosion.BlockInteraction.NONE);
            this.m_146870_();
        }
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        super.m_5790_(pResult);
        this.stick();
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);
        this.stick();
    }

    // Stops where it hit; the stuck sound plays only the first time.
    private void stick() {
        // Zero motion together with the zero gravity below keeps the bomb at the hit point. Later
        // hits simply zero the motion again.
        this.m_20256_(Vec3.f_82478_);
        if (!this.stuck) {
            this.stuck = true;
            this.f_19853_.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), ModSounds.CRASH_BOMB_STUCK.get(), SoundSource.PLAYERS, 0.5F, 1F);
        }
    }

    // Flies straight: no gravity.
    @Override
    protected float m_7139_() {
        return 0.0F;
    }

    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        // Sets the same looping idle clip on every call and returns CONTINUE, so the clip never
        // stops.
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.crash_bomb.idle", ILoopType.EDefaultLoopTypes.LOOP));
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
