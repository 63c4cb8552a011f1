// Stand-in for Minecraft's ItemStack: one item or block; a stack of air is empty.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;

public record ItemStack(ItemLike item) {
    public boolean isEmpty() { return item == Blocks.f_50016_; }
    public String toString() { return item.toString(); }
}
