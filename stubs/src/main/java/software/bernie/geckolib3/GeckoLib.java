// Stand-in for GeckoLib's GeckoLib class.
package software.bernie.geckolib3;

public class GeckoLib {
    public static boolean hasInitialized;

    /** The real library registers here the reload listener that loads geo and animation files. */
    public static void initialize() {
        hasInitialized = true;
    }
}
