// Stand-in for Minecraft's DimensionType: a dimension's coordinate scale and logical height.
package net.minecraft.world.level.dimension;

public record DimensionType(double f_63859_, int f_63865_) {
}
