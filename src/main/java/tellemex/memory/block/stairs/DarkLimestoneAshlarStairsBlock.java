package tellemex.memory.block.stairs;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

/**
 * Stone-like stairs: 1.5 to break, 6 against blasts, and drops only with the right tool.
 */
public class DarkLimestoneAshlarStairsBlock extends StairBlock {
	public DarkLimestoneAshlarStairsBlock() {
		// Air base state; properties copy the matching slab so stairs and slab behave the same.
		super(Blocks.AIR.defaultBlockState(), BlockBehaviour.Properties.of()
        .instrument(NoteBlockInstrument.BASEDRUM)
        .sound(SoundType.STONE)
        .destroyTime(1.5f)
        .explosionResistance(6.0f)
        .requiresCorrectToolForDrops()
        );
	}

	// StairBlock takes the blast resistance of its base state, here air; keep the one set above.
	@Override
	public float getExplosionResistance() {
		// MemoryModTest checks this value is above zero and equals the matching slab's.
		return explosionResistance;
	}
}
