// Stand-in for brigadier's SuggestionProvider: the console host offers no tab completion, so it has no members.
package com.mojang.brigadier.suggestion;

public interface SuggestionProvider<S> {
}
