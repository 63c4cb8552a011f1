/*
 * Registers "drophelditems". It replaces both hand slots of the executing player with new stacks
 * made from Blocks.f_50016_, then passes each former stack to m_36176_ with true, and returns 0.
 */
package com.lanterio.xtracommands.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.ArgumentBuilder;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

public class DropHeldItems {
    public static ArgumentBuilder<CommandSourceStack, ?> register(CommandDispatcher<CommandSourceStack> dispatcher) {
        return Commands.m_82127_("drophelditems").executes((cs) -> {
            ServerPlayer player = cs.getSource().m_81375_();

            // Both stacks are read before the slots are overwritten; otherwise the held items
            // would be lost.
            ItemStack mainHand = player.m_21120_(InteractionHand.MAIN_HAND);
            ItemStack offHand = player.m_21120_(InteractionHand.OFF_HAND);

            // A separate new ItemStack is built for each hand, so the two slots never share one
            // stack instance.
            player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Blocks.f_50016_));
            player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(Blocks.f_50016_));

            // The main-hand stack is handed over first and then the off-hand stack. Both are
            // passed whatever they held.
            player.m_36176_(mainHand, true);
            player.m_36176_(offHand, true);

            return 0;
        });
    }
}
