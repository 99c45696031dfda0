/*
 * Loads the mod through the launcher and checks what it registered. There must be 17 blocks, each
 * with an item of the same id, and blast resistance shared by each slab and stairs pair. There
 * must also be a creative tab listing every item, and one required resource pack placed on top.
 */
package tellemex.memory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.block.Block;
import standin.Launcher;

class MemoryModTest {
    @Test
    void loadingRegistersBlocksItemsTabAndPack() throws Exception {
        Launcher launcher = new Launcher();

        List<String> blocks = BuiltInRegistries.BLOCK.entrySet().stream().map(block -> block.getKey().location().toString()).sorted().toList();
        List<String> items = BuiltInRegistries.ITEM.entrySet().stream().map(item -> item.getKey().location().toString()).sorted().toList();
        assertEquals(17, blocks.size());
        // Equal sorted id lists mean that every block has an item and that no item lacks a block.
        assertEquals(blocks, items);
        // Each stairs block stands up to blasts as its slab does.
        Map<String, Block> byId = BuiltInRegistries.BLOCK.entrySet().stream().collect(Collectors.toMap(block -> block.getKey().location().getPath(), Map.Entry::getValue));
        for (String id : List.of("wooden_box", "dark_limestone_ashlar", "eroded_off_white_ashlar", "light_red_clay_beaver_tail_tiles", "spruce_wood_planks")) {
            // A positive value rules out a pair that matches only because both fell back to air's
            // zero resistance.
            assertTrue(byId.get(id + "_slab").getExplosionResistance() > 0);
            assertEquals(byId.get(id + "_slab").getExplosionResistance(), byId.get(id + "_stairs").getExplosionResistance());
        }

        // Only the first registered tab is read, so this relies on the mod's tab being the only
        // one.
        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.entrySet().iterator().next().getValue();
        assertEquals("Memory", tab.getDisplayName().getString());
        // The ids are sorted before comparing, because the tab lists items in registration order
        // rather than by id.
        assertEquals(items, tab.getDisplayItems().stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()).toString()).sorted().toList());

        Pack pack = launcher.packs.getFirst();
        assertEquals(1, launcher.packs.size());
        assertEquals("mod/memory:resourcepacks/realistisch", pack.id());
        assertEquals("Възрожденски Изглед - 1.21.1", pack.title().getString());
        assertTrue(pack.required());
        assertEquals(Pack.Position.TOP, pack.position());
    }
}
