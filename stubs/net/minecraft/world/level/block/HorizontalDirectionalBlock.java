// Stand-in for Minecraft 1.21.1 (stubs/, see README).
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.properties.Property;

public abstract class HorizontalDirectionalBlock extends Block {
    /**
     * Name only; Minecraft's lists horizontal directions.
     */
    public static final Property<Direction> FACING = new Property<>("facing");

    protected HorizontalDirectionalBlock(Properties properties) {
        super(properties);
    }
}
