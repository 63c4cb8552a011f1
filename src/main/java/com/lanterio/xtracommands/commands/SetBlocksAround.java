/*
 * Registers "setaround <block> <qty>", with qty limited to 1..36. It collects the positions around
 * the executing player whose state passes m_60795_(), then sets a random subset of them to the
 * given block. The number set is qty, lowered to the number of matching positions when fewer
 * match.
 */
package com.lanterio.xtracommands.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;

import java.util.ArrayList;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.blocks.BlockInput;
import net.minecraft.commands.arguments.blocks.BlockStateArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class SetBlocksAround {
    public static ArgumentBuilder<CommandSourceStack, ?>  register(CommandDispatcher<CommandSourceStack> dispatcher, CommandBuildContext cbContext) {
        return Commands.m_82127_("setaround").then(Commands.m_82129_("block", BlockStateArgument.m_234650_(cbContext)).then(Commands.m_82129_("qty", IntegerArgumentType.integer(1, 36)).executes((cs) -> {
            ServerPlayer player = cs.getSource().m_81375_();
            BlockInput block = BlockStateArgument.m_116123_(cs, "block");
            Level level = player.m_9236_();
            int qty = IntegerArgumentType.getInteger(cs, "qty");
            ArrayList<BlockPos> poss = new ArrayList<>(qty);
            int set = qty;
            // The loops cover x and z in -1..1 and y in -1..2, which is 3*3*4 = 36 positions, the
            // same as qty's upper bound.
            for (int x = -1; x < 2; x++)
                for (int z = -1; z < 2; z++)
                    for(int y = -1; y < 3; y++) {
                        BlockPos pos = BlockPos.m_274561_((player.m_20185_() + x), (player.m_20186_() + y), (player.m_20189_() + z));
                        if (level.m_8055_(pos).m_60795_())
                            poss.add(pos);
                    }
            // Capping set keeps the loop below from drawing from an empty list. For example, qty
            // 10 with only 4 matching positions sets exactly those 4.
            if(poss.size() < set)
                set = poss.size();

            for(int i = 0; i < set; i++) {
                // Each chosen index is removed after use, so no position is set twice. The bound
                // passed to m_188503_ follows the shrinking list: 4, then 3, and so on.
                int rnd = level.f_46441_.m_188503_(poss.size());
                level.m_46597_(poss.get(rnd), block.m_114669_());
                poss.remove(rnd);
            }
            return 0;
        })));
    }
}
