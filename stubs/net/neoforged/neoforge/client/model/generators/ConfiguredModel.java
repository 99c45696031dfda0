// Stand-in for NeoForge 21.1 (stubs/, see README).
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.JsonObject;

/** A model that a blockstate variant names. */
public class ConfiguredModel {
    private final ModelFile model;

    public ConfiguredModel(ModelFile model) {
        this.model = model;
    }

    public static Builder builder() {
        return new Builder();
    }

    JsonObject toJson() {
        JsonObject json = new JsonObject();
        // Writes only the model; NeoForge also writes rotation, uvlock and weight when they are
        // set.
        json.addProperty("model", model.getLocation().toString());
        return json;
    }

    public static class Builder {
        private ModelFile modelFile;

        public Builder modelFile(ModelFile modelFile) {
            this.modelFile = modelFile;
            return this;
        }

        public ConfiguredModel[] build() {
            return new ConfiguredModel[] { new ConfiguredModel(modelFile) };
        }
    }
}
