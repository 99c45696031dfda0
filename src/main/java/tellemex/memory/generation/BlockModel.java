/*
 * Lists block model kinds, each paired with the lowercase string that getBlockModel returns.
 */
package tellemex.memory.generation;

public enum BlockModel {
    NORMAL("normal"),
    GRASS_BLOCK("grass_block"),
    LOG("log"),
    LEAVES("leaves");
    private final String blockModel;

    BlockModel(String blockModel) {
        this.blockModel = blockModel;
    }

    String getBlockModel() {
        return this.blockModel;
    }
}
