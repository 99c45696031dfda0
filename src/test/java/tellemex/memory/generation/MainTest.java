/*
 * Tests the stairs and slab generator by running Main in a separate JVM inside a temporary copy of
 * the project layout, with block names fed on stdin. The Java it wrote is then compiled and
 * loaded, and its JSON assets and lang entries are read. Call lets one public static generator
 * method run in such a process. Within a test, the runs share one project folder in order, so a
 * later run sees what an earlier one generated or deleted.
 */
package tellemex.memory.generation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import javax.tools.ToolProvider;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.google.gson.Gson;

import net.minecraft.world.level.block.Block;

class MainTest {
    /**
     * This path is relative to the working directory, so the tests must start from the project
     * root to read the real lang files.
     */
    private static final Path LANG = Path.of("src/main/resources/assets/memory/lang");

    /** Calls the generator method that its argument names, in the folder it is started in. */
    public static class Call {
        public static void main(String[] args) throws Exception {
            // getMethod with no parameter types finds only public methods that take no arguments.
            Main.class.getMethod(args[0]).invoke(null);
        }
    }

    /** Lays out the folders the generator writes into, with the project's lang files; returns the lang folder. */
    private static Path newProject(Path project) throws IOException {
        // These folders match the real project, so generated paths resolve under the temporary
        // copy.
        for (String folder : List.of("src/main/java/tellemex/memory/block/stairs", "src/main/java/tellemex/memory/block/slab", "src/main/resources/assets/memory/blockstates", "src/main/resources/assets/memory/models/block", "src/main/resources/assets/memory/models/item")) {
            Files.createDirectories(project.resolve(folder));
        }
        Path lang = Files.createDirectories(project.resolve(LANG));
        // Copies of the real lang files, so later key counts are measured against the project's
        // current entries.
        for (String file : List.of("en_us.json", "bg_bg.json")) Files.copy(LANG.resolve(file), lang.resolve(file));
        return lang;
    }

    /** Runs a main class in the project folder with this input, and checks that it only asked for blocks. */
    private static void run(Path project, String input, String... command) throws Exception {
        // Uses the same java executable and classpath as the test JVM, so the child can load Main
        // and the Minecraft classes.
        List<String> line = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp", System.getProperty("java.class.path")));
        line.addAll(List.of(command));
        Process main = new ProcessBuilder(line).directory(project.toFile()).redirectErrorStream(true).start();
        // Closing stdin after the one line signals the end of input to the child.
        try (OutputStream stdin = main.getOutputStream()) {
            stdin.write((input + "\n").getBytes(StandardCharsets.UTF_8));
        }
        // Error output is merged into this stream, so any exception text or extra line breaks this
        // equality; only the prompt is accepted.
        assertEquals("Write your blocks:", new String(main.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim());
        // The output is read before waitFor, so the child can't block on a full output pipe.
        assertEquals(0, main.waitFor());
    }

    @Test
    void generatesStairsAndSlabsThatBelongToTheProject(@TempDir Path project) throws Exception {
        Path lang = newProject(project);
        // "end" closes the list; Mossy_Tiles shows that mixed case becomes MossyTiles for classes
        // and mossy_tiles for ids.
        run(project, "granite_bricks Mossy_Tiles end", Main.class.getName());

        Path classes = Files.createDirectories(project.resolve("classes"));
        List<String> arguments = new ArrayList<>(List.of("-d", classes.toString(), "-cp", System.getProperty("java.class.path")));
        for (String block : List.of("GraniteBricks", "MossyTiles")) {
            arguments.add(project.resolve("src/main/java/tellemex/memory/block/stairs/" + block + "StairsBlock.java").toString());
            arguments.add(project.resolve("src/main/java/tellemex/memory/block/slab/" + block + "SlabBlock.java").toString());
        }
        // A return value of 0 means the generated sources compiled against the test classpath.
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, arguments.toArray(String[]::new)));
        assertTrue(Files.exists(classes.resolve("tellemex/memory/block/stairs/GraniteBricksStairsBlock.class")));
        assertTrue(Files.exists(classes.resolve("tellemex/memory/block/slab/MossyTilesSlabBlock.class")));
        // The stairs keep the blast resistance they are given, as the slab does.
        try (URLClassLoader loader = new URLClassLoader(new URL[] {classes.toUri().toURL()}, Main.class.getClassLoader())) {
            // The loader's parent is Main's loader, so Block is the same class on both sides and
            // the cast holds.
            assertEquals(6f, ((Block) loader.loadClass("tellemex.memory.block.stairs.GraniteBricksStairsBlock").getConstructor().newInstance()).getExplosionResistance());
        }

