// Stand-in for Minecraft's TagParser: SNBT text to a CompoundTag, parsed by adventure-nbt.
package net.minecraft.nbt;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.kyori.adventure.nbt.TagStringIO;

public class TagParser {
    public static CompoundTag m_129359_(String text) throws CommandSyntaxException {
        try {
            return new CompoundTag(TagStringIO.get().asCompound(text));
        } catch (Exception e) {
            throw new CommandSyntaxException("Invalid NBT: " + e.getMessage());
        }
    }
}
