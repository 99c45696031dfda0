// Stand-in for Minecraft 1.21.1 (stubs/, see README).
package net.minecraft.commands;

import java.io.PrintStream;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;

/** Who runs a command: its permission level, its entity (none at the console) and where its messages go. */
public class CommandSourceStack {
    private final MinecraftServer server;
    private final Entity entity;
    private final int permissionLevel;
    private final PrintStream messages;

    public CommandSourceStack(MinecraftServer server, Entity entity, int permissionLevel, PrintStream messages) {
        this.server = server;
        this.entity = entity;
        this.permissionLevel = permissionLevel;
        this.messages = messages;
    }

    public CommandSourceStack withEntity(Entity entity) {
        return new CommandSourceStack(server, entity, permissionLevel, messages);
    }

    public boolean hasPermission(int level) {
        return permissionLevel >= level;
    }

    public Entity getEntity() {
        return entity;
    }

    public MinecraftServer getServer() {
        return server;
    }

    /**
     * allowLogging is ignored here and the text only reaches this stream, whereas Minecraft also
     * sends it to operators when it is true.
     */
    public void sendSuccess(Supplier<Component> message, boolean allowLogging) {
        messages.println(message.get().getString());
    }

    public void sendFailure(Component message) {
        messages.println(message.getString());
    }
}
