// Stand-in for Minecraft 1.21.1 (stubs/, see README).
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

public class LootPool {
    public static Builder lootPool() {
        return new Builder();
    }

    public static class Builder {
        private final JsonArray entries = new JsonArray();
        private ConstantValue rolls = ConstantValue.exactly(1);

        public Builder add(LootItem.Builder entry) {
            entries.add(entry.toJson());
            return this;
        }

        public Builder setRolls(ConstantValue rolls) {
            this.rolls = rolls;
            return this;
        }

        JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.addProperty("rolls", rolls.value());
            json.add("entries", entries);
            return json;
        }
    }
}
