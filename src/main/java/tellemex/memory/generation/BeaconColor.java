package tellemex.memory.generation;

/**
 * Beacon beam tints, as RGB values written into generated classes with "%06X".
 */
public enum BeaconColor {
    /**
     * Values stay within 24 bits, so "%06X" writes six digits, e.g. F38BAA.
     */
    PINK(0xF38BAA),
    GREEN(0x5E7C16);
    private final int color;

    BeaconColor(int color) {
        this.color = color;
    }

    int getColor() {
        return this.color;
    }
}
