// Stand-in for brigadier's LiteralArgumentBuilder: a node matched by one exact word.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.StringReader;

import java.util.Map;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    private final String literal;

    public LiteralArgumentBuilder(String literal) { this.literal = literal; }

    public boolean parse(StringReader reader, Map<String, Object> values) {
        String word = reader.getRemaining().split(" ", 2)[0];
        // Moves the cursor even on a mismatch, unlike brigadier's literal node.
        reader.setCursor(reader.getCursor() + word.length());
        return word.equals(literal);
    }
}
