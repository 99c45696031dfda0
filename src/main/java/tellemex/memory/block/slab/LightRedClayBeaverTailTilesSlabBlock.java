/*
 * Defines a tile slab with fixed settings: harp instrument, decorated pot sounds, hardness 1.2 and
 * blast resistance 5.0, shared by every instance.
 */
package tellemex.memory.block.slab;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class LightRedClayBeaverTailTilesSlabBlock extends SlabBlock {
	public LightRedClayBeaverTailTilesSlabBlock() {
        // These values match the tile stairs block, so the slab and the stairs break and resist
        // blasts alike.
        super(BlockBehaviour.Properties.of()
        .instrument(NoteBlockInstrument.HARP)
        .sound(SoundType.DECORATED_POT)
        .destroyTime(1.2f)
        .explosionResistance(5.0f)
        .requiresCorrectToolForDrops()
        );
    }
}
