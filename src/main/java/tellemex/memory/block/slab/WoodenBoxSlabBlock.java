/*
 * Defines a wooden slab with the same fixed settings as the spruce plank slab: guitar instrument,
 * wood sounds, hardness 2.0, blast resistance 3.0.
 */
package tellemex.memory.block.slab;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class WoodenBoxSlabBlock extends SlabBlock {
	public WoodenBoxSlabBlock() {
        // Keep these in step with the wooden box stairs, which use the same four values.
        super(BlockBehaviour.Properties.of()
            .instrument(NoteBlockInstrument.GUITAR)
            .sound(SoundType.WOOD)
            .destroyTime(2.0f)
            .explosionResistance(3.0f)
            .requiresCorrectToolForDrops()
        );
    }
}
