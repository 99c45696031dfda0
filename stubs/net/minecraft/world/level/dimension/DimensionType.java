// Stand-in for Minecraft 1.21.1 (stubs/, see README).
package net.minecraft.world.level.dimension;

public record DimensionType(double coordinateScale) {
}
