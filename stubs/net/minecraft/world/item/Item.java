// Stand-in for Minecraft 1.21.1 (stubs/, see README).
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    private static final Map<Block, Item> BY_BLOCK = new HashMap<>();

    public Item(Properties properties) {
    }

    /**
     * Null for an unbound block here; Minecraft gives Items.AIR.
     */
    public static Item byBlock(Block block) {
        return BY_BLOCK.get(block);
    }

    static void bindBlock(Block block, Item item) {
        BY_BLOCK.put(block, item);
    }

    @Override
    public Item asItem() {
        return this;
    }

    public static class Properties {
    }
}
