// Stand-in for Forge's DeferredRegister: entries are made when their registry's RegisterEvent fires on the mod bus.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DeferredRegister<T> {
    private final IForgeRegistry<T> registry;
    private final String modid;
    private final Map<RegistryObject<? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
    private boolean seenRegisterEvent;

    private DeferredRegister(IForgeRegistry<T> pRegistry, String pModid) {
        this.registry = pRegistry;
        this.modid = pModid;
    }

    public static <B> DeferredRegister<B> create(IForgeRegistry<B> pRegistry, String pModid) {
        return new DeferredRegister<>(pRegistry, pModid);
    }

    public <I extends T> RegistryObject<I> register(String pName, Supplier<? extends I> pSupplier) {
        if (this.seenRegisterEvent)
            throw new IllegalStateException("Cannot register new entries to DeferredRegister after RegisterEvent has been fired.");
        // A repeated name is not rejected here, unlike Forge, which throws at once; the duplicate
        // only fails later in ForgeRegistry.register.
        RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(this.modid, pName));
        this.entries.put(object, pSupplier);
        return object;
    }

    public void register(IEventBus pBus) {
        pBus.register(this);
    }

    @SuppressWarnings("unchecked")
    @SubscribeEvent
    public void addEntries(RegisterEvent pEvent) {
        if (pEvent.getForgeRegistry() != this.registry)
            return;
        this.seenRegisterEvent = true;
        this.entries.forEach((object, supplier) -> {
            T value = supplier.get();
            this.registry.register(object.getId(), value);
            ((RegistryObject<T>) object).value = value;
        });
    }
}
