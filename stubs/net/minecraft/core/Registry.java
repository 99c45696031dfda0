// Stand-in for Minecraft 1.21.1 (stubs/, see README).
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * A plain class here; Minecraft's Registry is an interface whose registries freeze after startup,
 * unlike this stub.
 */
public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceKey<T>, T> entries = new LinkedHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    public ResourceKey<? extends Registry<T>> key() {
        return key;
    }

    public void register(ResourceKey<T> id, T value) {
        if (entries.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate id " + id.location() + " in " + key.location());
    }

    /** The id of a registered value, or null. */
    public ResourceLocation getKey(T value) {
        return entries.entrySet().stream().filter(entry -> entry.getValue() == value).map(entry -> entry.getKey().location()).findFirst().orElse(null);
    }

    public Set<Map.Entry<ResourceKey<T>, T>> entrySet() {
        return entries.entrySet();
    }
}
