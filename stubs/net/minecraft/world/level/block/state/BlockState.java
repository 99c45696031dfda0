// Stand-in for Minecraft 1.21.1 (stubs/, see README). The stand-in's blocks declare no properties, so each has one state.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockState {
    private final Block owner;

    public BlockState(Block owner) {
        this.owner = owner;
    }

    public Block getBlock() {
        return owner;
    }

    public <T extends Comparable<T>> T getValue(Property<T> property) {
        throw new IllegalArgumentException("Cannot get property " + property.name() + " as it does not exist in " + owner);
    }
}
