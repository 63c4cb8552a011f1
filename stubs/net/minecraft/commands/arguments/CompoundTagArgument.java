// Stand-in for Minecraft's CompoundTagArgument: SNBT such as {Health:20}, parsed by adventure-nbt, the rest of the line left.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.kyori.adventure.nbt.TagStringIO;
import net.minecraft.nbt.CompoundTag;

public class CompoundTagArgument implements ArgumentType<CompoundTag> {
    public static CompoundTagArgument m_87657_() { return new CompoundTagArgument(); }
    public static CompoundTag m_87660_(CommandContext<?> context, String name) { return context.getArgument(name, CompoundTag.class); }

    public CompoundTag parse(StringReader reader) throws CommandSyntaxException {
        StringBuilder rest = new StringBuilder();
        try {
            CompoundTag tag = new CompoundTag(TagStringIO.get().asCompound(reader.getRemaining(), rest));
            reader.setCursor(reader.getString().length() - rest.length());
            return tag;
        } catch (Exception e) {
            // Every failure becomes one Invalid NBT message; Minecraft's parser reports the
            // specific error with its position in the input.
            throw new CommandSyntaxException("Invalid NBT: " + e.getMessage());
        }
    }
}
