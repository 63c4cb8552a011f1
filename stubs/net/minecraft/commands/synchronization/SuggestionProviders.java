// Stand-in for Minecraft's SuggestionProviders: the summonable-entity suggestions, which the console never asks for.
package net.minecraft.commands.synchronization;

import com.mojang.brigadier.suggestion.SuggestionProvider;
import net.minecraft.commands.CommandSourceStack;

public class SuggestionProviders {
    public static final SuggestionProvider<CommandSourceStack> f_121645_ = new SuggestionProvider<>() { };
}
