// Stand-in for Minecraft's ResourceLocation: an id printed as namespace:path.
package net.minecraft.resources;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public record ResourceLocation(String namespace, String path) {
    /** Reads an id of a-z 0-9 _ - . / and at most one colon; without one the namespace is minecraft. */
    public static ResourceLocation read(StringReader reader) throws CommandSyntaxException {
        String[] id = reader.readWhile("abcdefghijklmnopqrstuvwxyz0123456789_-./:").split(":", -1);
        if (id.length > 2 || id[id.length - 1].isEmpty())
            throw new CommandSyntaxException("Invalid ID at position " + reader.getCursor() + ": " + reader.getString());
        return id.length == 1 ? new ResourceLocation("minecraft", id[0]) : new ResourceLocation(id[0], id[1]);
    }

    public String toString() { return namespace + ":" + path; }
}
