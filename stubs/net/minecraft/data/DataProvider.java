// Stand-in for Minecraft 1.21.1 (stubs/, see README).
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

/** One writer of generated files, run by the DataGenerator. */
public interface DataProvider {
    void run() throws IOException;

    /** Writes the JSON to the file and names the file written. */
    static void saveStable(JsonElement json, Path path) throws IOException {
        // Unlike Minecraft's, this writes straight to disk, with no hash cache.
        Files.createDirectories(path.getParent());
        Files.writeString(path, new GsonBuilder().setPrettyPrinting().create().toJson(json) + "\n");
        System.out.println("Wrote " + path);
    }
}
