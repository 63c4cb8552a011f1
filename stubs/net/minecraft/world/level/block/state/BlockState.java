// Stand-in for Minecraft's BlockState: a block as placed; here only its block.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public record BlockState(Block m_60734_) {
    public boolean m_60795_() { return m_60734_ == Blocks.f_50016_; }
    public boolean m_60713_(Block block) { return m_60734_ == block; }
    public String toString() { return m_60734_.toString(); }
}
