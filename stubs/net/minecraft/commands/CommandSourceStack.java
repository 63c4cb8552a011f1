// Stand-in for Minecraft's CommandSourceStack: the server and the player (or none) that run a command.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;

public record CommandSourceStack(MinecraftServer m_81377_, ServerPlayer m_230896_) {
    public ServerLevel m_81372_() { return (ServerLevel) m_230896_.m_9236_(); }
    public Vec3 m_81371_() { return m_230896_.m_20182_(); }
    /**
     * Prints to standard output; Minecraft sends the failure to the source as a chat message.
     */
    public void m_81352_(Component message) { System.out.println("Error: " + message); }

    public ServerPlayer m_81375_() throws CommandSyntaxException {
        if (m_230896_ == null)
            throw new CommandSyntaxException("A player is required to run this command here");
        return m_230896_;
    }
}
