// Stand-in for NeoForge 21.1 (stubs/, see README).
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** An entry of a DeferredRegister: its id at once, its value once the registry has fired. */
public class DeferredHolder<R, T extends R> implements Supplier<T> {
    private final ResourceKey<R> key;
    private R value;

    protected DeferredHolder(ResourceKey<R> key) {
        this.key = key;
    }

    /**
     * Set from outside, whereas NeoForge's holder finds its value in the registry.
     */
    void bind(R value) {
        this.value = value;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        if (value == null) throw new NullPointerException("Trying to access unbound value: " + key.location());
        return (T) value;
    }

    public R value() {
        return get();
    }

    public ResourceKey<R> getKey() {
        return key;
    }

    public ResourceLocation getId() {
        return key.location();
    }
}
