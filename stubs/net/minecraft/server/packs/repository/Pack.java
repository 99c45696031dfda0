// Stand-in for Minecraft 1.21.1 (stubs/, see README).
package net.minecraft.server.packs.repository;

import net.minecraft.network.chat.Component;

/** A pack found for the pack list: its id, title, whether it is always on, and where it stands. */
public record Pack(String id, Component title, boolean required, Position position) {
    public enum Position {
        TOP, BOTTOM
    }
}
