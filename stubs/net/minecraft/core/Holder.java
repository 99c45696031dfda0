// Stand-in for Minecraft 1.21.1 (stubs/, see README).
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

/** A registered value with its id. */
public class Holder<T> {
    private final ResourceKey<T> key;
    private final T value;

    public Holder(ResourceKey<T> key, T value) {
        this.key = key;
        this.value = value;
    }

    public ResourceKey<T> getKey() {
        return key;
    }

    public T value() {
        return value;
    }
}
