/*
 * A GeckoLib-animated monster. setAttributes builds the map that MegamanClassic supplies for the
 * EXAMPLE type at attribute creation, and the single controller keeps a looping idle clip playing.
 * Apart from construction, it overrides nothing of Monster.
 */
package com.obsavel.megamanclassic.entity.custom;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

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
 * The example GeckoLib monster: 20 health, no AI goals, always playing its idle animation.
 */
public class ExampleEntity extends Monster implements IAnimatable {
    private final AnimationFactory factory = GeckoLibUtil.createFactory(this);

    public ExampleEntity(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * Registered for the EXAMPLE type on the mod bus; a living entity without attributes cannot be created.
     */
    public static AttributeSupplier setAttributes() {
        // Starts from Monster's base map and sets two entries, to 20.0 and 0.25.
        // MegamanClassicTest reads these back from a freshly created instance as health 20 and an
        // f_22279_ of 0.25.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 20.0D)
                .m_22268_(Attributes.f_22279_, 0.25D).m_22265_();
    }

    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        // Reapplies the same looping clip each time the controller asks, and CONTINUE keeps it
        // playing.
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.idle", ILoopType.EDefaultLoopTypes.LOOP));
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // A transition length of 0 switches clips without blending. The name "controller" is the
        // only controller this entity has.
        data.addAnimationController(new AnimationController<>(this, "controller", 0, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }
}
