/*
 * Defines wooden box stairs with fixed guitar instrument, wood sounds, hardness 2.0 and blast
 * resistance 3.0, the same as the wooden box slab. Air is passed as the base state, and the
 * override below returns the resistance set here.
 */
package tellemex.memory.block.stairs;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class WoodenBoxStairsBlock extends StairBlock {
    public WoodenBoxStairsBlock() {
        // Air is the base state because no wooden box block is passed to this constructor.
        super(Blocks.AIR.defaultBlockState(), BlockBehaviour.Properties.of()
            .instrument(NoteBlockInstrument.GUITAR)
            .sound(SoundType.WOOD)
            .destroyTime(2.0f)
            .explosionResistance(3.0f)
            .requiresCorrectToolForDrops()
        );
    }

    // StairBlock takes the blast resistance of its base state, here air; keep the one set above.
    @Override
    public float getExplosionResistance() {
        // Returns the 3.0 that the properties stored, not a value taken from the air base state.
        return explosionResistance;
    }
}
