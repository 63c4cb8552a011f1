// Stand-in for Forge's ForgeConfigSpec: the values and comments of a config file, each missing or invalid value set to its default.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.FileConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class ForgeConfigSpec {
    private final Map<List<String>, String> comments = new LinkedHashMap<>();
    private final List<ConfigValue<?>> values = new ArrayList<>();
    private CommentedConfig config;

    /** Binds the config, and writes each comment and each missing or invalid value's default into it. */
    public void setConfig(CommentedConfig config) {
        this.config = config;
        for (ConfigValue<?> value : values)
            if (!value.validator.test(config.get(value.path)))
                config.set(value.path, value.defaultValue);
        comments.forEach(config::setComment);
        if (config instanceof FileConfig file)
            file.save();
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private final List<String> currentPath = new ArrayList<>();
        private String comment;

        public Builder comment(String comment) { this.comment = comment; return this; }
        public Builder push(String name) { currentPath.add(name); takeComment(currentPath); return this; }
        public Builder pop() { currentPath.remove(currentPath.size() - 1); return this; }
        public ForgeConfigSpec build() { return spec; }

        /** A list whose every element passes elementValidator. */
        public <T> ConfigValue<List<? extends T>> defineList(String path, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
            List<String> fullPath = new ArrayList<>(currentPath);
            fullPath.add(path);
            takeComment(fullPath);
            ConfigValue<List<? extends T>> value = new ConfigValue<>(spec, fullPath, defaultValue, v -> v instanceof List<?> list && list.stream().allMatch(elementValidator));
            spec.values.add(value);
            return value;
        }

        private void takeComment(List<String> path) {
            if (comment != null)
                spec.comments.put(List.copyOf(path), comment);
            comment = null;
        }
    }

    public record ConfigValue<T>(ForgeConfigSpec spec, List<String> path, T defaultValue, Predicate<Object> validator) {
        /** The value in the bound config. */
        public T get() { return spec.config.get(path); }
    }
}
