// Stand-in for Forge's FMLJavaModLoadingContext.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
    private static FMLJavaModLoadingContext current;
    private final IEventBus modEventBus;

    public FMLJavaModLoadingContext(IEventBus pModEventBus) {
        this.modEventBus = pModEventBus;
    }

    /** The context of the mod being constructed; the loader sets it first. */
    public static FMLJavaModLoadingContext get() {
        return current;
    }

    public static void set(FMLJavaModLoadingContext pContext) {
        current = pContext;
    }

    public IEventBus getModEventBus() {
        return this.modEventBus;
    }
}
