// Stand-in for Minecraft 1.21.1 (stubs/, see README).
package net.minecraft.commands.arguments;

import java.util.Collection;
import java.util.List;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;

/**
 * A selector: an entity's name, @e for every entity or @s for the source's own. It is resolved
 * each time the command reads it.
 */
public class EntityArgument {
    public static ArgumentType<String> entities() {
        return selector -> {
            if (selector.startsWith("@") && !selector.equals("@e") && !selector.equals("@s")) throw new CommandSyntaxException("Unknown selector type '" + selector + "'");
            return selector;
        };
    }

    public static Collection<? extends Entity> getEntities(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        String selector = context.getArgument(name, String.class);
        CommandSourceStack source = context.getSource();
        return switch (selector) {
            case "@e" -> List.copyOf(source.getServer().getEntities());
            case "@s" -> source.getEntity() == null ? List.of() : List.of(source.getEntity());
            default -> source.getServer().getEntities().stream().filter(entity -> entity.getScoreboardName().equals(selector)).toList();
        };
    }
}
