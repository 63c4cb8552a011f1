// Stand-in for Minecraft's CommandSourceStack: the server and the player (or none) that run a command.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public record CommandSourceStack(MinecraftServer m_81377_, ServerPlayer m_230896_) {
    public ServerLevel m_81372_() { return (ServerLevel) m_230896_.m_9236_(); }

    public ServerPlayer m_81375_() throws CommandSyntaxException {
        if (m_230896_ == null)
            throw new CommandSyntaxException("A player is required to run this command here");
        return m_230896_;
    }
}
