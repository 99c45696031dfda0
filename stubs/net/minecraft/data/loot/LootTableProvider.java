// Stand-in for Minecraft 1.21.1 (stubs/, see README).
package net.minecraft.data.loot;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootTable;

/** Writes each table that its sub-providers give to data/<namespace>/loot_table/<path>.json. */
public class LootTableProvider implements DataProvider {
    private final PackOutput output;
    private final List<SubProviderEntry> subProviders;
    private final CompletableFuture<HolderLookup.Provider> registries;

    /**
     * requiredTables is ignored here; Minecraft's provider fails the run when a required table was
     * never generated.
     */
    public LootTableProvider(PackOutput output, Set<ResourceKey<LootTable>> requiredTables, List<SubProviderEntry> subProviders, CompletableFuture<HolderLookup.Provider> registries) {
        this.output = output;
        this.subProviders = subProviders;
        this.registries = registries;
    }

    @Override
    public void run() throws IOException {
        for (SubProviderEntry entry : subProviders) {
            Map<ResourceKey<LootTable>, LootTable.Builder> tables = new LinkedHashMap<>();
            entry.provider().apply(registries.join()).generate((key, table) -> {
                if (tables.put(key, table) != null) throw new IllegalStateException("Duplicate loot table " + key.location());
            });
            for (Map.Entry<ResourceKey<LootTable>, LootTable.Builder> table : tables.entrySet()) {
                ResourceLocation id = table.getKey().location();
                DataProvider.saveStable(table.getValue().toJson(entry.paramSet()), output.getOutputFolder().resolve("data/" + id.getNamespace() + "/loot_table/" + id.getPath() + ".json"));
            }
        }
    }

    public record SubProviderEntry(Function<HolderLookup.Provider, LootTableSubProvider> provider, ResourceLocation paramSet) {
    }
}
