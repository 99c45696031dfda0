// Stand-in for Minecraft 1.21.1 (stubs/, see README).
package net.minecraft.server.level;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.dimension.DimensionType;

/** A level of the stand-in world: only its dimension type, registered under the level's own id. */
public class ServerLevel {
    private final Holder<DimensionType> dimensionType;

    public ServerLevel(ResourceLocation id, double coordinateScale) {
        this.dimensionType = new Holder<>(new ResourceKey<>(ResourceLocation.withDefaultNamespace("dimension_type"), id), new DimensionType(coordinateScale));
    }

    public DimensionType dimensionType() {
        return dimensionType.value();
    }

    public Holder<DimensionType> dimensionTypeRegistration() {
        return dimensionType;
    }
}
