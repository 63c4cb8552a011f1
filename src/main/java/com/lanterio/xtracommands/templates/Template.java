/*
 * Holds a named NBT text containing %s placeholders. It fills them in order from a comma-separated
 * parameter string and parses the result into a compound tag. fromString only calls the
 * constructor.
 */
package com.lanterio.xtracommands.templates;

import com.lanterio.xtracommands.XtraCommands;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.TagParser;

public class Template {
    public String template_name = "";
    public String template_nbt = "";

    public Template(String name, String nbt)
    {
        template_name = name;
        template_nbt = nbt;
    }

    public CompoundTag apply(String parameters)
    {
        CompoundTag tags = null;
        String ready_string = template_nbt;
        // split drops trailing empty values, so "1," gives just ["1"]. An empty string still gives
        // one empty value, which removes the first %s. For example, {a:%s,b:%s} with "1,2" becomes
        // {a:1,b:2}.
        List<String> split = Arrays.stream(parameters.split(",")).toList();
        for(String value: split)
        {
            // Values cannot contain commas, and $ or \ in a value is kept as written. Extra values
            // are ignored, and an unfilled %s stays in the text.
            ready_string = ready_string.replaceFirst("%s", Matcher.quoteReplacement(value));
        }
        try {
            // Parse failures are only logged, so callers receive null.
            tags = TagParser.m_129359_(ready_string);
        } catch (CommandSyntaxException e) {
            XtraCommands.LOGGER.error("Error in template. Not an NBT-tag string. Skipping");
        }
        return tags;
    }

    public static Template fromString(String name, String nbt)
    {
        return new Template(name, nbt);
    }
}
