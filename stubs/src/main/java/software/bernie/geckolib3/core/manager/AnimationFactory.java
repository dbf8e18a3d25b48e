// Stand-in for GeckoLib's AnimationFactory.
package software.bernie.geckolib3.core.manager;

import java.util.HashMap;
import java.util.Map;

import software.bernie.geckolib3.core.IAnimatable;

public class AnimationFactory {
    private final IAnimatable animatable;
    private final Map<Integer, AnimationData> animationDataMap = new HashMap<>();

    public AnimationFactory(IAnimatable pAnimatable) {
        this.animatable = pAnimatable;
    }

    /** The first call for an id lets the animatable register its controllers. */
    public AnimationData getOrCreateAnimationData(int pUniqueId) {
        return this.animationDataMap.computeIfAbsent(pUniqueId, id -> {
            AnimationData data = new AnimationData();
            this.animatable.registerControllers(data);
            return data;
        });
    }
}