        Path assets = project.resolve("src/main/resources/assets/memory");
        for (String id : List.of("granite_bricks", "mossy_tiles")) {
            for (String type : List.of("stairs", "slab")) {
                assertTrue(Files.exists(assets.resolve("models/block/" + id + "_" + type + ".json")));
                // Only substrings are checked, so the formatting of generated JSON is free, except
                // that the item model check expects a space after the colon.
                assertTrue(Files.readString(assets.resolve("blockstates/" + id + "_" + type + ".json")).contains("\"memory:block/" + id + "_" + type + "\""));
                assertTrue(Files.readString(assets.resolve("models/item/" + id + "_" + type + ".json")).contains("\"parent\": \"memory:block/" + id + "_" + type + "\""));
            }
        }
        for (String file : List.of("en_us.json", "bg_bg.json")) {
            Map<?, ?> names = new Gson().fromJson(Files.readString(lang.resolve(file)), Map.class);
            assertEquals("Granite Bricks Stairs", names.get("block.memory.granite_bricks_stairs"));
            assertEquals("Mossy Tiles Slab", names.get("block.memory.mossy_tiles_slab"));
            // Two blocks, each with a stairs and a slab name, add 4 keys to each lang file and
            // change nothing else.
            assertEquals(new Gson().fromJson(Files.readString(LANG.resolve(file)), Map.class).size() + 4, names.size());
        }
    }

    @Test
    void namesAndInsertion(@TempDir Path folder) throws IOException {
        // Underscores split words, doubled and trailing ones are dropped, and each word is
        // capitalized with the rest lowercased: cut, RED and sandstone give CutRedSandstone.
        assertEquals("CutRedSandstone", Main.capitalizeFirstLetter("cut_RED__sandstone_"));
        // A space goes before each capital after the first letter.
        assertEquals("Cut Red Sandstone", Main.separateWords("CutRedSandstone"));

        // A file shorter than the offset is written back unchanged.
        Path file = Files.writeString(folder.resolve("short.json"), "{\n");
        // The file holds the single line "{" and the offset is 2, so nothing is inserted; the line
        // comes back ended with the platform line separator.
        Main.writeInFile(file.toString(), "  \"key\": \"value\",", 2);
        assertEquals("{" + System.lineSeparator(), Files.readString(file));
    }

    @Test
    void generatesStairsAloneAndDeletesGeneratedBlocks(@TempDir Path project) throws Exception {
        Path lang = newProject(project);
        // Main makes granite stairs and a slab, and generateStairs makes cut sandstone stairs
        // alone; the two delete calls then remove the granite files.
        run(project, "granite_bricks end", Main.class.getName());
        run(project, "cut_sandstone end", Call.class.getName(), "generateStairs");
        run(project, "granite_bricks end", Call.class.getName(), "deleteGeneratedStairs");
        run(project, "granite_bricks end", Call.class.getName(), "deleteGeneratedSlab");

        try (Stream<Path> files = Files.walk(project.resolve("src"))) {
            // The walk covers everything under src and ignores case, so no granite source or asset
            // file may remain.
            assertEquals(List.of(), files.filter(file -> file.getFileName().toString().toLowerCase().startsWith("granite")).toList());
        }
        assertTrue(Files.exists(project.resolve("src/main/java/tellemex/memory/block/stairs/CutSandstoneStairsBlock.java")));
        for (String file : List.of("en_us.json", "bg_bg.json")) {
            Map<?, ?> names = new Gson().fromJson(Files.readString(lang.resolve(file)), Map.class);
            assertEquals("Cut Sandstone Stairs", names.get("block.memory.cut_sandstone_stairs"));
            // Only +1, because granite's two names were removed along with its files and only the
            // cut sandstone stairs name stays.
            assertEquals(new Gson().fromJson(Files.readString(LANG.resolve(file)), Map.class).size() + 1, names.size());
        }
    }
}
