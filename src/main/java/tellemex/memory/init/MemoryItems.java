/*
 * Creates one block item for each block holder in MemoryBlocks, registered under the same "memory"
 * namespace. Every field goes through block, which names the item after the block's registry path.
 * The block itself is fetched only when item registration runs, after blocks have been created.
 */
package tellemex.memory.init;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@SuppressWarnings("unused")
public class MemoryItems
{
    /**
     * Must stay above the item fields. block() registers through it during this class's static
     * initialization and would otherwise see null.
     */
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(BuiltInRegistries.ITEM, "memory");

    public static final DeferredHolder<Item, BlockItem> ARCHED_BROWN_WOODEN_FRAME_WINDOW = block(MemoryBlocks.ARCHED_BROWN_WOODEN_FRAME_WINDOW);
    public static final DeferredHolder<Item, BlockItem> WOODEN_BOX = block(MemoryBlocks.WOODEN_BOX);
    public static final DeferredHolder<Item, BlockItem> DARK_LIMESTONE_ASHLAR = block(MemoryBlocks.DARK_LIMESTONE_ASHLAR);
    public static final DeferredHolder<Item, BlockItem> ERODED_OFF_WHITE_ASHLAR = block(MemoryBlocks.ERODED_OFF_WHITE_ASHLAR);
    public static final DeferredHolder<Item, BlockItem> ROOF_BLOCK = block(MemoryBlocks.ROOF_BLOCK);
    public static final DeferredHolder<Item, BlockItem> SPRUCE_WOOD_PLANKS = block(MemoryBlocks.SPRUCE_WOOD_PLANKS);
    public static final DeferredHolder<Item, BlockItem> SPRUCE_WOOD_PLANKS_SLAB = block(MemoryBlocks.SPRUCE_WOOD_PLANKS_SLAB);
    public static final DeferredHolder<Item, BlockItem> SPRUCE_WOOD_PLANKS_STAIRS = block(MemoryBlocks.SPRUCE_WOOD_PLANKS_STAIRS);
    public static final DeferredHolder<Item, BlockItem> WOODEN_BOX_SLAB = block(MemoryBlocks.WOODEN_BOX_SLAB);
    public static final DeferredHolder<Item, BlockItem> WOODEN_BOX_STAIRS = block(MemoryBlocks.WOODEN_BOX_STAIRS);
    public static final DeferredHolder<Item, BlockItem> LIGHT_RED_CLAY_BEAVER_TAIL_TILES_SLAB = block(MemoryBlocks.LIGHT_RED_CLAY_BEAVER_TAIL_TILES_SLAB);
    public static final DeferredHolder<Item, BlockItem> LIGHT_RED_CLAY_BEAVER_TAIL_TILES_STAIRS = block(MemoryBlocks.LIGHT_RED_CLAY_BEAVER_TAIL_TILES_STAIRS);
    public static final DeferredHolder<Item, BlockItem> DARK_LIMESTONE_ASHLAR_STAIRS = block(MemoryBlocks.DARK_LIMESTONE_ASHLAR_STAIRS);
    public static final DeferredHolder<Item, BlockItem> DARK_LIMESTONE_ASHLAR_SLAB = block(MemoryBlocks.DARK_LIMESTONE_ASHLAR_SLAB);
    public static final DeferredHolder<Item, BlockItem> ERODED_OFF_WHITE_ASHLAR_STAIRS = block(MemoryBlocks.ERODED_OFF_WHITE_ASHLAR_STAIRS);
    public static final DeferredHolder<Item, BlockItem> ERODED_OFF_WHITE_ASHLAR_SLAB = block(MemoryBlocks.ERODED_OFF_WHITE_ASHLAR_SLAB);
    public static final DeferredHolder<Item, BlockItem> HOUSE_DOOR = block(MemoryBlocks.HOUSE_DOOR);

    /**
     * getPath drops the namespace, so a block "memory:wooden_box" gives the item
     * "memory:wooden_box" through this registry. Two blocks sharing a path would collide, and the
     * second register call is rejected as a duplicate. block.get() is called only inside the
     * supplier because the block does not exist until block registration has run. Each item gets a
     * fresh default Item.Properties.
     */
    private static DeferredHolder<Item, BlockItem> block(final DeferredHolder<Block, ? extends Block> block)
    {
        return REGISTRY.register(block.getId().getPath(), () -> new BlockItem(block.get(), new Item.Properties()));
    }
}
