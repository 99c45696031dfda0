// Stand-in for Minecraft 1.21.1 (stubs/, see README).
package net.minecraft.core;

public interface HolderLookup {
    /** The registries that data providers look values up in; the mod's providers look up none. */
    interface Provider {
    }
}
