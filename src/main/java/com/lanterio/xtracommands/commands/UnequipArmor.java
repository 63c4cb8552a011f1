/*
 * Defines a literal subcommand with no arguments that takes off the running player's four armor
 * pieces. Each piece is put into the player's inventory if it fits and dropped otherwise, and the
 * command returns 0.
 */
package com.lanterio.xtracommands.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.ArgumentBuilder;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

public class UnequipArmor {
    public static ArgumentBuilder<CommandSourceStack, ?> register(CommandDispatcher<CommandSourceStack> dispatcher)
    {
        return Commands.m_82127_("unequiparmor").executes((cs) -> {
            ServerPlayer player = cs.getSource().m_81375_();
            // All four stacks are read before any slot is overwritten. Setting a slot first would
            // lose the reference to what was worn.
            ItemStack head = player.m_6844_(EquipmentSlot.HEAD);
            ItemStack chest = player.m_6844_(EquipmentSlot.CHEST);
            ItemStack legs = player.m_6844_(EquipmentSlot.LEGS);
            ItemStack feet = player.m_6844_(EquipmentSlot.FEET);
            // Each slot gets its own newly built stack, so the four slots never share one stack
            // object.
            player.m_8061_(EquipmentSlot.HEAD, new ItemStack(Blocks.f_50016_));
            player.m_8061_(EquipmentSlot.CHEST, new ItemStack(Blocks.f_50016_));
            player.m_8061_(EquipmentSlot.LEGS, new ItemStack(Blocks.f_50016_));
            player.m_8061_(EquipmentSlot.FEET, new ItemStack(Blocks.f_50016_));
            // Move removed armor into the inventory, dropping it if there is no room
            if(!player.m_150109_().m_36054_(head)) player.m_36176_(head, true);
            if(!player.m_150109_().m_36054_(chest)) player.m_36176_(chest, true);
            if(!player.m_150109_().m_36054_(legs)) player.m_36176_(legs, true);
            if(!player.m_150109_().m_36054_(feet)) player.m_36176_(feet, true);
            // Returns 0 whether or not anything was moved or dropped.
            return 0;
        });
    }
}
