// Stand-in for Minecraft 1.21.1 (stubs/, see README).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class StairBlock extends Block {
    private final Block base;

    public StairBlock(BlockState baseState, Properties properties) {
        super(properties);
        this.base = baseState.getBlock();
    }

    /** Stairs take the blast resistance of the block they are built on. */
    @Override
    public float getExplosionResistance() {
        return base.getExplosionResistance();
    }
}
