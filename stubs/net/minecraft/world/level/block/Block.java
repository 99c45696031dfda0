// Stand-in for Minecraft 1.21.1 (stubs/, see README).
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;

public class Block extends BlockBehaviour implements ItemLike {
    private final BlockState defaultState = new BlockState(this);

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
    }

    public float getExplosionResistance() {
        return explosionResistance;
    }

    public final BlockState defaultBlockState() {
        return defaultState;
    }

    /**
     * Always NONE here, ignoring the mapColor setting that Minecraft's block reports.
     */
    public MapColor defaultMapColor() {
        return MapColor.NONE;
    }

    /** The block's item, once one is made for it. */
    @Override
    public Item asItem() {
        return Item.byBlock(this);
    }
}
