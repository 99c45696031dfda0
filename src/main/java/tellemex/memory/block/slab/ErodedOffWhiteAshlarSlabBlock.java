/*
 * Defines a stone slab whose fixed settings match the dark limestone slab exactly: bass drum
 * instrument, hardness 1.5 and blast resistance 6.0.
 */
package tellemex.memory.block.slab;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class ErodedOffWhiteAshlarSlabBlock extends SlabBlock {
	public ErodedOffWhiteAshlarSlabBlock() {
        // Only the class differs from the dark limestone slab, so a change to one set of values
        // has to be copied by hand.
        super(BlockBehaviour.Properties.of()
        .instrument(NoteBlockInstrument.BASEDRUM)
        .sound(SoundType.STONE)
        .destroyTime(1.5f)
        .explosionResistance(6.0f)
        .requiresCorrectToolForDrops()
        );
    }
}
