// Stand-in for Minecraft 1.21.1 (stubs/, see README).
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public class LootTable {
    public static Builder lootTable() {
        return new Builder();
    }

    public static class Builder {
        private final List<LootPool.Builder> pools = new ArrayList<>();

        public Builder withPool(LootPool.Builder pool) {
            pools.add(pool);
            return this;
        }

        /** The table as Minecraft reads it, typed by its loot context kind. */
        public JsonObject toJson(ResourceLocation paramSet) {
            JsonObject json = new JsonObject();
            json.addProperty("type", paramSet.toString());
            JsonArray array = new JsonArray();
            pools.forEach(pool -> array.add(pool.toJson()));
            json.add("pools", array);
            return json;
        }
    }
}
