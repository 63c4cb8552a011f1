/*
 * When the command-register event fires, nests every subcommand of the mod under one root literal
 * named by the mod id. Forge finds the static handler through the class annotation.
 */
package com.lanterio.xtracommands.events;

import com.lanterio.xtracommands.XtraCommands;
import com.lanterio.xtracommands.commands.DeepPit;
import com.lanterio.xtracommands.commands.DropHeldItems;
import com.lanterio.xtracommands.commands.Quake;
import com.lanterio.xtracommands.commands.QuakeAbove;
import com.lanterio.xtracommands.commands.SetBlocksAround;
import com.lanterio.xtracommands.commands.SummonNamed;
import com.lanterio.xtracommands.commands.TPRandom;
import com.lanterio.xtracommands.commands.TimeSkip;
import com.lanterio.xtracommands.commands.UnequipArmor;
import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = XtraCommands.MODID)
public class ServerEventHandler {
    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();
        // The dispatcher registers the finished tree in one call, so all subcommands sit under the
        // same root. Each register call supplies one child builder. SetBlocksAround and
        // SummonNamed also receive the event's build context.
        dispatcher.register(Commands.m_82127_(XtraCommands.MODID)
                .then(DeepPit.register(dispatcher))
                .then(DropHeldItems.register(dispatcher))
                .then(Quake.register(dispatcher))
                .then(QuakeAbove.register(dispatcher))
                .then(SetBlocksAround.register(dispatcher, event.getBuildContext()))
                .then(SummonNamed.register(dispatcher, event.getBuildContext()))
                .then(TPRandom.register(dispatcher))
                .then(TimeSkip.register(dispatcher))
                .then(UnequipArmor.register(dispatcher)));
    }
}
