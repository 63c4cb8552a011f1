/*
 * Registers the Brigadier command "pit" with three forms, each acting at the executing player's x
 * and z. The "water" and "lava" forms fill a 5x5x5 cube starting 4 above level.m_141937_() with
 * the default state of Blocks.f_49990_ or Blocks.f_49991_. The bare form first scans the player's
 * own column upward for a two-block gap and fills the same cube with Blocks.f_50016_ only when no
 * gap exists. Every form ends by calling m_19877_ and then m_6021_ with the player's x, the chosen
 * height and the player's z, and returns 0.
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

public class DeepPit {
    public static ArgumentBuilder<CommandSourceStack, ?> register(CommandDispatcher<CommandSourceStack> dispatcher) {
        return Commands.m_82127_("pit")
                .then(Commands.m_82127_("water").executes((cs) -> {
                    ServerPlayer player = cs.getSource().m_81375_();
                    Level level = player.m_9236_();
                    // The loops cover x and z offsets -2..2 and y from crawlerHeight to
                    // crawlerHeight+4, so 125 positions are set. For example, if m_141937_()
                    // returned 10, the cube spans y 14..18.
                    int crawlerHeight = level.m_141937_() + 4;
                    for (int x = -2; x < 3; x++)
                        for (int z = -2; z < 3; z++)
                            for (int y = 0; y < 5; y++) {
                                BlockPos pos = BlockPos.m_274561_((player.m_20185_() + x), crawlerHeight + y, (player.m_20189_() + z));
                                level.m_46597_(pos, Blocks.f_49990_.m_49966_());
                            }
                    player.m_19877_();
                    // crawlerHeight is the lowest layer of the filled cube, so the height passed
                    // here is the cube's bottom.
                    player.m_6021_(player.m_20185_(), crawlerHeight, player.m_20189_());
                    return 0;
                }))
                .then(Commands.m_82127_("lava").executes((cs) -> {
                    ServerPlayer player = cs.getSource().m_81375_();
                    Level level = player.m_9236_();
                    int crawlerHeight = level.m_141937_() + 4;
                    for (int x = -2; x < 3; x++)
                        for (int z = -2; z < 3; z++)
                            for (int y = 0; y < 5; y++) {
                                BlockPos pos = BlockPos.m_274561_((player.m_20185_() + x), crawlerHeight + y, (player.m_20189_() + z));
                                // The lava form matches the water form step for step; only the
                                // block whose default state is written differs.
                                level.m_46597_(pos, Blocks.f_49991_.m_49966_());
                            }
                    player.m_19877_();
                    player.m_6021_(player.m_20185_(), crawlerHeight, player.m_20189_());
                    return 0;
                }))
                .executes((cs) -> {
                    ServerPlayer player = cs.getSource().m_81375_();
                    Level level = player.m_9236_();
                    int genHeight = level.m_141937_();
                    boolean holeFound = false;
                    int crawlerHeight = genHeight;
                    // The scan climbs from m_141937_() while still below player.m_20186_(). It
                    // stops at the first y where both pos and pos.m_7494_() pass m_60795_(),
                    // leaving that y in crawlerHeight.
                    for (crawlerHeight = genHeight; crawlerHeight < player.m_20186_(); crawlerHeight++) {
                        BlockPos pos = BlockPos.m_274561_(player.m_20185_(), crawlerHeight, player.m_20189_());
                        if(level.m_8055_(pos).m_60795_() && level.m_8055_(pos.m_7494_()).m_60795_()) {
                            holeFound = true;
                            break;
                        }
                    }
                    // Without a match, crawlerHeight may have run up to the player's height. It is
                    // therefore reset to 4 above m_141937_() before the cube is filled.
                    if(!holeFound) {
                        crawlerHeight = genHeight + 4;
                        for (int x = -2; x < 3; x++)
                            for (int z = -2; z < 3; z++)
                                for (int y = 0; y < 5; y++) {
                                    BlockPos pos = BlockPos.m_274561_((player.m_20185_() + x), crawlerHeight + y, (player.m_20189_() + z));
                                    level.m_46597_(pos, Blocks.f_50016_.m_49966_());
                                }
                    }
                    // Both outcomes reach this point: either the gap that was found or the bottom
                    // of the filled cube becomes the height passed to m_6021_.
                    player.m_19877_();
                    player.m_6021_(player.m_20185_(), crawlerHeight, player.m_20189_());

                    return 0;
                });
    }
}
