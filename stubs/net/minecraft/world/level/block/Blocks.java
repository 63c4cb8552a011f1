// Stand-in for Minecraft's Blocks: the few block types the mod and the console host use.
package net.minecraft.world.level.block;

import java.util.Optional;
import java.util.stream.Stream;

/**
 * Holds six block types; byId finds one by its id string.
 */
public class Blocks {
    public static final Block f_50016_ = new Block("minecraft:air", false);
    public static final Block STONE = new Block("minecraft:stone", false);
    public static final Block f_50752_ = new Block("minecraft:bedrock", false);
    public static final Block CHEST = new Block("minecraft:chest", true);
    public static final LiquidBlock f_49990_ = new LiquidBlock("minecraft:water");
    public static final LiquidBlock f_49991_ = new LiquidBlock("minecraft:lava");

    public static Optional<Block> byId(String id) {
        return Stream.of(f_50016_, STONE, f_50752_, CHEST, f_49990_, f_49991_).filter(b -> b.toString().equals(id)).findFirst();
    }
}
