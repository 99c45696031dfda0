/*
 * Generates Minecraft stairs and slab blocks from block names typed on standard input. For each
 * name it writes a Java block class, JSON block models, blockstates and item models. It then
 * splices registration and translation lines into existing init and lang files at fixed distances
 * from their ends. Every generator reads the static currentBlock rather than taking the name as a
 * parameter, so that field must be set before any of them runs: main sets it per name, while
 * generateStairs and the delete methods set it to the newest name read. The delete methods remove
 * generated files and drop spliced lines by exact whole-line match, so their strings must stay
 * identical to the ones the generators insert.
 */
package tellemex.memory.generation;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class Main {
    /**
     * Shared by every call to enterBlockData, so repeated calls keep reading tokens from the same
     * standard-input stream.
     */
    public static Scanner sc = new Scanner(System.in);
    /**
     * Names accumulate across calls to enterBlockData and are never cleared, so getLast returns
     * the newest name while older ones stay in the list.
     */
    public static ArrayList<String> blocks = new ArrayList<>();
    /**
     * Read by every generator to build file paths, class names and JSON ids; it holds the
     * lower-case, underscore-separated block name, such as "cut_red_sandstone".
     */
    static String currentBlock;

    /**
     * Reads names until "end", then runs the full stairs-and-slab generation once per name, with
     * the same fixed block properties for every name.
     */
    public static void main(String[] args) throws IOException {
            enterBlockData();
            for (String block : blocks) {
                // Set before each generation because every generator reads this static field, not
                // the loop variable.
                currentBlock = block;

                // A new model specification is built for each name because the block-model
                // generators can overwrite its texture fields; a shared instance would carry one
                // block's textures over to the next.
                generateClassesWithArgs(new BlockSpecifications(true, SoundType.STONE.getSoundType(), true, NoteBlockInstrument.BASEDRUM.getNoteBlockInstrument(), false, ".instabreak()", false, ".noCollision()", false, ".noOcclusion()", false, ".ignitedByLava()", false, ".replaceable()", false, BeaconColor.PINK,
                        false, 15, false, 0.1f, false, 0.1f, false, 0.1f, true, 1.5f, true, 6f, true), new BlockModelSpecifications("solid", "memory", block, block, block, block, true, block), BlockTags.NO_TAG, MineableTags.NONE,
                        block, block, true, false
                );
            }
    }

    /**
     * Both class files are written first, so a failed class write, which is rethrown, stops the
     * run before any models or spliced lines exist. Both model generators may overwrite the
     * texture fields of the shared model specification with the same single-texture value, so
     * running stairs before slab gives the same result either way.
     */
    public static void generateClassesWithArgs(BlockSpecifications blockSpecifications, BlockModelSpecifications blockModelSpecifications, BlockTags blockTag, MineableTags mineableTag, String blockMaterial, String blockElement, boolean addBlockElementRecipe, boolean addStonecutterRecipe) throws IOException {
        // StairBlock takes a base block state before its properties, so stairs get the air-state
        // prefix and the Blocks import; SlabBlock takes only properties, so both strings are empty
        // for slabs.
        generateClass("stairs", "stair", "Blocks.AIR.defaultBlockState(), " , "\nimport net.minecraft.world.level.block.Blocks;", blockSpecifications);
        generateClass("slab", "slab", "" , "", blockSpecifications);
        generateStairsBlockModels(blockModelSpecifications);
        generateSlabBlockModels(blockModelSpecifications);
        generateStairsBlockstates();
        generateSlabBlockstates();
        generateItemModels("stairs");
        generateItemModels("slab");
        generateStairsFileAdditions(blockTag, mineableTag);
        generateSlabFileAdditions(blockTag, mineableTag);
    }

    /**
     * Writes one Java source for the current block that extends a vanilla block class. type
     * chooses the package, folder and class suffix, typeImportClass chooses the superclass
     * ("stair" gives StairBlock), blockstateString is pasted in as the leading constructor
     * argument, and blocksImport is pasted in as an extra import.
     */
    public static void generateClass(String type, String typeImportClass, String blockstateString, String blocksImport, BlockSpecifications specifications) {
        // The class name must match the file name for the generated source to compile. For block
        // "cut_red_sandstone" and type "stairs" this gives CutRedSandstoneStairsBlock.java. The
        // directory must already exist, or the write fails and the run stops here.
        String filePath = "src/main/java/tellemex/memory/block/" + type + "/" + capitalizeFirstLetter(currentBlock) + capitalizeFirstLetter(type) + "Block.java";
        // An IOException is rethrown, so a missing directory stops the run before any registration
        // lines are spliced into the init and lang files.
        try (FileWriter w = new FileWriter(filePath)
        ) {
            // blocksImport starts with its own newline, and the constructor chain is built by
            // appending each specification's builder call in a fixed order onto
            // BlockBehaviour.Properties.of(). Stairs keep their own blast resistance, which StairBlock
            // would take from the air base state.
            w.write("package tellemex.memory.block." + type + ";\n" +
                    blocksImport +
                    "\nimport net.minecraft.world.level.block." + capitalizeFirstLetter(typeImportClass) + "Block;\n" +
                    "import net.minecraft.world.level.block.SoundType;\n" +
                    "import net.minecraft.world.level.block.state.BlockBehaviour;\n" +
                    "import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;" +
                    specifications.beaconColoring.getSpecificationImports() +
                    "\n\npublic class " + capitalizeFirstLetter(currentBlock) + capitalizeFirstLetter(type) + "Block extends " + capitalizeFirstLetter(typeImportClass) + "Block {\n" +
                    "     public " + capitalizeFirstLetter(currentBlock) + capitalizeFirstLetter(type) + "Block() {\n" +
                    "         super(" +
                    blockstateString +
                    "BlockBehaviour.Properties.of()" +
                    specifications.noteBlockInstrument.getSpecificationString() +
                    specifications.soundType.getSpecificationString() +
                    specifications.instabreak.getSpecificationString() +
                    specifications.noCollisionBox.getSpecificationString() +
                    specifications.noOcclusionXray.getSpecificationString() +
                    specifications.lavaIgnition.getSpecificationString() +
                    specifications.replaceable.getSpecificationString() +
                    specifications.lightLevel.getSpecificationString() +
                    specifications.jumpMultiplier.getSpecificationString() +
                    specifications.frictionSlipperiness.getSpecificationString() +
                    specifications.speedMultiplier.getSpecificationString() +
                    specifications.destroyTime.getSpecificationString() +
                    specifications.explosionResistance.getSpecificationString() +
                    specifications.requiresCorrectToolForDrops.getSpecificationString() +
                    ");\n     }\n\n" +
                    (type.equals("stairs") ? "     @Override\n     public float getExplosionResistance() {\n         return explosionResistance;\n     }\n\n" : "") +
                    specifications.beaconColoring.specificationString.getCurrentState() +
                    "\n}");
        } catch (IOException throwables) {
            // Wrapping the exception keeps generateClass free of a throws clause, while the
            // failure still propagates through generateClassesWithArgs and out of main.
            throw new UncheckedIOException(throwables);
        }
    }

    /**
     * Writes the bottom, double and top slab models for the current block. The names it produces
     * must match the three model ids that generateSlabBlockstates refers to.
     */
    public static void generateSlabBlockModels(BlockModelSpecifications blockModelSpecifications) {
        // The two arrays are parallel and indexed by i. For i = 1 the file is
        // <block>_slab_full.json with parent block/cube_bottom_top, which is the model for a
        // double slab.
        String[] blockBaseModel = {"slab", "cube_bottom_top", "slab_top"};
        String[] filePathModel = {"", "_full", "_top"};
        for (int i = 0; i < 3; i++) {
            String filePath = "src/main/resources/assets/memory/models/block/" + currentBlock + "_slab" + filePathModel[i] + ".json";
            // A failure to open or write one model is ignored, and the loop goes on to the next
            // model.
            try (FileWriter w = new FileWriter(filePath)) {
                // When the single-texture flag is set, all four texture fields of the caller's
                // object are overwritten, and they stay changed after return. Running this on
                // every pass of the loop gives the same values each time.
                if (blockModelSpecifications.singleTexture.specificationBoolean){
                    String currentState = blockModelSpecifications.singleTexture.specificationString.getCurrentState();
                    blockModelSpecifications.textureTop = currentState;
                    blockModelSpecifications.textureSide = currentState;
                    blockModelSpecifications.textureParticle = currentState;
                    blockModelSpecifications.textureBottom = currentState;
                }

                // Each texture reference has the form folder + ":block/" + name. For example,
                // folder "minecraft" and name "cut_red_sandstone" give
                // "minecraft:block/cut_red_sandstone".
                w.write("{\n" +
                        "   \"parent\": \"block/" + blockBaseModel[i] + "\",\n" +
                        "   \"textures\": {\n" +
                        "     \"particle\": \"" + blockModelSpecifications.textureFolderLocation + ":block/" + blockModelSpecifications.textureParticle + "\",\n" +
                        "     \"bottom\": \"" + blockModelSpecifications.textureFolderLocation + ":block/" + blockModelSpecifications.textureBottom + "\",\n" +
                        "     \"top\": \"" + blockModelSpecifications.textureFolderLocation + ":block/" + blockModelSpecifications.textureTop + "\",\n" +
                        "     \"side\": \"" + blockModelSpecifications.textureFolderLocation + ":block/" + blockModelSpecifications.textureSide + "\"\n" +
                        "   },\n" +
                        "   \"render_type\": \""  + blockModelSpecifications.renderType + "\"\n" +
                        "}");
            } catch (IOException throwables) {
            }
        }
    }

    /**
     * Maps the slab's type property to models: bottom to <block>_slab, top to <block>_slab_top,
     * double to <block>_slab_full. These are exactly the names generateSlabBlockModels writes.
     */
    public static void generateSlabBlockstates() {
        String filePath = "src/main/resources/assets/memory/blockstates/" + currentBlock + "_slab.json";
        try (FileWriter w = new FileWriter(filePath)) {
            w.write("{\n" +
                    "   \"variants\": {\n" +
                    "       \"type=bottom\": {\n" +
                    "           \"model\": \"memory:block/" + currentBlock + "_slab\"\n" +
                    "       \n},\n" +
                    "       \"type=top\": {\n" +
                    "           \"model\": \"memory:block/" + currentBlock + "_slab_top\"\n" +
                    "       },\n" +
                    "       \"type=double\": {\n" +
                    "           \"model\": \"memory:block/" + currentBlock + "_slab_full\"\n" +
                    "       }\n" +
                    "   }\n" +
                    "}");
        } catch (IOException throwables) {
        }
    }

    /**
     * The parent is the block model named <block>_<type>, so a stairs item shows the straight
     * stairs model and a slab item shows the bottom slab model. Only the third-person transform is
     * overridden: rotation 10, -45, 170, translation 0, 1.5, -2.75 and scale 0.375 on each axis.
     */
    public static void generateItemModels(String type) {
        String filePath = "src/main/resources/assets/memory/models/item/" + currentBlock + "_" + type + ".json";

        try (FileWriter w = new FileWriter(filePath)) {
            w.write("{\n" +
                    "  \"parent\": \"memory:block/" + currentBlock + "_" + type + "\",\n" +
                    "  \"display\": {\n" +
                    "    \"thirdperson\": {\n" +
                    "      \"rotation\": [\n" +
                    "        10,\n" +
                    "        -45,\n" +
                    "        170\n" +
                    "      ],\n" +
                    "      \"translation\": [\n" +
                    "        0,\n" +
                    "        1.5,\n" +
                    "        -2.75\n" +
                    "      ],\n" +
                    "\n" +
                    "      \"scale\": [\n" +
                    "        0.375,\n" +
                    "        0.375,\n" +
                    "        0.375\n" +
                    "      ]\n" +
                    "    }\n" +
                    "  }\n" +
                    "}");
        } catch (IOException throwables) {
        }
    }

    /**
     * Writes a loot table that drops one slab item. The set_count function raises this to 2 when
     * the broken block's type property is double, and explosion_decay applies on top.
     */
    public static void generateSlabLootTables() {
        String filePath = "src/main/resources/data/memory/loot_table/blocks/" + currentBlock + "_slab.json";

        try (FileWriter w = new FileWriter(filePath)) {
            w.write("{\n" +
                    "  \"type\": \"minecraft:block\",\n" +
                    "  \"random_sequence\": \"memory:blocks/" + currentBlock + "_slab\",\n" +
                    "  \"pools\": [\n" +
                    "    {\n" +
                    "      \"rolls\": 1.0,\n" +
                    "      \"entries\": [\n" +
                    "        {\n" +
                    "          \"type\": \"minecraft:item\",\n" +
                    "          \"name\": \"memory:" + currentBlock + "_slab\",\n" +
                    "          \"functions\": [\n" +
                    "            {\n" +
                    "              \"conditions\": [\n" +
                    "                {\n" +
                    "                  \"condition\": \"minecraft:block_state_property\",\n" +
                    "                  \"block\": \"memory:" + currentBlock + "_slab\",\n" +
                    "                  \"properties\": {\n" +
                    "                    \"type\": \"double\"\n" +
                    "                  }\n" +
                    "                }\n" +
                    "              ],\n" +
                    "              \"count\": 2.0,\n" +
                    "              \"function\": \"minecraft:set_count\"\n" +
                    "            },\n" +
                    "            {\n" +
                    "              \"function\": \"minecraft:explosion_decay\"\n" +
                    "            }\n" +
                    "          ]\n" +
                    "        }\n" +
                    "      ]\n" +
                    "    }\n" +
                    "  ]\n" +
                    "}");
        } catch (IOException throwables) {
        }
    }

    /**
     * Writes a shaped recipe in which one row of three blockMaterial items gives 6 slabs.
     * Optionally it also writes the same recipe with blockElement, and a stonecutting recipe in
     * which one blockMaterial gives 2 slabs.
     */
    public static void generateSlabRecipes(boolean addBlockElementRecipe, String blockElement, boolean addStonecutterRecipe, String blockMaterial) {
        String filePath = "src/main/resources/data/memory/recipe/" + currentBlock + "_slab_recipe.json";

        // The optional recipes are written inside this try, so they are written only if the main
        // recipe file opened and was written; a failure there skips both optional files.
        try (FileWriter w = new FileWriter(filePath)) {
            w.write("{\n" +
                    "  \"type\": \"minecraft:crafting_shaped\",\n" +
                    "  \"category\": \"building\",\n" +
                    "  \"pattern\": [\n" +
                    "    \"aaa\"\n" +
                    "  ],\n" +
                    "  \"key\": {\n" +
                    "    \"a\": {\n" +
                    "      \"item\": \"minecraft:" + blockMaterial + "\"\n" +
                    "    }\n" +
                    "  },\n" +
                    "  \"result\": {\n" +
                    "    \"id\": \"memory:" + currentBlock + "_slab\",\n" +
                    "    \"count\": 6\n" +
                    "  }\n" +
                    "}");

            // filePath is reused for the optional file; the main recipe has already been written
            // under the earlier path.
            if (addBlockElementRecipe) {
                filePath = "src/main/resources/data/memory/recipe/" + currentBlock + "_slab_element_recipe.json";
                try (FileWriter s = new FileWriter(filePath)) {
                    s.write("{\n" +
                            "  \"type\": \"minecraft:crafting_shaped\",\n" +
                            "  \"category\": \"building\",\n" +
                            "  \"pattern\": [\n" +
                            "    \"aaa\"\n" +
                            "  ],\n" +
                            "  \"key\": {\n" +
                            "    \"a\": {\n" +
                            "      \"item\": \"minecraft:" + blockElement + "\"\n" +
                            "    }\n" +
                            "  },\n" +
                            "  \"result\": {\n" +
                            "    \"id\": \"memory:" + currentBlock + "_slab\",\n" +
                            "    \"count\": 6\n" +
                            "  }\n" +
                            "}");
                } catch (IOException throwables) {
                }
            }
            // Independent of the element recipe, so either optional file can be written without
            // the other.
            if (addStonecutterRecipe) {
                filePath = "src/main/resources/data/memory/recipe/" + currentBlock + "_slab_stonecutting_recipe.json";
                try (FileWriter t = new FileWriter(filePath)) {
                    t.write("{\n" +
                            "  \"type\": \"minecraft:stonecutting\",\n" +
                            "  \"count\": 2,\n" +
                            "  \"ingredient\": {\n" +
                            "    \"item\": \"minecraft:" + blockMaterial + "\"\n" +
                            "  },\n" +
                            "  \"result\": {\n" +
                            "    \"id\": \"memory:" + currentBlock + "_slab\",\n" +
                            "    \"count\": 2\n" +
                            "  }\n" +
                            "}");
                } catch (IOException throwables) {
                }
            }
        } catch (IOException throwables) {
        }
    }

    /**
     * Splices four kinds of lines for the current slab: the block registration 15 lines above the
     * end of the blocks file, the item 19 lines above the end of the items file, the creative-tab
     * entry 10 lines above the end of the tabs file, and a translation 2 lines above the end of
     * each lang file.
     */
    public static void generateSlabFileAdditions(BlockTags tag, MineableTags mineableTag) {
        String filePath = "src/main/java/tellemex/memory/init/EverythingModModBlocks.java";
        // For "cut_red_sandstone" this gives CUT_RED_SANDSTONE_SLAB =
        // REGISTRY.register("cut_red_sandstone_slab", CutRedSandstoneSlabBlock::new). The class
        // name must equal the one generateClass wrote for type "slab".
        String content = "\tpublic static final DeferredBlock<Block> " + currentBlock.toUpperCase() + "_SLAB = REGISTRY.register(\"" + currentBlock + "_slab\", " + capitalizeFirstLetter(currentBlock) + "SlabBlock::new);";
        writeInFile(filePath, content, 15);

        filePath = "src/main/java/tellemex/memory/init/EverythingModModItems.java";
        // Refers to the block constant built just above, so both lines must use the same
        // upper-cased name.
        content = "\tpublic static final DeferredItem<Item> " + currentBlock.toUpperCase() + "_SLAB = block(EverythingModModBlocks." + currentBlock.toUpperCase() + "_SLAB);";
        writeInFile(filePath, content, 19);

        filePath = "src/main/java/tellemex/memory/init/EverythingModModTabs.java";
        content = "\t\t\t\ttabData.accept(EverythingModModBlocks." + currentBlock.toUpperCase() + "_SLAB.get().asItem());";
        writeInFile(filePath, content, 10);

        filePath = "src/main/resources/assets/memory/lang/en_us.json";
        // The display name is derived from the id: "cut_red_sandstone" becomes "CutRedSandstone"
        // and then "Cut Red Sandstone Slab". The trailing comma is valid JSON only if another
        // entry follows, which holds when the file ends with a final entry and a closing brace.
        content = "  \"block.memory." + currentBlock + "_slab\": \"" + separateWords(capitalizeFirstLetter(currentBlock)) + " Slab\",";
        writeInFile(filePath, content, 2);

        filePath = "src/main/resources/assets/memory/lang/bg_bg.json";
        content = "  \"block.memory." + currentBlock + "_slab\": \"" + separateWords(capitalizeFirstLetter(currentBlock)) + " Slab\",";
        // The Bulgarian lang file receives the same English text as en_us.
        writeInFile(filePath, content, 2);
    }

    public static void deleteGeneratedSlab() throws IOException {
        // Works on the last block name just read.
        enterBlockData();
        // If the only token read was "end" and no earlier names are stored, the list is empty and
        // getLast throws NoSuchElementException.
        currentBlock = blocks.getLast();

        String filePath = "src/main/java/tellemex/memory/block/slab/" + capitalizeFirstLetter(currentBlock) + "SlabBlock.java";
        // A file that was never generated, such as the loot table on the main path, is skipped.
        deleteGeneratedFile(filePath);
        // These suffixes match the three model files that generateSlabBlockModels writes.
        String[] filePathModel = {"", "_full", "_top"};
        for (int i = 0; i < 3; i++) {
            filePath = "src/main/resources/assets/memory/models/block/" + currentBlock + "_slab" + filePathModel[i] + ".json";
            deleteGeneratedFile(filePath);
        }

        filePath = "src/main/resources/assets/memory/blockstates/" + currentBlock + "_slab.json";
        deleteGeneratedFile(filePath);

        filePath = "src/main/resources/assets/memory/models/item/" + currentBlock + "_slab.json";
        deleteGeneratedFile(filePath);

        filePath = "src/main/resources/data/memory/loot_table/blocks/" + currentBlock + "_slab.json";
        deleteGeneratedFile(filePath);

        // The line is rebuilt exactly as generateSlabFileAdditions built it, leading tab included,
        // because deleteInFile removes only lines equal to it character for character.
        filePath = "src/main/java/tellemex/memory/init/EverythingModModBlocks.java";
        String content = "\tpublic static final DeferredBlock<Block> " + currentBlock.toUpperCase() + "_SLAB = REGISTRY.register(\"" + currentBlock + "_slab\", " + capitalizeFirstLetter(currentBlock) + "SlabBlock::new);";
        deleteInFile(filePath, content);

        filePath = "src/main/java/tellemex/memory/init/EverythingModModItems.java";
        content = "\tpublic static final DeferredItem<Item> " + currentBlock.toUpperCase() + "_SLAB = block(EverythingModModBlocks." + currentBlock.toUpperCase() + "_SLAB);";
        deleteInFile(filePath, content);

        filePath = "src/main/java/tellemex/memory/init/EverythingModModTabs.java";
        content = "\t\t\t\ttabData.accept(EverythingModModBlocks." + currentBlock.toUpperCase() + "_SLAB.get().asItem());";
        deleteInFile(filePath, content);

        filePath = "src/main/resources/assets/memory/lang/en_us.json";
        content = "  \"block.memory." + currentBlock + "_slab\": \"" + separateWords(capitalizeFirstLetter(currentBlock)) + " Slab\",";
        deleteInFile(filePath, content);

        filePath = "src/main/resources/assets/memory/lang/bg_bg.json";
        content = "  \"block.memory." + currentBlock + "_slab\": \"" + separateWords(capitalizeFirstLetter(currentBlock)) + " Slab\",";
        deleteInFile(filePath, content);
    }

    public static void generateStairs() throws IOException {
        // Standalone stairs generation with hard-coded vanilla textures and properties, including
        // loot table and recipes, for the last block name just read.
        enterBlockData();
        currentBlock = blocks.getLast();
        // These properties are fixed in code and are separate from the ones main uses, so changing
        // one path does not affect the other.
        generateClass("stairs", "stair", "Blocks.AIR.defaultBlockState(), " , "\nimport net.minecraft.world.level.block.Blocks;", new BlockSpecifications(true, SoundType.STONE.getSoundType(), true, NoteBlockInstrument.BASEDRUM.getNoteBlockInstrument(), false, ".instabreak()", false, ".noCollision()", false, ".noOcclusion()", false, ".ignitedByLava()", false, ".replaceable()", false, BeaconColor.GREEN,
                false, 13, false, 0.1f, false, 0.1f, false, 0.1f, true, 0.8f, true, 0.8f, true
        ));
        generateStairsBlockModels(new BlockModelSpecifications("solid", "minecraft", "cut_red_sandstone", "red_sandstone_top", "red_sandstone_top", "cut_red_sandstone", false, "cut_sandstone"));
        generateStairsBlockstates();
        generateItemModels("stairs");
        generateStairsFileAdditions(BlockTags.NEEDS_WOODEN_TOOL, MineableTags.PICKAXE);
        generateStairsLootTables();
        // With the element flag false, the empty blockElement string is never written. Only the
        // stonecutting recipe is produced, taking cut_red_sandstone as its ingredient.
        generateStairsRecipes(false, "", true, "cut_red_sandstone");
    }

    /**
     * Writes the straight, inner-corner and outer-corner stairs models, whose vanilla parents are
     * stairs, inner_stairs and outer_stairs. The single-texture overwrite of the caller's object
     * behaves as it does for slabs.
     */
    public static void generateStairsBlockModels(BlockModelSpecifications blockModelSpecifications) {
        String[] blockBaseModel = {"stairs", "inner_stairs", "outer_stairs"};
        String[] filePathModel = {"", "_inner", "_outer"};
        for (int i = 0; i < 3; i++) {
            String filePath = "src/main/resources/assets/memory/models/block/" + currentBlock + "_stairs" + filePathModel[i] + ".json";

            try (FileWriter w = new FileWriter(filePath)
            ) {
                if (blockModelSpecifications.singleTexture.specificationBoolean){
                    String currentState = blockModelSpecifications.singleTexture.specificationString.getCurrentState();
                    blockModelSpecifications.textureTop = currentState;
                    blockModelSpecifications.textureSide = currentState;
                    blockModelSpecifications.textureParticle = currentState;
                    blockModelSpecifications.textureBottom = currentState;
                }

                w.write("{\n" +
                        "   \"parent\": \"block/" + blockBaseModel[i] + "\",\n" +
                        "   \"textures\": {\n" +
                        "     \"particle\": \"" + blockModelSpecifications.textureFolderLocation + ":block/" + blockModelSpecifications.textureParticle + "\",\n" +
                        "     \"bottom\": \"" + blockModelSpecifications.textureFolderLocation + ":block/" + blockModelSpecifications.textureBottom + "\",\n" +
                        "     \"top\": \"" + blockModelSpecifications.textureFolderLocation + ":block/" + blockModelSpecifications.textureTop + "\",\n" +
                        "     \"side\": \"" + blockModelSpecifications.textureFolderLocation + ":block/" + blockModelSpecifications.textureSide + "\"\n" +
                        "   },\n" +
                        "   \"render_type\": \""  + blockModelSpecifications.renderType + "\"\n" +
                        "}");
            } catch (IOException throwables) {
                    // Unlike the other generators, a failed write here is reported on standard
                    // error, and the loop still goes on to the next model.
                    throwables.printStackTrace(System.err);
            }
        }
    }

    /**
     * Emits all 40 stairs variants: 4 facings times 5 shapes times 2 halves. Each loop writes one
     * shape and half for all four facings and takes its rotation text from the array slot that
     * matches the facing. For example, facing=south, half=bottom, shape=straight uses
     * yBottomStraight[2], which gives "y": 90 with uvlock.
     */
    public static void generateStairsBlockstates() {
        // This order (east, west, south, north) fixes the index into every rotation array below.
        String[] facing = {"east", "west", "south", "north"};
        // Each entry starts with a comma because it follows the model line, or the "x": 180 line
        // for top halves. An empty entry adds no rotation, so east-facing bottom straight stairs
        // use the model unrotated.
        String[] yBottomStraight = {"", ",\n      \"y\": 180,\n      \"uvlock\": true", ",\n      \"y\": 90,\n      \"uvlock\": true", ",\n      \"y\": 270,\n      \"uvlock\": true"};
        String[] yBottomInnerRight = {"", ",\n      \"y\": 180,\n      \"uvlock\": true", ",\n      \"y\": 90,\n      \"uvlock\": true", ",\n      \"y\": 270,\n      \"uvlock\": true"};
        // Left-hand corners turn 90 degrees less than right-hand ones: east inner_left gets y 270,
        // while east inner_right gets none.
        String[] yBottomInnerLeft = {",\n      \"y\": 270,\n      \"uvlock\": true", ",\n      \"y\": 90,\n      \"uvlock\": true", "", ",\n      \"y\": 180,\n      \"uvlock\": true"};
        String[] yBottomOuterRight = {"", ",\n      \"y\": 180,\n      \"uvlock\": true", ",\n      \"y\": 90,\n      \"uvlock\": true", ",\n      \"y\": 270,\n      \"uvlock\": true"};
        String[] yBottomOuterLeft = {",\n      \"y\": 270,\n      \"uvlock\": true", ",\n      \"y\": 90,\n      \"uvlock\": true", "", ",\n      \"y\": 180,\n      \"uvlock\": true"};
        // Top variants always add uvlock, even with no y rotation, so that textures stay aligned
        // after the 180-degree x flip.
        String[] yTopStraight = {",\n      \"uvlock\": true", ",\n      \"y\": 180,\n      \"uvlock\": true", ",\n      \"y\": 90,\n      \"uvlock\": true", ",\n      \"y\": 270,\n      \"uvlock\": true"};
        // For upside-down right-hand corners the rotations shift by one quarter turn: east gets y
        // 90 and north gets none.
        String[] yTopOuterRight = {",\n      \"y\": 90,\n      \"uvlock\": true", ",\n      \"y\": 270,\n      \"uvlock\": true", ",\n      \"y\": 180,\n      \"uvlock\": true", ",\n      \"uvlock\": true"};
        String[] yTopOuterLeft = {",\n      \"uvlock\": true", ",\n      \"y\": 180,\n      \"uvlock\": true", ",\n      \"y\": 90,\n      \"uvlock\": true", ",\n      \"y\": 270,\n      \"uvlock\": true"};
        String[] yTopInnerRight = {",\n      \"y\": 90,\n      \"uvlock\": true", ",\n      \"y\": 270,\n      \"uvlock\": true", ",\n      \"y\": 180,\n      \"uvlock\": true", ",\n      \"uvlock\": true"};
        String[] yTopInnerLeft = {",\n      \"uvlock\": true", ",\n      \"y\": 180,\n      \"uvlock\": true", ",\n      \"y\": 90,\n      \"uvlock\": true", ",\n      \"y\": 270,\n      \"uvlock\": true"};
        // Only the last entry is empty, so the final variant written (north, bottom, outer_left)
        // has no trailing comma, as JSON requires.
        String[] endComma = {",", ",", ",", ""};

        blocks.remove("end");

        String filePath = "src/main/resources/assets/memory/blockstates/" + currentBlock + "_stairs.json";
        try (FileWriter w = new FileWriter(filePath)) {
            w.write("{\n" +
                    "  \"variants\": {\n");

            // JSON does not care about variant order, but the outer_left loop must stay last,
            // because only it drops the comma on its final entry.
            for (int k = 0; k < 4; k++) {
                w.append("    \"facing=" + facing[k] + ",half=bottom,shape=straight\": {\n" +
                        "      \"model\": \"memory:block/" + currentBlock + "_stairs\"" + yBottomStraight[k] + "\n" +
                        "    },\n");
            }
            for (int k = 0; k < 4; k++) {
                w.append("    \"facing=" + facing[k] + ",half=bottom,shape=inner_right\": {\n" +
                        "      \"model\": \"memory:block/" + currentBlock + "_stairs_inner\"" + yBottomInnerRight[k] + "\n" +
                        "    },\n");
            }
            for (int k = 0; k < 4; k++) {
                w.append("    \"facing=" + facing[k] + ",half=bottom,shape=inner_left\": {\n" +
                        "      \"model\": \"memory:block/" + currentBlock + "_stairs_inner\"" + yBottomInnerLeft[k] + "\n" +
                        "    },\n");
            }
            for (int k = 0; k < 4; k++) {
                w.append("    \"facing=" + facing[k] + ",half=top,shape=straight\": {\n" +
                        "      \"model\": \"memory:block/" + currentBlock + "_stairs\",\n" +
                        "      \"x\": 180" + yTopStraight[k] + "\n" +
                        "    },\n");
            }
            for (int k = 0; k < 4; k++) {
                w.append("    \"facing=" + facing[k] + ",half=top,shape=outer_right\": {\n" +
                        "      \"model\": \"memory:block/" + currentBlock + "_stairs_outer\",\n" +
                        "      \"x\": 180" + yTopOuterRight[k] + "\n" +
                        "    },\n");
            }
            for (int k = 0; k < 4; k++) {
                w.append("    \"facing=" + facing[k] + ",half=top,shape=outer_left\": {\n" +
                        "      \"model\": \"memory:block/" + currentBlock + "_stairs_outer\",\n" +
                        "      \"x\": 180" + yTopOuterLeft[k] + "\n" +
                        "    },\n");
            }
            for (int k = 0; k < 4; k++) {
                w.append("    \"facing=" + facing[k] + ",half=top,shape=inner_right\": {\n" +
                        "      \"model\": \"memory:block/" + currentBlock + "_stairs_inner\",\n" +
                        "      \"x\": 180" + yTopInnerRight[k] + "\n" +
                        "    },\n");
            }
            for (int k = 0; k < 4; k++) {
                w.append("    \"facing=" + facing[k] + ",half=top,shape=inner_left\": {\n" +
                        "      \"model\": \"memory:block/" + currentBlock + "_stairs_inner\",\n" +
                        "      \"x\": 180" + yTopInnerLeft[k] + "\n" +
                        "    },\n");
            }
            for (int k = 0; k < 4; k++) {
                w.append("    \"facing=" + facing[k] + ",half=bottom,shape=outer_right\": {\n" +
                        "      \"model\": \"memory:block/" + currentBlock + "_stairs_outer\"" + yBottomOuterRight[k] + "\n" +
                        "    },\n");
            }
            for (int k = 0; k < 4; k++) {
                w.append("    \"facing=" + facing[k] + ",half=bottom,shape=outer_left\": {\n" +
                        "      \"model\": \"memory:block/" + currentBlock + "_stairs_outer\"" + yBottomOuterLeft[k] + "\n" +
                        "    }" + endComma[k] + "\n");
            }
            // Closes the variants object and the root object opened by the first write.
            w.append("  }\n" +
                    "}");
        } catch (IOException throwables) {
        }
    }

    /**
     * Writes a loot table in which breaking the stairs drops one stairs item, and only when the
     * block survives the explosion condition.
     */
    public static void generateStairsLootTables() {
        String filePath = "src/main/resources/data/memory/loot_table/blocks/" + currentBlock + "_stairs.json";

        try (FileWriter w = new FileWriter(filePath)) {
            w.write("{\n" +
                    "  \"type\": \"minecraft:block\",\n" +
                    "  \"random_sequence\": \"memory:blocks/" + currentBlock + "_stairs\",\n" +
                    "  \"pools\": [\n" +
                    "    {\n" +
                    "      \"rolls\": 1.0,\n" +
                    "      \"conditions\": [\n" +
                    "        {\n" +
                    "          \"condition\": \"minecraft:survives_explosion\"\n" +
                    "        }\n" +
                    "      ],\n" +
                    "      \"entries\": [\n" +
                    "        {\n" +
                    "          \"type\": \"minecraft:item\",\n" +
                    "          \"name\": \"memory:" + currentBlock + "_stairs\"\n" +
                    "        }\n" +
                    "      ]\n" +
                    "    }\n" +
                    "  ]\n" +
                    "}");
        } catch (IOException throwables) {
        }
    }

    /**
     * Only FileNotFoundException is caught, which FileWriter raises when the file cannot be
     * opened. Any other IOException from writing leaves the method through its throws clause.
     */
    public static void generateStairsRecipes(boolean addBlockElementRecipe, String blockElement, boolean addStonecutterRecipe, String blockMaterial) throws IOException {
        if (addBlockElementRecipe) {
            String filePath = "src/main/resources/data/memory/recipe/" + currentBlock + "_stairs_element_recipe.json";
            try (FileWriter s = new FileWriter(filePath)) {
                // The pattern is three rows filling a lower-left triangle, six blockElement items
                // in all, and it gives one stairs item.
                s.write("{\n" +
                        "  \"type\": \"minecraft:crafting_shaped\",\n" +
                        "  \"category\": \"building\",\n" +
                        "  \"pattern\": [\n" +
                        "    \"a  \",\n" +
                        "    \"aa \",\n" +
                        "    \"aaa\"\n" +
                        "  ],\n" +
                        "  \"key\": {\n" +
                        "    \"a\": {\n" +
                        "      \"item\": \"minecraft:" + blockElement + "\"\n" +
                        "    }\n" +
                        "  },\n" +
                        "  \"result\": {\n" +
                        "    \"id\": \"memory:" + currentBlock + "_stairs\",\n" +
                        "    \"count\": 1\n" +
                        "  }\n" +
                        "}");
            } catch (FileNotFoundException e) {
            }
        }
        // Here one blockMaterial gives one stairs item; the slab stonecutting recipe gives two
        // slabs instead.
        if (addStonecutterRecipe) {
            String filePath = "src/main/resources/data/memory/recipe/" + currentBlock + "_stairs_stonecutting_recipe.json";
            try (FileWriter t = new FileWriter(filePath)) {
                t.write("{\n" +
                        "  \"type\": \"minecraft:stonecutting\",\n" +
                        "  \"count\": 1,\n" +
                        "  \"ingredient\": {\n" +
                        "    \"item\": \"minecraft:" + blockMaterial + "\"\n" +
                        "  },\n" +
                        "  \"result\": {\n" +
                        "    \"id\": \"memory:" + currentBlock + "_stairs\"\n" +
                        "  }\n" +
                        "}");
            } catch (FileNotFoundException e) {
            }
        }
    }

    /**
     * Mirrors generateSlabFileAdditions with the _STAIRS suffix and the StairsBlock class name, at
     * the same distances from the end of each file.
     */
    public static void generateStairsFileAdditions(BlockTags tag, MineableTags mineableTag) {
        String filePath = "src/main/java/tellemex/memory/init/EverythingModModBlocks.java";
        // The stairs line for a block goes in at the same offset as its slab line. Whichever of
        // the two is spliced second ends up just below the other.
        String content = "\tpublic static final DeferredBlock<Block> " + currentBlock.toUpperCase() + "_STAIRS = REGISTRY.register(\"" + currentBlock + "_stairs\", " + capitalizeFirstLetter(currentBlock) + "StairsBlock::new);";
        writeInFile(filePath, content, 15);

        filePath = "src/main/java/tellemex/memory/init/EverythingModModItems.java";
        content = "\tpublic static final DeferredItem<Item> " + currentBlock.toUpperCase() + "_STAIRS = block(EverythingModModBlocks." + currentBlock.toUpperCase() + "_STAIRS);";
        writeInFile(filePath, content, 19);

        filePath = "src/main/java/tellemex/memory/init/EverythingModModTabs.java";
        content = "\t\t\t\ttabData.accept(EverythingModModBlocks." + currentBlock.toUpperCase() + "_STAIRS.get().asItem());";
        writeInFile(filePath, content, 10);

        filePath = "src/main/resources/assets/memory/lang/en_us.json";
        content = "  \"block.memory." + currentBlock + "_stairs\": \"" + separateWords(capitalizeFirstLetter(currentBlock)) + " Stairs\",";
        writeInFile(filePath, content, 2);

        filePath = "src/main/resources/assets/memory/lang/bg_bg.json";
        content = "  \"block.memory." + currentBlock + "_stairs\": \"" + separateWords(capitalizeFirstLetter(currentBlock)) + " Stairs\",";
        writeInFile(filePath, content, 2);
    }

    public static void deleteGeneratedStairs() throws IOException {
        // As with slabs, this works on the last block name just read.
        enterBlockData();
        // Throws NoSuchElementException when no block name has been stored at all.
        currentBlock = blocks.getLast();

        String filePath = "src/main/java/tellemex/memory/block/stairs/" + capitalizeFirstLetter(currentBlock) + "StairsBlock.java";
        deleteGeneratedFile(filePath);
        String[] filePathModel = {"", "_inner", "_outer"};
        for (int i = 0; i < 3; i++) {
            filePath = "src/main/resources/assets/memory/models/block/" + currentBlock + "_stairs" + filePathModel[i] + ".json";
            deleteGeneratedFile(filePath);
        }

        filePath = "src/main/resources/assets/memory/blockstates/" + currentBlock + "_stairs.json";
        deleteGeneratedFile(filePath);

        filePath = "src/main/resources/assets/memory/models/item/" + currentBlock + "_stairs.json";
        deleteGeneratedFile(filePath);

        filePath = "src/main/resources/data/memory/loot_table/blocks/" + currentBlock + "_stairs.json";
        deleteGeneratedFile(filePath);

        // Every recipe file is deleted unconditionally. Any one that was never generated is
        // skipped.
        filePath = "src/main/resources/data/memory/recipe/" + currentBlock + "_stairs_recipe.json";
        deleteGeneratedFile(filePath);

        filePath = "src/main/resources/data/memory/recipe/" + currentBlock + "_stairs_element_recipe.json";
        deleteGeneratedFile(filePath);

        filePath = "src/main/resources/data/memory/recipe/" + currentBlock + "_stairs_stonecutting_recipe.json";
        deleteGeneratedFile(filePath);

        // Built exactly as in generateStairsFileAdditions, because deleteInFile matches whole
        // lines.
        filePath = "src/main/java/tellemex/memory/init/EverythingModModBlocks.java";
        String content = "\tpublic static final DeferredBlock<Block> " + currentBlock.toUpperCase() + "_STAIRS = REGISTRY.register(\"" + currentBlock + "_stairs\", " + capitalizeFirstLetter(currentBlock) + "StairsBlock::new);";
        deleteInFile(filePath, content);

        filePath = "src/main/java/tellemex/memory/init/EverythingModModItems.java";
        content = "\tpublic static final DeferredItem<Item> " + currentBlock.toUpperCase() + "_STAIRS = block(EverythingModModBlocks." + currentBlock.toUpperCase() + "_STAIRS);";
        deleteInFile(filePath, content);

        filePath = "src/main/java/tellemex/memory/init/EverythingModModTabs.java";
        content = "\t\t\t\ttabData.accept(EverythingModModBlocks." + currentBlock.toUpperCase() + "_STAIRS.get().asItem());";
        deleteInFile(filePath, content);

        filePath = "src/main/resources/assets/memory/lang/en_us.json";
        content = "  \"block.memory." + currentBlock + "_stairs\": \"" + separateWords(capitalizeFirstLetter(currentBlock)) + " Stairs\",";
        deleteInFile(filePath, content);

        filePath = "src/main/resources/assets/memory/lang/bg_bg.json";
        content = "  \"block.memory." + currentBlock + "_stairs\": \"" + separateWords(capitalizeFirstLetter(currentBlock)) + " Stairs\",";
        deleteInFile(filePath, content);
    }

    /**
     * A file that does not exist is skipped. Unlike the generators, this throws on any other
     * error.
     */
    public static void deleteGeneratedFile(String filePath) throws IOException {
        Path path = Paths.get(filePath);
        // An empty directory at the path is deleted too, while a non-empty one makes this throw.
        Files.deleteIfExists(path);
    }

    /**
     * Reads whitespace-separated tokens, lower-casing each before storing it. It stops after the
     * first token equal to "end" in any case, so "END" also ends input. For example,
     * "Cut_Red_Sandstone END" adds "cut_red_sandstone". If standard input runs out before "end",
     * Scanner.next throws NoSuchElementException.
     */
    public static void enterBlockData(){
        System.out.println("Write your blocks:");
        String block;
        do {
            block = sc.next();
            block = block.toLowerCase();
            // The sentinel itself is added before the loop test, which is why it has to be removed
            // afterwards.
            blocks.add(block);
        } while (!block.equals("end"));
        // List.remove(Object) removes only the first "end". That is the one just added, because
        // each earlier call removed its own.
        blocks.remove("end");
    }

    /**
     * Splits on underscores, capitalises each part, lower-cases the rest and joins the parts with
     * no separator. For example, "cut_red_sandstone" becomes "CutRedSandstone" and "stairs"
     * becomes "Stairs". Empty parts from doubled or leading underscores are skipped, so "a__b"
     * becomes "AB".
     */
    public static String capitalizeFirstLetter(String block) {
        StringBuilder result = new StringBuilder();
        String[] strArr = block.split("_");

        for (String word : strArr) {
            if (!word.isEmpty()) {
                result.append(Character.toUpperCase(word.charAt(0)));
                if (word.length() > 1) {
                    // Lower-casing the tail turns mixed-case input such as "RED" into "Red".
                    result.append(word.substring(1).toLowerCase());
                }
            }
        }

        return result.toString();
    }

    public static String separateWords(String capitalizedFirstLetterBlock) {
        // Puts a space before every capital A to Z and trims the leading one, so "CutRedSandstone"
        // becomes "Cut Red Sandstone". Digits and other characters do not split words.
        return capitalizedFirstLetterBlock.replaceAll("([A-Z])", " $1").trim();
    }

    // Inserts content lineSubtraction lines before the end of the file.
    public static void writeInFile(String filePath, String content, int lineSubtraction) {
        // Reads the whole file into memory, inserts one line, and rewrites the file.
        File file = new File(filePath);
        List<String> lines = new ArrayList<>();

        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line;

            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        } catch (IOException e) {
            // If the file cannot be read, it is left untouched and nothing is inserted.
            return;
        }

        // The line is inserted at index size minus lineSubtraction. In a 40-line file with offset
        // 15 it lands at index 25, with the 15 original lines below it. When size equals the
        // offset, it goes first.
        if (lines.size() >= lineSubtraction) {
            lines.add(lines.size() - lineSubtraction, content);
        } else {
            System.out.println("The file is shorter that expected.");
        }

        // The file is rewritten even when the line was not inserted. Every line, including the
        // last, is ended with the platform line separator. Calling this twice for the same name
        // inserts the line twice.
        try (BufferedWriter writer = new BufferedWriter(new FileWriter(file))) {
            for (String line : lines) {
                writer.write(line);
                writer.newLine();
            }
        } catch (IOException e) {
        }
    }

    /**
     * Reads the file into memory, drops every line that equals content exactly, and rewrites the
     * file.
     */
    public static void deleteInFile(String filePath, String content) {
        File file = new File(filePath);
        List<String> lines = new ArrayList<>();

        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line;

            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        } catch (IOException e) {
            // An unreadable or missing file is left as it is.
            return;
        }

        // Leading tabs and spaces must match, and all duplicate copies are removed. If nothing
        // matches, the file is still rewritten with platform line endings.
        lines.removeIf(line -> line.equals(content));

        try (BufferedWriter writer = new BufferedWriter(new FileWriter(file))) {
            for (String line : lines) {
                writer.write(line);
                writer.newLine();
            }
        } catch (IOException e) {
        }
    }
}
