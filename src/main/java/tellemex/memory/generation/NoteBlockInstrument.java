/*
 * Mirrors the game's note block instrument names as strings, and each constant's string equals its
 * own name. That text is what BlockSpecifications places after "NoteBlockInstrument." in generated
 * code. The enum shares its simple name with net.minecraft's NoteBlockInstrument, which the block
 * classes import instead.
 */
package tellemex.memory.generation;

/**
 * An enum with all the available options for NoteBlockInstruments
 */
public enum NoteBlockInstrument {
    HARP("HARP"),
    BASEDRUM("BASEDRUM"),
    SNARE("SNARE"),
    HAT("HAT"),
    BASS("BASS"),
    FLUTE("FLUTE"),
    BELL("BELL"),
    GUITAR("GUITAR"),
    CHIME("CHIME"),
    XYLOPHONE("XYLOPHONE"),
    IRON_XYLOPHONE("IRON_XYLOPHONE"),
    COW_BELL("COW_BELL"),
    DIDGERIDOO("DIDGERIDOO"),
    BIT("BIT"),
    BANJO("BANJO"),
    PLING("PLING"),
    ZOMBIE("ZOMBIE"),
    SKELETON("SKELETON"),
    CREEPER("CREEPER"),
    DRAGON("DRAGON"),
    WITHER_SKELETON("WITHER_SKELETON"),
    PIGLIN("PIGLIN"),
    CUSTOM_HEAD("CUSTOM_HEAD");

    private final String noteBlockInstrument;

    NoteBlockInstrument(String noteBlockInstrument){
        this.noteBlockInstrument = noteBlockInstrument;
    }

    String getNoteBlockInstrument() {
        return this.noteBlockInstrument;
    }
}
