/*
 * Turns a block's chosen properties into Java source fragments. Each property is a BoolString
 * whose flag decides whether getSpecificationString returns the fragment or "". Most fragments are
 * builder calls such as ".destroyTime(1.5f)", while beacon colouring is a whole method override
 * that also carries its own imports. After construction each field's fragment is final unless a
 * caller resets it.
 */
package tellemex.memory.generation;

public class BlockSpecifications {
    public BoolString noteBlockInstrument;
    public BoolString soundType;
    public BoolString instabreak;
    public BoolString noCollisionBox;
    public BoolString noOcclusionXray;
    public BoolString lavaIgnition;
    public BoolString replaceable;
    public BoolString.BoolInt beaconColoring;
    public BoolString.BoolInt lightLevel;
    public BoolString.BoolFloat jumpMultiplier;
    public BoolString.BoolFloat frictionSlipperiness;
    public BoolString.BoolFloat speedMultiplier;
    public BoolString.BoolFloat destroyTime;
    public BoolString.BoolFloat explosionResistance;
    public BoolString requiresCorrectToolForDrops;

    /**
     * The parameter order starts with soundType and then noteBlockInstrument, the reverse of the
     * field order, so callers must pass them in this order.
     */
    public BlockSpecifications(boolean soundType, String soundTypeString, boolean noteBlockInstrument, String noteBlockInstrumentString, boolean instabreak, String instabreakString, boolean noCollisionBox, String noCollisionBoxString, boolean noOcclusionXray, String noOcclusionXrayString, boolean lavaIgnition, String lavaIgnitionString, boolean replaceable, String replaceableString, boolean beaconColoring, BeaconColor beaconColor, boolean lightLevel, int lightLevelInt, boolean jumpMultiplier, float jumpMultiplierFloat, boolean frictionSlipperiness, float frictionSlipperinessFloat, boolean speedMultiplier, float speedMultiplierFloat, boolean destroyTime, float destroyTimeFloat, boolean explosionResistance, float explosionResistanceFloat, boolean requiresCorrectToolForDrops) {
        this.soundType = new BoolString(soundType, soundTypeString);
        // The raw string is swapped for a builder call: "WOOD" becomes ".sound(SoundType.WOOD)",
        // or "" if the flag is false.
        this.soundType.specificationString.setStringForClass(".sound(SoundType." + soundTypeString + ")");
        this.noteBlockInstrument = new BoolString(noteBlockInstrument, noteBlockInstrumentString);
        this.noteBlockInstrument.specificationString.setStringForClass(".instrument(NoteBlockInstrument." + noteBlockInstrumentString + ")");
        // These five keep the caller's string unchanged as their fragment, so the caller has to
        // supply the full text to splice in.
        this.instabreak = new BoolString(instabreak, instabreakString);
        this.noCollisionBox = new BoolString(noCollisionBox, noCollisionBoxString);
        this.noOcclusionXray = new BoolString(noOcclusionXray, noOcclusionXrayString);
        this.lavaIgnition = new BoolString(lavaIgnition, lavaIgnitionString);
        this.replaceable = new BoolString(replaceable, replaceableString);
        // "s" is only a placeholder; the next statement replaces it with the method text, and
        // beaconColor must not be null because getColor is called on it.
        this.beaconColoring = new BoolString.BoolInt(beaconColoring, "s", beaconColor.getColor());
        // %06X zero-pads the colour to six uppercase hex digits, so 16711680 becomes "0xFF0000"
        // and 7 becomes "0x000007".
        this.beaconColoring.specificationString.setStringForClass("    @Override\n" +
                "    @Nullable\n" +
                "    public Integer getBeaconColorMultiplier(@NotNull BlockState state, @NotNull LevelReader level, @NotNull BlockPos pos, @NotNull BlockPos beaconPos) {\n" +
                "        return 0x" + String.format("%06X", beaconColor.getColor()) + ";\n" +
                "    }");
        // Only this field carries imports; they are what the generated override's annotations and
        // parameter types need.
        this.beaconColoring.setSpecificationImports("""
                import net.minecraft.core.BlockPos;
                import net.minecraft.world.level.LevelReader;
                import net.minecraft.world.level.block.state.BlockState;
                import org.jetbrains.annotations.NotNull;
                
                import javax.annotation.Nullable;""");
        this.lightLevel = new BoolString.BoolInt(lightLevel, "", lightLevelInt);
        // A light level of 15 gives ".lightLevel(state -> 15)", a constant level for every state.
        this.lightLevel.specificationString.setStringForClass(".lightLevel(state -> " + lightLevelInt + ")");
        this.jumpMultiplier = new BoolString.BoolFloat(jumpMultiplier, "", jumpMultiplierFloat);
        // Float concatenation uses Java's float text, so 1.5f gives ".jumpFactor(1.5f)" and
        // 0.00001f gives ".jumpFactor(1.0E-5f)", which is still a valid float literal.
        this.jumpMultiplier.specificationString.setStringForClass(".jumpFactor(" + jumpMultiplierFloat + "f)");
        this.frictionSlipperiness = new BoolString.BoolFloat(frictionSlipperiness, "", frictionSlipperinessFloat);
        this.frictionSlipperiness.specificationString.setStringForClass(".friction(" + frictionSlipperinessFloat + "f)");
        this.speedMultiplier = new BoolString.BoolFloat(speedMultiplier, "", speedMultiplierFloat);
        this.speedMultiplier.specificationString.setStringForClass(".speedFactor(" + speedMultiplierFloat + "f)");
        this.destroyTime = new BoolString.BoolFloat(destroyTime, "", destroyTimeFloat);
        this.destroyTime.specificationString.setStringForClass(".destroyTime(" + destroyTimeFloat + "f)");
        this.explosionResistance = new BoolString.BoolFloat(explosionResistance, "", explosionResistanceFloat);
        this.explosionResistance.specificationString.setStringForClass(".explosionResistance(" + explosionResistanceFloat + "f)");
        // There is no raw string here; only the flag decides whether the fixed call below is
        // emitted.
        this.requiresCorrectToolForDrops = new BoolString(requiresCorrectToolForDrops, "");
        this.requiresCorrectToolForDrops.specificationString.setStringForClass(".requiresCorrectToolForDrops()");
    }
}
