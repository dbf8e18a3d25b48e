// Stand-in for GeckoLib's AnimationEvent.
package software.bernie.geckolib3.core.event.predicate;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;

public class AnimationEvent<T extends IAnimatable> {
    private final AnimationController<T> controller;

    /**
     * Holds only the controller, with no tick or movement data.
     */
    public AnimationEvent(AnimationController<T> pController) {
        this.controller = pController;
    }

    public AnimationController<T> getController() {
        return this.controller;
    }
}
