// Stand-in for Minecraft 1.21.1 (stubs/, see README).
package net.minecraft.network.chat;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** A text, plain or translated; getString gives it in the game's language. */
public class Component {
    /** The game's language: the texts of the translation keys, filled by the host from the mods' en_us.json. */
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    private final String text;
    private final Object[] args;

    private Component(String text, Object[] args) {
        this.text = text;
        this.args = args;
    }

    public static Component literal(String text) {
        return new Component(text, null);
    }

    public static Component translatable(String key, Object... args) {
        return new Component(key, args);
    }

    /** A translation key's text with its arguments filled in; a key with no text stands for itself. */
    public String getString() {
        if (args == null) return text;
        return String.format(LANGUAGE.getOrDefault(text, text), Arrays.stream(args).map(arg -> arg instanceof Component component ? component.getString() : arg).toArray());
    }

    @Override
    public String toString() {
        return getString();
    }
}
