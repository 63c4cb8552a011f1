// Stand-in for brigadier's CommandDispatcher: holds the registered command trees and runs a command line through them.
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

    public void register(LiteralArgumentBuilder<S> command) { roots.add(command); }

    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> values = new HashMap<>();
        return find(roots, new StringReader(input), values).run(new CommandContext<>(source, values));
    }

    /** The command of the first node that reads the next word and leads on to the end; else the last error met. */
    private Command<S> find(List<ArgumentBuilder<S, ?>> nodes, StringReader reader, Map<String, Object> values) throws CommandSyntaxException {
        int start = reader.getCursor();
        CommandSyntaxException error = new CommandSyntaxException("Unknown or incomplete command at position " + start + ": " + reader.getString());
        // Children are tried in registration order, and the first that parses to a command wins;
        // brigadier instead parses all matching children and keeps the best result.
        for (ArgumentBuilder<S, ?> node : nodes) {
            reader.setCursor(start);
            try {
                if (!node.parse(reader, values))
                    continue;
                if (!reader.canRead()) {
                    if (node.getCommand() != null)
                        return node.getCommand();
                    continue;
                }
                if (reader.peek() != ' ')
                    throw new CommandSyntaxException("Expected whitespace at position " + reader.getCursor() + ": " + reader.getString());
                reader.skip();
                return find(node.getArguments(), reader, values);
            } catch (CommandSyntaxException e) {
                error = e;
            }
        }
        throw error;
    }
}
