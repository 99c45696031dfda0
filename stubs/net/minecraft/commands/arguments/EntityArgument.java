// Stand-in for Minecraft 1.21.1 (stubs/, see README).
package net.minecraft.commands.arguments;

import java.util.Collection;
import java.util.List;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

/**
 * A selector: an entity's name, @e for every entity, @e[distance=..R] for those within R blocks of
 * the source, or @s for the source's own. It is resolved each time the command reads it.
 */
public class EntityArgument {
    public static ArgumentType<String> entities() {
        return selector -> {
            if (selector.startsWith("@") && !selector.equals("@e") && !selector.equals("@s") && !selector.matches("@e\\[distance=\\.\\.[0-9.]+]")) throw new CommandSyntaxException("Unknown selector type '" + selector + "'");
            return selector;
        };
    }

    public static Collection<? extends Entity> getEntities(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        String selector = context.getArgument(name, String.class);
        CommandSourceStack source = context.getSource();
        // Empty results come back as an empty list here; Minecraft's getEntities throws "No entity
        // was found" instead.
        return switch (selector) {
            case "@e" -> List.copyOf(source.getServer().getEntities());
            case "@s" -> source.getEntity() == null ? List.of() : List.of(source.getEntity());
            case String distance when distance.startsWith("@e[distance=..") -> {
                // The console, and a command run as an entity, stand at the overworld's origin.
                double range = Double.parseDouble(distance.substring("@e[distance=..".length(), distance.length() - 1));
                ServerLevel overworld = source.getServer().getLevel(ResourceLocation.withDefaultNamespace("overworld"));
                yield source.getServer().getEntities().stream().filter(entity -> entity.level() == overworld && Math.sqrt(entity.getX() * entity.getX() + entity.getY() * entity.getY() + entity.getZ() * entity.getZ()) <= range).toList();
            }
            default -> source.getServer().getEntities().stream().filter(entity -> entity.getScoreboardName().equals(selector)).toList();
        };
    }
}
