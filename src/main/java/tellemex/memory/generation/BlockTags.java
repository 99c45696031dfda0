/*
 * Lists tool tier tags as lowercase names; NO_TAG carries an empty string to stand for no tier.
 */
package tellemex.memory.generation;

public enum BlockTags {
    NEEDS_WOODEN_TOOL("needs_wooden_tool"),
    NEEDS_STONE_TOOL("needs_stone_tool"),
    NEEDS_IRON_TOOL("needs_iron_tool"),
    NEEDS_DIAMOND_TOOL("needs_diamond_tool"),
    NO_TAG("");
    private final String tag;

    BlockTags(String tag) {
        this.tag = tag;
    }

    String getTag() {
        return this.tag;
    }
}
