// Stand-in for brigadier's RequiredArgumentBuilder: a node whose value its ArgumentType parses.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import java.util.Map;

public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>> {
    private final String name;
    private final ArgumentType<T> type;

    public RequiredArgumentBuilder(String name, ArgumentType<T> type) { this.name = name; this.type = type; }
    /**
     * The provider is dropped; brigadier's builder keeps it for suggestions.
     */
    public RequiredArgumentBuilder<S, T> suggests(SuggestionProvider<S> provider) { return this; }

    public boolean parse(StringReader reader, Map<String, Object> values) throws CommandSyntaxException {
        values.put(name, type.parse(reader));
        return true;
    }
}
