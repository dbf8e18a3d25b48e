// Stand-in for GeckoLib's AnimationController: runs its predicate, plays nothing.
package software.bernie.geckolib3.core.controller;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;

public class AnimationController<T extends IAnimatable> {
    private final IAnimationPredicate<T> animationPredicate;
    public AnimationBuilder currentAnimation = new AnimationBuilder();

    public AnimationController(T pAnimatable, String pName, float pTransitionLengthTicks, IAnimationPredicate<T> pAnimationPredicate) {
        // Keeps only the predicate; the animatable, name and transition length are ignored.
        this.animationPredicate = pAnimationPredicate;
    }

    public void setAnimation(AnimationBuilder pBuilder) {
        this.currentAnimation = pBuilder;
    }

    /** One tick of the controller: what its predicate says. */
    public PlayState process() {
        return this.animationPredicate.test(new AnimationEvent<>(this));
    }

    public interface IAnimationPredicate<P extends IAnimatable> {
        PlayState test(AnimationEvent<P> pEvent);
    }
}
