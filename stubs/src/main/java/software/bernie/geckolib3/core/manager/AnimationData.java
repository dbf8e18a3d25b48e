// Stand-in for GeckoLib's AnimationData.
package software.bernie.geckolib3.core.manager;

import java.util.ArrayList;
import java.util.List;

import software.bernie.geckolib3.core.controller.AnimationController;

public class AnimationData {
    public final List<AnimationController<?>> controllers = new ArrayList<>();

    public void addAnimationController(AnimationController<?> pController) {
        // A list, not GeckoLib's name-keyed map.
        this.controllers.add(pController);
    }
}
