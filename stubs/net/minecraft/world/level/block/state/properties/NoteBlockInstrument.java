// Stand-in for Minecraft 1.21.1 (stubs/, see README).
package net.minecraft.world.level.block.state.properties;

public enum NoteBlockInstrument {
    HARP, BASEDRUM, BASS, GUITAR
}
