/*
 * Defines a wooden slab whose constructor fixes guitar instrument, wood sounds, hardness 2.0 and
 * blast resistance 3.0 for every instance.
 */
package tellemex.memory.block.slab;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class SpruceWoodPlanksSlabBlock extends SlabBlock {
    public SpruceWoodPlanksSlabBlock() {
        // With requiresCorrectToolForDrops set, breaking this slab with an unsuitable tool drops
        // nothing, even though it is wood.
        super(BlockBehaviour.Properties.of()
            .instrument(NoteBlockInstrument.GUITAR)
            .sound(SoundType.WOOD)
            .destroyTime(2.0f)
            .explosionResistance(3.0f)
            .requiresCorrectToolForDrops()
        );
    }

}
