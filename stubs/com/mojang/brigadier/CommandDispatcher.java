// Stand-in for Mojang's brigadier (stubs/, see README).
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
    private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();

    public void register(LiteralArgumentBuilder<S> command) {
        roots.add(command);
    }

    /**
     * Walks the tree word by word, taking the first child that the source may use and that
     * accepts the word, then runs the command of the node where the input ends.
     */
    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> arguments = new HashMap<>();
        List<ArgumentBuilder<S, ?>> children = roots;
        Command<S> command = null;
        for (String word : input.trim().split("\\s+")) {
            ArgumentBuilder<S, ?> node = null;
            for (ArgumentBuilder<S, ?> child : children) {
                // Takes the first match without backtracking; real Brigadier tries every matching
                // child and keeps the best parse.
                if (child.getRequirement().test(source) && child.accepts(word, arguments)) {
                    node = child;
                    break;
                }
            }
            if (node == null) throw new CommandSyntaxException("Unknown or incomplete command at: " + word);
            children = node.getArguments();
            command = node.getCommand();
        }
        if (command == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        return command.run(new CommandContext<>(source, arguments));
    }
}
