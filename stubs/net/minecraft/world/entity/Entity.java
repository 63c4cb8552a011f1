// Stand-in for Minecraft's Entity: a type, a level, a position, a custom name and the NBT it was loaded from.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Keeps type, level, position and name in plain fields; moving with m_6021_ and naming with
 * m_6593_ print a line to the console.
 */
public class Entity {
    public Level level;
    public CompoundTag nbt = new CompoundTag();
    public Component customName;
    public boolean customNameVisible;
    private final EntityType<?> type;
    private Vec3 position = new Vec3(0, 0, 0);

    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
    public double m_20185_() { return position.x(); }
    public double m_20186_() { return position.y(); }
    public double m_20189_() { return position.z(); }
    public Level m_9236_() { return level; }
    public void m_19877_() { }
    public Vec3 m_20182_() { return position; }
    public void m_20219_(Vec3 position) { this.position = position; }
    public BlockPos m_20183_() { return BlockPos.m_274561_(position.x(), position.y(), position.z()); }
    public void m_20340_(boolean visible) { customNameVisible = visible; }
    public String toString() { return type.toString(); }

    public void m_6021_(double x, double y, double z) {
        position = new Vec3(x, y, z);
        System.out.println(level + ": moved " + this + " to " + position);
    }

    public void m_6593_(Component name) {
        customName = name;
        System.out.println(level + ": named " + this + " '" + name + "'");
    }
}
