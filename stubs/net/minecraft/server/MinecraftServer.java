// Stand-in for Minecraft 1.21.1 (stubs/, see README).
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

/** A small world: the three vanilla levels with their coordinate scales, and a few entities. */
public class MinecraftServer {
    private final Map<ResourceLocation, ServerLevel> levels = Map.of(
            ResourceLocation.withDefaultNamespace("overworld"), new ServerLevel(ResourceLocation.withDefaultNamespace("overworld"), 1),
            ResourceLocation.withDefaultNamespace("the_nether"), new ServerLevel(ResourceLocation.withDefaultNamespace("the_nether"), 8),
            ResourceLocation.withDefaultNamespace("the_end"), new ServerLevel(ResourceLocation.withDefaultNamespace("the_end"), 1));
    private final List<Entity> entities = new ArrayList<>(List.of(
            new Entity("Steve", getLevel(ResourceLocation.withDefaultNamespace("overworld")), 800, 64, -320),
            new Entity("Piglin", getLevel(ResourceLocation.withDefaultNamespace("the_nether")), 100, 70, 40),
            new Entity("Enderman", getLevel(ResourceLocation.withDefaultNamespace("the_end")), 16, 60, 8)));

    /** The level of that id, or null. */
    public ServerLevel getLevel(ResourceLocation id) {
        return levels.get(id);
    }

    public List<Entity> getEntities() {
        return entities;
    }
}
