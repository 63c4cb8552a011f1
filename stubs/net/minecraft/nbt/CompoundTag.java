// Stand-in for Minecraft's CompoundTag: a mutable NBT compound kept as adventure-nbt's CompoundBinaryTag.
package net.minecraft.nbt;

import net.kyori.adventure.nbt.BinaryTag;
import net.kyori.adventure.nbt.CompoundBinaryTag;
import net.kyori.adventure.nbt.TagStringIO;

import java.io.IOException;
import java.io.UncheckedIOException;

public class CompoundTag {
    private CompoundBinaryTag tag;

    public CompoundTag() { this(CompoundBinaryTag.empty()); }
    public CompoundTag(CompoundBinaryTag tag) { this.tag = tag; }
    public CompoundTag m_6426_() { return new CompoundTag(tag); }
    public void m_128359_(String key, String value) { tag = tag.putString(key, value); }
    public String getString(String key) { return tag.getString(key); }

    /** Copies each entry of other in; where both hold a compound under one key, those are merged in turn. */
    public CompoundTag m_128391_(CompoundTag other) {
        tag = merge(tag, other.tag);
        return this;
    }

    private static CompoundBinaryTag merge(CompoundBinaryTag into, CompoundBinaryTag other) {
        for (String key : other.keySet()) {
            BinaryTag value = other.get(key);
            into = into.put(key, value instanceof CompoundBinaryTag c && into.get(key) instanceof CompoundBinaryTag old ? merge(old, c) : value);
        }
        return into;
    }

    public String toString() {
        try {
            return TagStringIO.get().asString(tag);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
