// Stand-in for Minecraft 1.21.1 (stubs/, see README).
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonObject;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

/** An entry that gives an item. */
public class LootItem {
    public static Builder lootTableItem(ItemLike item) {
        return new Builder(item.asItem());
    }

    public static class Builder {
        private final Item item;

        private Builder(Item item) {
            this.item = item;
        }

        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.addProperty("type", "minecraft:item");
            json.addProperty("name", String.valueOf(BuiltInRegistries.ITEM.getKey(item)));
            return json;
        }
    }
}
