// Stand-in for Minecraft 1.21.1 (stubs/, see README).
package net.minecraft.world.entity;

import java.util.Set;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;

public class Entity {
    private final String name;
    private ServerLevel level;
    private double x;
    private double y;
    private double z;

    public Entity(String name, ServerLevel level, double x, double y, double z) {
        this.name = name;
        this.level = level;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public String getScoreboardName() {
        return name;
    }

    public Component getDisplayName() {
        return Component.literal(name);
    }

    public ServerLevel level() {
        return level;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    /** Moves the entity and says where it now stands; the rotation is not kept. */
    public boolean teleportTo(ServerLevel level, double x, double y, double z, Set<?> relativeMovements, float yaw, float pitch) {
        this.level = level;
        this.x = x;
        this.y = y;
        this.z = z;
        // Printing the move is this stub's own, as Minecraft's teleportTo prints nothing; the
        // relative flags are ignored here.
        System.out.println(name + " is now in " + level.dimensionTypeRegistration().getKey().location() + " at " + x + ", " + y + ", " + z);
        return true;
    }
}
