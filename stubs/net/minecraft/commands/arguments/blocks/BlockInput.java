// Stand-in for Minecraft's BlockInput: the block state that a block argument names.
package net.minecraft.commands.arguments.blocks;

import net.minecraft.world.level.block.state.BlockState;

public record BlockInput(BlockState m_114669_) {
}
