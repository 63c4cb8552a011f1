// Stand-in for Minecraft's DifficultyInstance: the local difficulty handed to a spawning mob; nothing reads it here.
package net.minecraft.world;

public class DifficultyInstance {
}
