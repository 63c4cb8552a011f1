/*
 * Builds a ForgeConfigSpec once, in the static initializer, holding a single list entry,
 * TEMPLATES_LIST, whose default is two [name, NBT string with %s placeholders] pairs. loadConfig
 * binds a spec to a file and needs COMMON_CONFIG to have been built first. It loads the file
 * through a night-config CommentedFileConfig, attaches it with setConfig, then passes
 * TEMPLATES_LIST to XtraCommands.TEMPLATES.loadFromConfig, which is the store SummonNamed later
 * reads through applyTemplate.
 */
package com.lanterio.xtracommands;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.io.WritingMode;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

public class Config
{
    public static final String CATEGORY_MAIN = "templates";

    private static final ForgeConfigSpec.Builder COMMON_BUILDER = new ForgeConfigSpec.Builder();

    public static ForgeConfigSpec COMMON_CONFIG;

    public static ForgeConfigSpec.ConfigValue<List<? extends List<String>>> TEMPLATES_LIST;

    static
    {
        COMMON_BUILDER.comment("Templates for NBT attributes").push(CATEGORY_MAIN);
        COMMON_BUILDER.comment("The list of templates in format of \"template_name\", \"template_NBT\" (use percent sign plus letter \"s\" (e.g. %s) to specify placeholder values)").push(CATEGORY_MAIN);
        // The validator accepts any element that is a List. The element's length and the types of
        // its contents are not checked at this point.
        TEMPLATES_LIST = COMMON_BUILDER.defineList("templates", new ArrayList<>(Arrays.asList(
                new ArrayList<>(Arrays.asList("tough", "{Health:%s,Attributes:[{Name:\"generic.attack_speed\",Base:%sf},{Name:\"generic.armor\",Base:%sf},{Name:\"generic.attack_damage\",Base:%sf},{Name:\"generic.max_health\",Base:%sf},{Name:\"generic.movement_speed\",Base:%sf}]}")),
                new ArrayList<>(Arrays.asList("enchanted", "{Health:%s,ActiveEffects:[{Id:1,Amplifier:2,Duration:999999},{Id:5,Amplifier:2,Duration:999999},{Id:11,Amplifier:2,Duration:999999},{Id:21,Amplifier:2,Duration:999999}]}"))
        )), obj -> obj instanceof List);
        COMMON_BUILDER.pop();
        COMMON_CONFIG = COMMON_BUILDER.build();
    }

    public static void loadConfig(ForgeConfigSpec spec, Path path)
    {
        // sync makes load and save run on the calling thread. autosave writes changes back, and
        // WritingMode.REPLACE overwrites the file's contents instead of appending to them.
        final CommentedFileConfig configData = CommentedFileConfig.builder(path)
                .sync()
                .autosave()
                .writingMode(WritingMode.REPLACE)
                .preserveInsertionOrder()
                .build();

        configData.load();
        spec.setConfig(configData);
        // This runs after setConfig, so reading TEMPLATES_LIST here yields the values from the
        // file rather than only the built-in default.
        XtraCommands.TEMPLATES.loadFromConfig(TEMPLATES_LIST);
    }
}
