// Stand-in for NeoForge 21.1 (stubs/, see README).
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

/** A generated block model: its parent, textures and render type, as Minecraft's model JSON. */
public class BlockModelBuilder extends ModelFile {
    private final JsonObject json = new JsonObject();

    /**
     * The file helper is ignored here; NeoForge's builder rejects parents and textures it cannot
     * find.
     */
    public BlockModelBuilder(ResourceLocation location, ExistingFileHelper existingFileHelper) {
        super(location);
    }

    public BlockModelBuilder parent(ModelFile parent) {
        json.addProperty("parent", parent.getLocation().toString());
        return this;
    }

    public BlockModelBuilder texture(String key, ResourceLocation texture) {
        if (!json.has("textures")) json.add("textures", new JsonObject());
        json.getAsJsonObject("textures").addProperty(key, texture.toString());
        return this;
    }

    public BlockModelBuilder renderType(String renderType) {
        json.addProperty("render_type", renderType);
        return this;
    }

    public JsonObject toJson() {
        return json;
    }
}
