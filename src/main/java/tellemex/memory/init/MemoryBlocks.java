/*
 * Declares the mod's blocks under the "memory" namespace, along with the block classes several of
 * them use. Each static field hands a constructor or lambda to REGISTRY. REGISTRY creates the
 * instance only when the game's block registration runs, so the constructors below do not execute
 * when this class loads. MemoryItems reads these holders to derive one block item per block,
 * reusing each block's registry path. REGISTRY takes effect only once it is attached to the mod
 * event bus, and a holder cannot be read before registration has bound it.
 */
package tellemex.memory.init;

import tellemex.memory.MemoryModDataGen;
import tellemex.memory.block.ArchedBrownWoodenFrameWindow;
import tellemex.memory.block.slab.DarkLimestoneAshlarSlabBlock;
import tellemex.memory.block.slab.ErodedOffWhiteAshlarSlabBlock;
import tellemex.memory.block.slab.LightRedClayBeaverTailTilesSlabBlock;
import tellemex.memory.block.slab.SpruceWoodPlanksSlabBlock;
import tellemex.memory.block.slab.WoodenBoxSlabBlock;
import tellemex.memory.block.stairs.DarkLimestoneAshlarStairsBlock;
import tellemex.memory.block.stairs.ErodedOffWhiteAshlarStairsBlock;
import tellemex.memory.block.stairs.LightRedClayBeaverTailTilesStairsBlock;
import tellemex.memory.block.stairs.SpruceWoodPlanksStairsBlock;
import tellemex.memory.block.stairs.WoodenBoxStairsBlock;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.PushReaction;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * A holder for the block instances that are added to the game.
 */
@SuppressWarnings("unused")
public class MemoryBlocks
{
    /**
     * Declared before every holder because static fields initialize in textual order; if it were
     * moved below them, each register call would run against a null REGISTRY.
     */
    public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(Registries.BLOCK, "memory");

    /**
     * Only the block set type and noOcclusion are chosen here. noOcclusion stops the game culling
     * neighbouring faces behind this block, which a block that does not fill its whole cube needs.
     */
    public static final DeferredHolder<Block, ArchedBrownWoodenFrameWindow> ARCHED_BROWN_WOODEN_FRAME_WINDOW = REGISTRY.register("arched_brown_wooden_frame_window", () -> new ArchedBrownWoodenFrameWindow(BlockSetType.OAK, BlockBehaviour.Properties.of().noOcclusion()));
    public static final DeferredHolder<Block, WoodenBoxBlock> WOODEN_BOX = REGISTRY.register("wooden_box", WoodenBoxBlock::new);
    public static final DeferredHolder<Block, DarkLimestoneAshlarBlock> DARK_LIMESTONE_ASHLAR = REGISTRY.register("dark_limestone_ashlar", DarkLimestoneAshlarBlock::new);
    public static final DeferredHolder<Block, ErodedOffWhiteAshlarBlock> ERODED_OFF_WHITE_ASHLAR = REGISTRY.register("eroded_off_white_ashlar", ErodedOffWhiteAshlarBlock::new);
    /**
     * The registry name differs from the field and class name. MemoryItems copies this path, so
     * the block and its item are both named "light_red_clay_beaver_tail_tiles".
     */
    public static final DeferredHolder<Block, RoofBlock> ROOF_BLOCK = REGISTRY.register("light_red_clay_beaver_tail_tiles", RoofBlock::new);
    public static final DeferredHolder<Block, SpruceWoodPlanksBlock> SPRUCE_WOOD_PLANKS = REGISTRY.register("spruce_wood_planks", SpruceWoodPlanksBlock::new);

    /**
     * Each slab and stairs block comes from its own class with a no-argument constructor, so its
     * properties are set inside that class rather than here.
     */
    public static final DeferredHolder<Block, SpruceWoodPlanksSlabBlock> SPRUCE_WOOD_PLANKS_SLAB = REGISTRY.register("spruce_wood_planks_slab", SpruceWoodPlanksSlabBlock::new);
    public static final DeferredHolder<Block, SpruceWoodPlanksStairsBlock> SPRUCE_WOOD_PLANKS_STAIRS = REGISTRY.register("spruce_wood_planks_stairs", SpruceWoodPlanksStairsBlock::new);

    public static final DeferredHolder<Block, WoodenBoxSlabBlock> WOODEN_BOX_SLAB = REGISTRY.register("wooden_box_slab", WoodenBoxSlabBlock::new);
    public static final DeferredHolder<Block, WoodenBoxStairsBlock> WOODEN_BOX_STAIRS = REGISTRY.register("wooden_box_stairs", WoodenBoxStairsBlock::new);

