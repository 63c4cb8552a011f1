// Stand-in for Minecraft's Level: a flat world of bedrock at the lowest y, stone up to y 63 and air above, with the blocks set since.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.DimensionType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers block lookups from the map of set blocks, or else from the flat layout by y; setting
 * blocks and adding entities always succeed and print.
 */
public class Level {
    public final RandomSource f_46441_ = new RandomSource();
    public final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final String name;
    private final int minY;
    private final DimensionType dimensionType;

    public Level(String name, int minY, DimensionType dimensionType) { this.name = name; this.minY = minY; this.dimensionType = dimensionType; }
    public int m_141937_() { return minY; }
    public DimensionType m_6042_() { return dimensionType; }
    /**
     * A new BlockEntity on each call, unlike Minecraft, which returns the stored one.
     */
    public BlockEntity m_7702_(BlockPos pos) { return m_8055_(pos).m_60734_().hasBlockEntity ? new BlockEntity() : null; }
    public String toString() { return name; }

    public BlockState m_8055_(BlockPos pos) {
        int y = pos.y();
        return blocks.getOrDefault(pos, (y == minY ? Blocks.f_50752_ : y > minY && y <= 63 ? Blocks.STONE : Blocks.f_50016_).m_49966_());
    }

    public boolean m_46597_(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
        System.out.println(name + ": set " + pos + " to " + state);
        return true;
    }

    public boolean m_7967_(Entity entity) {
        entities.add(entity);
        System.out.println(name + ": spawned " + entity + " at " + entity.m_20182_() + " with " + entity.nbt);
        return true;
    }
}
