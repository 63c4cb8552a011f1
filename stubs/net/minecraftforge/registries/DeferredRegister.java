// Stand-in for Forge's DeferredRegister: entries under a mod id, put into their registry when it is registered on a bus.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.IEventBus;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

public record DeferredRegister<T>(Map<String, T> registry, String modid, Map<String, Supplier<? extends T>> entries) {
    public static <B> DeferredRegister<B> create(Map<String, B> registry, String modid) { return new DeferredRegister<>(registry, modid, new LinkedHashMap<>()); }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        entries.put(modid + ":" + name, supplier);
        return new RegistryObject<>(registry, modid + ":" + name);
    }

    /** Forge fills the registry when the bus fires its registry event; the console host has none, so it is filled here. */
    public void register(IEventBus bus) {
        entries.forEach((id, supplier) -> {
            registry.put(id, supplier.get());
            System.out.println("registered " + id);
        });
    }
}
