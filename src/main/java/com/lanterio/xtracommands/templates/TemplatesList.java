/*
 * Keeps the templates read from a config list of name/NBT pairs and applies one chosen by name.
 */
package com.lanterio.xtracommands.templates;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.ForgeConfigSpec;

public class TemplatesList {
    public List<Template> templates = new ArrayList<>();

    public void loadFromConfig(ForgeConfigSpec.ConfigValue<List<? extends List<String>>> config_templates) {
        // Clearing first makes a reload replace the list rather than append duplicates.
        templates.clear();

        for(List<String> item : config_templates.get())
        {
            // Each entry needs at least two strings, and any beyond the second are ignored.
            String name = item.get(0);
            String nbt = item.get(1);
            Template template = Template.fromString(name, nbt);
            templates.add(template);
        }
    }

    public CompoundTag applyTemplate(String templateName, String parameters)
    {
        for(Template t: templates)
        {
            // Names match ignoring case, and the first match wins. A null result means either no
            // match or a parse failure.
            if(t.template_name.equalsIgnoreCase(templateName))
                return t.apply(parameters);
        }
        return null;
    }
}
