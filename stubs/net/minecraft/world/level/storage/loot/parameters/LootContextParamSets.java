// Stand-in for Minecraft 1.21.1 (stubs/, see README).
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.ResourceLocation;

/** The loot context kinds, by the name that a table's "type" gives. */
public class LootContextParamSets {
    public static final ResourceLocation BLOCK = ResourceLocation.withDefaultNamespace("block");
}
