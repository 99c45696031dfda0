// Stand-in for Minecraft 1.21.1 (stubs/, see README).
package net.minecraft.server.packs.repository;

public enum PackSource {
    DEFAULT
}
