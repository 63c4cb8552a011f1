// Stand-in for Minecraft's Item: an item type known by its id, for what the console host's player holds and wears.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public record Item(String id) implements ItemLike {
    public String toString() { return id; }
}
