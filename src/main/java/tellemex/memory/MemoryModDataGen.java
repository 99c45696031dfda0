/*
 * Generates blockstate files, block models and loot tables during the data run. The blockstate and
 * model providers reflect over the static holder fields of MemoryBlocks and pick a layout by which
 * of three empty marker interfaces each block implements, so a block with no marker gets neither
 * file. The loot provider instead walks the whole block registry and gives every block in the
 * mod's namespace a table that drops itself. The GatherDataEvent handler wires up all three.
 */
package tellemex.memory;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;

import tellemex.memory.init.MemoryBlocks;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.data.loot.LootTableSubProvider;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.model.generators.BlockModelBuilder;
import net.neoforged.neoforge.client.model.generators.BlockModelProvider;
import net.neoforged.neoforge.client.model.generators.BlockStateProvider;
import net.neoforged.neoforge.client.model.generators.ConfiguredModel;
import net.neoforged.neoforge.client.model.generators.ModelFile;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;

import org.jetbrains.annotations.NotNull;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class MemoryModDataGen {

    @SubscribeEvent
    private static void dataGen(GatherDataEvent pEvent) {
        final DataGenerator generator = pEvent.getGenerator();
        final PackOutput       output = generator.getPackOutput();
        final ExistingFileHelper existingFileHelper = pEvent.getExistingFileHelper();

        // The true flag makes both providers always run; they read the same MemoryBlocks fields,
        // so each blockstate refers to a model built from the same registry path.
        generator.addProvider(true, new MemoryModBlockModelGenerator(output, "memory", existingFileHelper));
        generator.addProvider(true, new MemoryModBlockStatesGenerator(output, "memory", existingFileHelper));

        // The factory's two arguments are ignored in favour of the captured output and lookup
        // provider. No table is marked required, and the single sub-provider runs with the block
        // loot context.
        pEvent.createProvider((a, b) -> new LootTableProvider(output, Set.of(), List.of(new LootTableProvider.SubProviderEntry(provider -> new MemoryModLootTableGenerator(), LootContextParamSets.BLOCK)), pEvent.getLookupProvider()));

    }

    /**
     * Marks a block that gets one model per horizontal facing and a front texture of its own on
     * north; the block must have the FACING property.
     */
    public interface AllUniqueTexturedBlock {

    }

    /**
     * Marks a block modelled with separate _side, _bottom and _top textures, using one model for
     * all states.
     */
    public interface PillarTypeBlock {

    }

    /**
     * Marks a block modelled with a single texture named after its registry path on all faces,
     * using one model for all states.
     */
    public interface SameTexturedBlock {

    }

    /**
     * Maps every state of a marked block to model files under the mod's block folder; the
     * references are unchecked, so this step does not verify that the models exist.
     */
    private static class MemoryModBlockStatesGenerator extends BlockStateProvider {

        public MemoryModBlockStatesGenerator(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
            super(output, modid, exFileHelper);
        }

        @Override
        protected void registerStatesAndModels() {
            try {
                for (Field field : MemoryBlocks.class.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) continue;
                    // The declared type must be exactly DeferredHolder or DeferredBlock, so a
                    // field typed as a subclass or as another holder type is skipped.
                    if (!field.getType().equals(DeferredHolder.class) && !field.getType().equals(DeferredBlock.class)) continue;

                    // Passing null works because the field is static. Any reflective failure is
                    // rethrown below as a RuntimeException and stops the whole run.
                    DeferredHolder<Block, ?> ref = (DeferredHolder<Block, ?>) field.get(null);
                    // Cases are tested top to bottom, so a block implementing several markers
                    // takes the first one listed.
                    switch (ref.get()) { // The marker interface of the block decides which blockstate layout it gets
                        case SameTexturedBlock ignored -> registeredBlocks.put(ref.value(), getVariantBuilder(ref.value()).forAllStates(state -> ConfiguredModel.builder().modelFile(new ModelFile.UncheckedModelFile(ResourceLocation.fromNamespaceAndPath(MemoryMod.MOD_ID, "block/" + ref.getKey().location().getPath()))).build()));
                        case PillarTypeBlock ignored -> registeredBlocks.put(ref.value(), getVariantBuilder(ref.value()).forAllStates(state -> ConfiguredModel.builder().modelFile(new ModelFile.UncheckedModelFile(ResourceLocation.fromNamespaceAndPath(MemoryMod.MOD_ID, "block/" + ref.getKey().location().getPath()))).build()));
                        case AllUniqueTexturedBlock block -> {
                            final var builder = getVariantBuilder((Block) block);
                            // For path foo facing NORTH this gives memory:block/foo_north;
                            // getValue throws if the block lacks
                            // HorizontalDirectionalBlock.FACING.
                            builder.forAllStates(state -> ConfiguredModel.builder().modelFile(new ModelFile.UncheckedModelFile(MemoryMod.MOD_ID + ":block/" + BuiltInRegistries.BLOCK.getKey((Block) block).getPath() + "_" + state.getValue(HorizontalDirectionalBlock.FACING).name().toLowerCase())).build());
                        }
                        default -> {}
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Builds the models the blockstate generator refers to, logging each block so a skipped block
     * shows up in the run output.
     */
    private static class MemoryModBlockModelGenerator extends BlockModelProvider {

        public MemoryModBlockModelGenerator(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
            super(output, modid, existingFileHelper);
        }

        @Override
        protected void registerModels() {
            try {
                for (Field field : MemoryBlocks.class.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) continue;
                    if (!field.getType().equals(DeferredHolder.class) && !field.getType().equals(DeferredBlock.class)) continue;

                    DeferredHolder<Block, ?> ref = (DeferredHolder<Block, ?>) field.get(null);
                    MemoryMod.LOGGER.info("Generating model for {}!", ref.getKey().location());

                    switch (ref.get()) {
                        case SameTexturedBlock ignored -> {
                            // cubeAll names the model after the registry path and puts the texture
                            // block/<path> on every face.
                            generatedModels.put(ref.getKey().location().withPath("models/blocks/" + ref.getKey().location().getPath()), cubeAll(ref.getKey().location().getPath(), ResourceLocation.fromNamespaceAndPath(MemoryMod.MOD_ID, "block/" + ref.getKey().location().getPath())));
                            MemoryMod.LOGGER.info("Generated model for {}!", ref.getKey().location());
                        }
                        case PillarTypeBlock ignored -> {
                            // For path foo, the side, bottom and top textures are
                            // memory:block/foo_side, foo_bottom and foo_top.
                            generatedModels.put(ref.getKey().location().withPath("models/blocks/" + ref.getKey().location().getPath()), cubeBottomTop(ref.getKey().location().getPath(), ResourceLocation.fromNamespaceAndPath(MemoryMod.MOD_ID, "block/" + ref.getKey().location().getPath() + "_side"), ResourceLocation.fromNamespaceAndPath(MemoryMod.MOD_ID, "block/" + ref.getKey().location().getPath() + "_bottom"), ResourceLocation.fromNamespaceAndPath(MemoryMod.MOD_ID, "block/" + ref.getKey().location().getPath() + "_top")));
                            MemoryMod.LOGGER.info("Generated model for {}!", ref.getKey().location());
                        }
                        case AllUniqueTexturedBlock ignored -> {
                            final var modelBuilder = new BlockModelBuilder(ResourceLocation.fromNamespaceAndPath(MemoryMod.MOD_ID, "block/" + ref.getKey().location().getPath()), existingFileHelper);
                            // The vanilla block/cube parent lets each face take its own texture,
                            // which no single-texture helper allows.
                            modelBuilder.parent(new ModelFile.ExistingModelFile(ResourceLocation.withDefaultNamespace("block/cube"), existingFileHelper));

                            final var cubeSide = ResourceLocation.fromNamespaceAndPath(MemoryMod.MOD_ID, "block/compounds/compound_side");
                            final var cubeBottom = ResourceLocation.fromNamespaceAndPath(MemoryMod.MOD_ID, "block/compounds/compound_top");

                            modelBuilder.renderType("solid");
                            // particle is set like a face, so break particles use the shared side
                            // texture.
                            for (final String direction : new String[] { "down", "up", "north", "east", "west", "south", "particle" }) {

                                final ResourceLocation texture = switch (direction) {

                                    // Only north gets a per-block front, e.g.
                                    // memory:block/compounds/fronts/foo. Up and down share
                                    // compound_top, and the remaining faces share compound_side.
                                    case "down", "up" -> cubeBottom;
                                    case "north" -> ResourceLocation.fromNamespaceAndPath(MemoryMod.MOD_ID, String.format("block/compounds/fronts/%1$s", ref.getKey().location().getPath()));
                                    case "east", "west", "south", "particle" -> cubeSide;
                                    // The array above is fixed, so this branch is never reached; a
                                    // switch expression over String still needs a default.
                                    default -> throw new RuntimeException();
                                };

                                modelBuilder.texture(direction, texture);
                            }
                            MemoryMod.LOGGER.info("Generated model for {}!", ref.getKey().location());
                            generatedModels.put(ResourceLocation.fromNamespaceAndPath(MemoryMod.MOD_ID, "models/blocks/" + ref.getKey().location().getPath()), modelBuilder);
                        }
                        default -> MemoryMod.LOGGER.info("Didn't generate model for {} as it isn't supported by this generator", ref.getKey().location());
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Does not use MemoryBlocks or the markers, so every block registered under the mod's
     * namespace gets a table.
     */
    private static class MemoryModLootTableGenerator implements LootTableSubProvider {

        @Override
        public void generate(@NotNull BiConsumer<ResourceKey<LootTable>, LootTable.Builder> consumer) {
            for (Map.Entry<ResourceKey<Block>, Block> block : BuiltInRegistries.BLOCK.entrySet()) {
                if (!block.getKey().location().getNamespace().equals(MemoryMod.MOD_ID)) continue;

                // For block memory:foo the key is memory:blocks/foo; the table has one pool rolled
                // exactly once, yielding the block's own item with no conditions.
                consumer.accept(ResourceKey.create(Registries.LOOT_TABLE, block.getKey().location().withPrefix("blocks/")), LootTable.lootTable().withPool(LootPool.lootPool().add(LootItem.lootTableItem(block.getValue())).setRolls(ConstantValue.exactly(1))));
            }
        }
    }
}
