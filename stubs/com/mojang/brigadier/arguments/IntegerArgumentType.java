// Stand-in for brigadier's IntegerArgumentType: an integer, refused outside its range.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public record IntegerArgumentType(int min, int max) implements ArgumentType<Integer> {
    public static IntegerArgumentType integer() { return integer(Integer.MIN_VALUE, Integer.MAX_VALUE); }
    public static IntegerArgumentType integer(int min, int max) { return new IntegerArgumentType(min, max); }
    public static int getInteger(CommandContext<?> context, String name) { return context.getArgument(name, Integer.class); }

    public Integer parse(StringReader reader) throws CommandSyntaxException {
        int result = reader.readInt();
        // When the value is out of range, the cursor stays after the number; brigadier resets it
        // to the number's start.
        if (result < min || result > max)
            throw new CommandSyntaxException("Integer must not be " + (result < min ? "less than " + min : "more than " + max) + ", found " + result);
        return result;
    }
}
