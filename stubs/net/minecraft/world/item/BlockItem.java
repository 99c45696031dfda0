// Stand-in for Minecraft 1.21.1 (stubs/, see README).
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    public BlockItem(Block block, Properties properties) {
        super(properties);
        bindBlock(block, this);
    }
}
