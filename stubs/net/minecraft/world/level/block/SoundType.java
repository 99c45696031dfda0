// Stand-in for Minecraft 1.21.1 (stubs/, see README).
package net.minecraft.world.level.block;

public enum SoundType {
    WOOD, STONE, DECORATED_POT
}
