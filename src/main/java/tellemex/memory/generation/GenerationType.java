/*
 * Lists generation targets, each paired with a string, and writes a slab blockstate JSON file.
 */
package tellemex.memory.generation;

import java.io.FileWriter;
import java.io.IOException;

public enum GenerationType {
    BLOCKSTATE("blockstates"),
    ITEM_MODEL("grass_block"),
    BLOCK_MODEL("log");
    private final String blockModel;

    GenerationType(String blockModel) {
        this.blockModel = blockModel;
    }

    public String getBlockModel() {
        return this.blockModel;
    }

    /**
     * The output does not depend on which constant this is called on. For blockName "oak" it
     * writes oak_slab.json, mapping bottom, top and double to the models oak_slab, oak_slab_top
     * and oak_slab_full.
     */
    public void generateSlabBlockstate(String blockName) throws IOException {
        // The path is relative to the working directory; if the folder is missing, FileWriter
        // throws IOException, and an existing file is overwritten.
        String filePath = "src/main/resources/assets/everything_mod/blockstates/" + blockName + "_slab.json";
        try (FileWriter w = new FileWriter(filePath)) {
            w.write("{\n" +
                    "   \"variants\": {\n" +
                    "       \"type=bottom\": {\n" +
                    "           \"model\": \"everything_mod:block/" + blockName + "_slab\"\n" + "       },\n" +
                    "       \"type=top\": {\n" +
                    "           \"model\": \"everything_mod:block/" + blockName + "_slab_top\"\n" + "       },\n" +
                    "       \"type=double\": {\n" +
                    "           \"model\": \"everything_mod:block/" + blockName + "_slab_full\"\n" + "       }\n" +
                    "   }\n" +
                    "}"
            );
        };
    }

}
