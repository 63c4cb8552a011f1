// Stand-in for Minecraft's Block: a block type known by its id.
package net.minecraft.world.level.block;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockState;

public class Block implements ItemLike {
    private final String id;
    public final boolean hasBlockEntity;
    private final BlockState defaultState = new BlockState(this);

    public Block(String id, boolean hasBlockEntity) { this.id = id; this.hasBlockEntity = hasBlockEntity; }
    public BlockState m_49966_() { return defaultState; }
    public String toString() { return id; }
}
