/*
 * Lists block base kinds, each paired with an int; only SLAB exists, carrying 7.
 */
package tellemex.memory.generation;

public enum BlockBase {
    SLAB(7);
    private final int color;

    BlockBase(int color) {
        this.color = color;
    }

    int getColor() {
        return this.color;
    }
}
