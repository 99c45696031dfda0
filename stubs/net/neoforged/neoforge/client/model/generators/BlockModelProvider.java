// Stand-in for NeoForge 21.1 (stubs/, see README).
package net.neoforged.neoforge.client.model.generators;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

/** Writes each generated block model to assets/<namespace>/models/<path of its location>.json. */
public abstract class BlockModelProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    protected final ExistingFileHelper existingFileHelper;
    protected final Map<ResourceLocation, BlockModelBuilder> generatedModels = new LinkedHashMap<>();

    public BlockModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.modid = modid;
        this.existingFileHelper = existingFileHelper;
    }

    protected abstract void registerModels();

    /** The model at <modid>:block/<path>, made on first use. */
    public BlockModelBuilder getBuilder(String path) {
        // NeoForge keeps a path holding a namespace or a slash as given; this stub always files
        // the model under modid and block/.
        return generatedModels.computeIfAbsent(ResourceLocation.fromNamespaceAndPath(modid, "block/" + path), location -> new BlockModelBuilder(location, existingFileHelper));
    }

    public BlockModelBuilder cubeAll(String name, ResourceLocation texture) {
        // The parent is not checked here; NeoForge checks that it exists.
        return getBuilder(name).parent(new ModelFile.UncheckedModelFile("minecraft:block/cube_all")).texture("all", texture);
    }

    public BlockModelBuilder cubeBottomTop(String name, ResourceLocation side, ResourceLocation bottom, ResourceLocation top) {
        return getBuilder(name).parent(new ModelFile.UncheckedModelFile("minecraft:block/cube_bottom_top")).texture("side", side).texture("bottom", bottom).texture("top", top);
    }

    @Override
    public void run() throws IOException {
        generatedModels.clear();
        registerModels();
        // A model put under more than one key is written once.
        for (BlockModelBuilder model : new LinkedHashSet<>(generatedModels.values())) {
            ResourceLocation location = model.getLocation();
            DataProvider.saveStable(model.toJson(), output.getOutputFolder().resolve("assets/" + location.getNamespace() + "/models/" + location.getPath() + ".json"));
        }
    }
}
