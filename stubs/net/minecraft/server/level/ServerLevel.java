// Stand-in for Minecraft's ServerLevel: a level with its day time.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;

/**
 * Holds a day time that m_8615_ sets and prints; m_6436_ ignores the position, unlike Minecraft.
 */
public class ServerLevel extends Level {
    private long dayTime;

    public ServerLevel(String name, int minY, DimensionType dimensionType) { super(name, minY, dimensionType); }
    public long m_46468_() { return dayTime; }
    public DifficultyInstance m_6436_(BlockPos pos) { return new DifficultyInstance(); }

    public void m_8615_(long time) {
        dayTime = time;
        System.out.println(this + ": day time set to " + time);
    }
}
