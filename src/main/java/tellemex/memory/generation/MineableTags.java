/*
 * Lists tool kinds as lowercase names; NONE carries the literal "none", not an empty string.
 */
package tellemex.memory.generation;

public enum MineableTags {
    PICKAXE("pickaxe"),
    AXE("axe"),
    SHOVEL("shovel"),
    HOE("hoe"),
    NONE("none");

    private final String tag;

    MineableTags(String tag) {
        this.tag = tag;
    }

    String getTag() {
        return this.tag;
    }


}
