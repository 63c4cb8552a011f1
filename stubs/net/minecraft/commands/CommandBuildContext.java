// Stand-in for Minecraft's CommandBuildContext: handed to command registration; the mod calls none of its members.
package net.minecraft.commands;

public class CommandBuildContext {
}
