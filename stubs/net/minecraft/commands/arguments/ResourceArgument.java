// Stand-in for Minecraft's ResourceArgument: a registry id; the namespace defaults to minecraft.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;

public class ResourceArgument<T> implements ArgumentType<Holder.Reference<T>> {
    /**
     * Ignores both arguments and lets any id parse; Minecraft's argument looks the id up in the
     * given registry while parsing.
     */
    public static <T> ResourceArgument<T> m_247102_(CommandBuildContext context, ResourceKey<T> registry) { return new ResourceArgument<>(); }

    public Holder.Reference<T> parse(StringReader reader) throws CommandSyntaxException {
        return new Holder.Reference<>(new ResourceKey<>(ResourceLocation.read(reader)));
    }

    @SuppressWarnings("unchecked")
    public static Holder.Reference<EntityType<?>> m_247713_(CommandContext<?> context, String name) throws CommandSyntaxException {
        Holder.Reference<EntityType<?>> entity = context.getArgument(name, Holder.Reference.class);
        String id = entity.m_205785_().m_135782_().toString();
        if (!EntityType.known(id))
            throw new CommandSyntaxException("Unknown entity type '" + id + "'");
        return entity;
    }
}
