/*
 * Defines tile stairs with fixed harp instrument, decorated pot sounds, hardness 1.2 and blast
 * resistance 5.0. Air is passed as the base state, and the override below makes the blast
 * resistance come from these properties rather than from that base.
 */
package tellemex.memory.block.stairs;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class LightRedClayBeaverTailTilesStairsBlock extends StairBlock {
	public LightRedClayBeaverTailTilesStairsBlock() {
		// Air is the base state because the constructor has no matching full block to hand the
		// stairs.
		super(Blocks.AIR.defaultBlockState(), BlockBehaviour.Properties.of()
        .instrument(NoteBlockInstrument.HARP)
        .sound(SoundType.DECORATED_POT)
        .destroyTime(1.2f)
        .explosionResistance(5.0f)
        .requiresCorrectToolForDrops()
        );
	}

	// StairBlock takes the blast resistance of its base state, here air; keep the one set above.
	@Override
	public float getExplosionResistance() {
		// explosionResistance is the protected field filled from the properties, so this returns
		// 5.0.
		return explosionResistance;
	}
}
