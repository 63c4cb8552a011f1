/*
 * Registers "quake_above", the same 3x3 pass as "quake" but on the layer two above the player's y.
 * It writes the default state of Blocks.f_50016_, except where m_7702_ returns non-null or the
 * state matches Blocks.f_50752_. Returns 0.
 */
package com.lanterio.xtracommands.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.ArgumentBuilder;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

public class QuakeAbove {
    public static ArgumentBuilder<CommandSourceStack, ?> register(CommandDispatcher<CommandSourceStack> dispatcher) {
        return Commands.m_82127_("quake_above").executes((cs) -> {
            ServerPlayer player = cs.getSource().m_81375_();
            Level level = player.m_9236_();
            for(int x = -1; x < 2; x++)
                for(int z = -1; z < 2; z++) {
                    // For example, with m_20186_() at 70.0 every position uses y 72.0, while x and
                    // z run from one below to one above the player's.
                    BlockPos pos = BlockPos.m_274561_((player.m_20185_() + x), (player.m_20186_() + 2), (player.m_20189_() + z));
                    if(level.m_7702_(pos) == null && !level.m_8055_(pos).m_60713_(Blocks.f_50752_))
                        level.m_46597_(pos, Blocks.f_50016_.m_49966_());
                }
            return 0;
        });
    }
}
