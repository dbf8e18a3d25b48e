// Stand-in for GeckoLib's AnimationBuilder: keeps the animation names.
package software.bernie.geckolib3.core.builder;

import java.util.ArrayList;
import java.util.List;

public class AnimationBuilder {
    public final List<String> animationNames = new ArrayList<>();

    public AnimationBuilder addAnimation(String pAnimationName, ILoopType pLoopType) {
        // The loop type is dropped; GeckoLib keeps it with the name.
        this.animationNames.add(pAnimationName);
        return this;
    }
}
