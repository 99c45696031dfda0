/*
 * Declares a window block that acts as a trapdoor and passes its block set type and properties to
 * the parent unchanged.
 */
package tellemex.memory.block;

import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;

public class ArchedBrownWoodenFrameWindow extends TrapDoorBlock {
    public ArchedBrownWoodenFrameWindow(BlockSetType blockSetType, BlockBehaviour.Properties properties) {
        super(blockSetType, properties);
    }
}
