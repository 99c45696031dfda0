/*
 * Defines a stone-sounding slab whose settings are all fixed in its no-argument constructor, so
 * every instance of it shares them.
 */
package tellemex.memory.block.slab;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class DarkLimestoneAshlarSlabBlock extends SlabBlock {
    public DarkLimestoneAshlarSlabBlock() {
        // Hardness 1.5 and blast resistance 6.0; requiresCorrectToolForDrops makes the block drop
        // nothing unless mined with a suitable tool.
        super(BlockBehaviour.Properties.of()
        .instrument(NoteBlockInstrument.BASEDRUM)
        .sound(SoundType.STONE)
        .destroyTime(1.5f)
        .explosionResistance(6.0f)
        .requiresCorrectToolForDrops()
        );
    }

}
