// Stand-in for NeoForge 21.1 (stubs/, see README).
package net.neoforged.neoforge.client.model.generators;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

/** Writes each registered block's blockstate to assets/<namespace>/blockstates/<block id path>.json. */
public abstract class BlockStateProvider implements DataProvider {
    private final PackOutput output;
    protected final Map<Block, VariantBlockStateBuilder> registeredBlocks = new LinkedHashMap<>();

    /**
     * modid and exFileHelper are ignored; NeoForge uses them for the block and item model
     * providers it writes along with the blockstates.
     */
    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
        this.output = output;
    }

    protected abstract void registerStatesAndModels();

    public VariantBlockStateBuilder getVariantBuilder(Block block) {
        return registeredBlocks.computeIfAbsent(block, VariantBlockStateBuilder::new);
    }

    @Override
    public void run() throws IOException {
        registeredBlocks.clear();
        registerStatesAndModels();
        for (Map.Entry<Block, VariantBlockStateBuilder> entry : registeredBlocks.entrySet()) {
            ResourceLocation id = BuiltInRegistries.BLOCK.getKey(entry.getKey());
            DataProvider.saveStable(entry.getValue().toJson(), output.getOutputFolder().resolve("assets/" + id.getNamespace() + "/blockstates/" + id.getPath() + ".json"));
        }
    }
}
