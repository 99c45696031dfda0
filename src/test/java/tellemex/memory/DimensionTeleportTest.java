/*
 * Tests the dimension_teleport command from end to end. Text goes either to the launcher's console
 * or straight to its dispatcher. Each test then compares the printed messages, and each named
 * entity's dimension and coordinates, with fixed values. The launcher is built once for the class;
 * the second test makes its own server but still dispatches through the launcher's command tree.
 */
package tellemex.memory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import standin.Launcher;

class DimensionTeleportTest {
    private static Launcher launcher;

    @BeforeAll
    static void load() throws Exception {
        // Built once, so both tests use the same dispatcher.
        launcher = new Launcher();
    }

    /** The messages that the console prints for these lines. */
    private static List<String> console(String... lines) throws IOException {
        ByteArrayOutputStream messages = new ByteArrayOutputStream();
        // Autoflush and UTF-8 on both ends mean every printed message is already in the buffer
        // when serve returns, and it is decoded the way it was written.
        launcher.serve(new StringReader(String.join("\n", lines)), new PrintStream(messages, true, StandardCharsets.UTF_8));
        return messages.toString(StandardCharsets.UTF_8).lines().toList();
    }

    private static List<Object> where(MinecraftServer server, String name) {
        // orElseThrow makes a missing name fail the test with NoSuchElementException rather than
        // with a list mismatch.
        Entity entity = server.getEntities().stream().filter(candidate -> candidate.getScoreboardName().equals(name)).findFirst().orElseThrow();
        // The dimension key plus x, y and z are boxed as doubles, so expectations must be written
        // as 800.0 and not 800 for List.equals to match.
        return List.of(entity.level().dimensionTypeRegistration().getKey().location().toString(), entity.getX(), entity.getY(), entity.getZ());
    }

    @Test
    void teleportsFromTheConsole() throws IOException {
        MinecraftServer world = launcher.server;
        // Without an entity the console itself cannot be moved, and Steve stays at his overworld
        // spot.
        assertEquals(List.of("An entity is required to run this command here"), console("dimension_teleport minecraft:the_nether"));
        assertEquals(List.of("minecraft:overworld", 800.0, 64.0, -320.0), where(world, "Steve"));

        // Going to the nether divides x and z by 8 (800 becomes 100, and -320 becomes -40), while
        // y stays 64.
        assertEquals(List.of("Teleported Steve to minecraft:the_nether"), console("execute as Steve run dimension_teleport minecraft:the_nether"));
        assertEquals(List.of("minecraft:the_nether", 100.0, 64.0, -40.0), where(world, "Steve"));

        // All three entities answer @e, so the message gives a count instead of a name, and
        // Steve's x and z are multiplied back by 8.
        assertEquals(List.of("Teleported 3 entities to minecraft:overworld"), console("dimension_teleport minecraft:overworld @e"));
        assertEquals(List.of("minecraft:overworld", 800.0, 64.0, -320.0), where(world, "Steve"));
        assertEquals(List.of("minecraft:overworld", 800.0, 70.0, 320.0), where(world, "Piglin"));
        assertEquals(List.of("minecraft:overworld", 16.0, 60.0, 8.0), where(world, "Enderman"));

        // A name that matches no entity and a misspelt dimension both fail with a message and move
        // nothing, as Steve's unchanged position shows.
        assertEquals(List.of("No entity was found"), console("dimension_teleport minecraft:the_nether Nobody"));
        assertEquals(List.of("Invalid dimension minecraft:the_nehter"), console("dimension_teleport minecraft:the_nehter @e"));
        assertEquals(List.of("minecraft:overworld", 800.0, 64.0, -320.0), where(world, "Steve"));
    }

    @Test
    void selectingOneEntityOrLackingPermission() throws CommandSyntaxException {
        MinecraftServer world = new MinecraftServer();
        ByteArrayOutputStream messages = new ByteArrayOutputStream();
        // Permission level 4 meets the command's requirement; the messages go to a buffer the test
        // can reset between steps.
        CommandSourceStack console = new CommandSourceStack(world, null, 4, new PrintStream(messages, true, StandardCharsets.UTF_8));

        // One entity selected: the single message, and the ratio of the level it stands in.
        launcher.dispatcher.execute("dimension_teleport minecraft:the_end Piglin", console);
        assertEquals("Teleported Piglin to minecraft:the_end", messages.toString(StandardCharsets.UTF_8).trim());
        assertEquals(List.of("minecraft:the_end", 800.0, 70.0, 320.0), where(world, "Piglin"));

        // A selector bound to the source's level: the message names what moved, though the
        // selector finds nothing there afterwards.
        messages.reset();
        launcher.dispatcher.execute("dimension_teleport minecraft:the_nether @e[distance=..1000]", console);
        assertEquals("Teleported Steve to minecraft:the_nether", messages.toString(StandardCharsets.UTF_8).trim());
        // Steve's overworld spot, 800, 64, -320, lies sqrt(640000 + 4096 + 102400), about 864
        // blocks, from the origin, so it is inside the 1000 range.
        assertEquals(List.of("minecraft:the_nether", 100.0, 64.0, -40.0), where(world, "Steve"));

        // Below permission level 2 the command is not there.
        assertThrows(CommandSyntaxException.class, () -> launcher.dispatcher.execute("dimension_teleport minecraft:the_end @e", new CommandSourceStack(world, null, 1, System.out)));
        // The refused call leaves Steve where the previous step put him.
        assertEquals(List.of("minecraft:the_nether", 100.0, 64.0, -40.0), where(world, "Steve"));
    }
}
