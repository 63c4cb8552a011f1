// Stand-in for Minecraft's MinecraftServer: the server's levels.
package net.minecraft.server;

import net.minecraft.server.level.ServerLevel;

import java.util.List;

public record MinecraftServer(List<ServerLevel> m_129785_) {
}
