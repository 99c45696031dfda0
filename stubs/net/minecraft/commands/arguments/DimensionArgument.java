// Stand-in for Minecraft 1.21.1 (stubs/, see README).
package net.minecraft.commands.arguments;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;

/** A dimension id, looked up in the source's server when the command reads it. */
public class DimensionArgument {
    public static ArgumentType<ResourceLocation> dimension() {
        return ResourceLocation::parse;
    }

    public static ServerLevel getDimension(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        ResourceLocation id = context.getArgument(name, ResourceLocation.class);
        ServerLevel level = context.getSource().getServer().getLevel(id);
        if (level == null) throw new CommandSyntaxException("Invalid dimension " + id);
        return level;
    }
}
