// Stand-in for NeoForge 21.1 (stubs/, see README).
package net.neoforged.neoforge.client.model.generators;

import java.util.Arrays;
import java.util.function.Function;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/** A blockstate file: one variant a state, each naming its models. */
public class VariantBlockStateBuilder {
    private final Block owner;
    private final JsonObject variants = new JsonObject();

    VariantBlockStateBuilder(Block owner) {
        this.owner = owner;
    }

    /** The stand-in's blocks have a single state with no properties, whose variant is "". */
    public VariantBlockStateBuilder forAllStates(Function<BlockState, ConfiguredModel[]> mapper) {
        // Maps the default state only, whereas NeoForge maps every state of the block.
        ConfiguredModel[] models = mapper.apply(owner.defaultBlockState());
        JsonArray array = new JsonArray();
        Arrays.stream(models).forEach(model -> array.add(model.toJson()));
        variants.add("", models.length == 1 ? array.get(0) : array);
        return this;
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.add("variants", variants);
        return json;
    }
}