    public static final DeferredHolder<Block, LightRedClayBeaverTailTilesSlabBlock> LIGHT_RED_CLAY_BEAVER_TAIL_TILES_SLAB = REGISTRY.register("light_red_clay_beaver_tail_tiles_slab", LightRedClayBeaverTailTilesSlabBlock::new);
    public static final DeferredHolder<Block, LightRedClayBeaverTailTilesStairsBlock> LIGHT_RED_CLAY_BEAVER_TAIL_TILES_STAIRS = REGISTRY.register("light_red_clay_beaver_tail_tiles_stairs", LightRedClayBeaverTailTilesStairsBlock::new);

    public static final DeferredHolder<Block, DarkLimestoneAshlarSlabBlock> DARK_LIMESTONE_ASHLAR_SLAB = REGISTRY.register("dark_limestone_ashlar_slab", DarkLimestoneAshlarSlabBlock::new);
    public static final DeferredHolder<Block, DarkLimestoneAshlarStairsBlock> DARK_LIMESTONE_ASHLAR_STAIRS = REGISTRY.register("dark_limestone_ashlar_stairs", DarkLimestoneAshlarStairsBlock::new);

    public static final DeferredHolder<Block, ErodedOffWhiteAshlarSlabBlock> ERODED_OFF_WHITE_ASHLAR_SLAB = REGISTRY.register("eroded_off_white_ashlar_slab", ErodedOffWhiteAshlarSlabBlock::new);
    public static final DeferredHolder<Block, ErodedOffWhiteAshlarStairsBlock> ERODED_OFF_WHITE_ASHLAR_STAIRS = REGISTRY.register("eroded_off_white_ashlar_stairs", ErodedOffWhiteAshlarStairsBlock::new);

    /**
     * strength(3.0F) sets both destroy time and explosion resistance to 3.0. PushReaction.DESTROY
     * makes pistons break the door instead of pushing it. BlockSetType.SPRUCE supplies the door's
     * sounds and lets players open it by hand.
     */
    public static final DeferredHolder<Block, DoorBlock> HOUSE_DOOR = REGISTRY.register("house_door", () -> new DoorBlock(BlockSetType.SPRUCE, BlockBehaviour.Properties.of()
            .mapColor(Blocks.SPRUCE_PLANKS.defaultMapColor())
            .instrument(NoteBlockInstrument.BASS)
            .strength(3.0F)
            .noOcclusion()
            .ignitedByLava()
            .pushReaction(PushReaction.DESTROY)));

    /**
     * Plain full block whose hardness and blast resistance of 2.0 each match
     * SpruceWoodPlanksBlock.
     */
    public static class WoodenBoxBlock extends Block implements MemoryModDataGen.SameTexturedBlock {

        public WoodenBoxBlock()
        {
            // requiresCorrectToolForDrops means breaking it by hand or with the wrong tool yields
            // no drop. Which tool counts as correct is decided by block tags, not by this class.
            super(BlockBehaviour.Properties.of()
                    .destroyTime(2.0f)
                    .explosionResistance(2.0f)
                    .requiresCorrectToolForDrops());
        }
    }

    /**
     * Destroy time 1.2 with explosion resistance 5.0 means this stone mines quicker than the
     * wooden box yet resists blasts 2.5 times as well (5.0 against 2.0).
     */
    public static class DarkLimestoneAshlarBlock extends Block  implements MemoryModDataGen.SameTexturedBlock {

        public DarkLimestoneAshlarBlock()
        {
            super(BlockBehaviour.Properties.of()
                    .destroyTime(1.2f)
                    .explosionResistance(5.0f)
                    .requiresCorrectToolForDrops());
        }
    }

    /**
     * Repeats every property value of DarkLimestoneAshlarBlock as its own literals, so changing
     * one class leaves the other as it was.
     */
    public static class ErodedOffWhiteAshlarBlock extends Block  implements MemoryModDataGen.SameTexturedBlock {

        public ErodedOffWhiteAshlarBlock()
        {
            super(BlockBehaviour.Properties.of()
                    .destroyTime(1.2f)
                    .explosionResistance(5.0f)
                    .requiresCorrectToolForDrops());
        }
    }

    /**
     * Backs the ROOF_BLOCK holder. At 6.0, its explosion resistance is the highest of the block
     * classes in this file, with hardness 2.0.
     */
    public static class RoofBlock extends Block  implements MemoryModDataGen.SameTexturedBlock {

        public RoofBlock()
        {
            super(BlockBehaviour.Properties.of()
                    .destroyTime(2.0f)
                    .explosionResistance(6.0f)
                    .requiresCorrectToolForDrops());
        }
    }

    public static class SpruceWoodPlanksBlock extends Block implements MemoryModDataGen.SameTexturedBlock {
        public SpruceWoodPlanksBlock()
        {
            // Properties here is BlockBehaviour.Properties, reachable unqualified because Block
            // inherits the nested class from BlockBehaviour.
            super(Properties.of()
                    .destroyTime(2.0f)
                    .explosionResistance(2f)
                    .requiresCorrectToolForDrops());
        }
    }
}
