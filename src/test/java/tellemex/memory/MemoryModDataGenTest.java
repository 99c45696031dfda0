/*
 * Runs the data generators into a temporary folder and compares each written file with the
 * expected model, blockstate or loot table. Files are first reduced to compact JSON. Each of the
 * five full blocks gets a cube_all model and a single-variant blockstate. Every one of the 17
 * registered blocks gets a loot table that drops its own item.
 */
package tellemex.memory;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.google.gson.JsonParser;

import net.minecraft.core.registries.BuiltInRegistries;
import standin.Launcher;

class MemoryModDataGenTest {
    private static final List<String> SAME_TEXTURED = List.of("wooden_box", "dark_limestone_ashlar", "eroded_off_white_ashlar", "light_red_clay_beaver_tail_tiles", "spruce_wood_planks");

    private static String json(Path file) throws IOException {
        // Parsing and then printing removes whitespace and indentation, so only the content and
        // key order are compared.
        return JsonParser.parseString(Files.readString(file)).toString();
    }

    private static List<String> files(Path folder) throws IOException {
        try (Stream<Path> files = Files.list(folder)) {
            // File names lose .json and are sorted, so the directory listing order doesn't matter.
            return files.map(file -> file.getFileName().toString().replace(".json", "")).sorted().toList();
        }
    }

    @Test
    void dataRunWritesModelsBlockstatesAndLootTables(@TempDir Path output) throws Exception {
        new Launcher().runData(output);

        Path assets = output.resolve("assets/memory");
        // Only the five full blocks may appear in the model and blockstate folders; no slab or
        // stairs files may be there.
        assertEquals(SAME_TEXTURED.stream().sorted().toList(), files(assets.resolve("models/block")));
        assertEquals(SAME_TEXTURED.stream().sorted().toList(), files(assets.resolve("blockstates")));
        for (String id : SAME_TEXTURED) {
            assertEquals("{\"parent\":\"minecraft:block/cube_all\",\"textures\":{\"all\":\"memory:block/" + id + "\"}}", json(assets.resolve("models/block/" + id + ".json")));
            assertEquals("{\"variants\":{\"\":{\"model\":\"memory:block/" + id + "\"}}}", json(assets.resolve("blockstates/" + id + ".json")));
        }

        Path lootTables = output.resolve("data/memory/loot_table/blocks");
        List<String> blocks = BuiltInRegistries.BLOCK.entrySet().stream().map(block -> block.getKey().location().getPath()).sorted().toList();
        assertEquals(17, blocks.size());
        // The loot folder must list exactly the registered block paths, no more and no fewer.
        assertEquals(blocks, files(lootTables));
        for (String id : blocks) {
            assertEquals("{\"type\":\"minecraft:block\",\"pools\":[{\"rolls\":1.0,\"entries\":[{\"type\":\"minecraft:item\",\"name\":\"memory:" + id + "\"}]}]}", json(lootTables.resolve(id + ".json")));
        }
    }
}
