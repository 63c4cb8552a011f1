/*
 * Registers "rtp <min_distance> <max_distance>". It draws random points around the executing
 * player and searches near each one for a standing spot, making at most 100 draws. Each draw scans
 * layers of 10x10 columns, first upward from the player's y and then downward from one below it,
 * staying inside limits derived from m_6042_().f_63865_() and m_141937_(). A hit passes the
 * block-centred position to m_6021_ and sends the distance. If every draw fails, "No safe spot
 * found." is sent. Returns 0.
 */
package com.lanterio.xtracommands.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;

public class TPRandom {
    public static ArgumentBuilder<CommandSourceStack, ?> register(CommandDispatcher<CommandSourceStack> dispatcher) {
        return Commands.m_82127_("rtp").then(Commands.m_82129_("min_distance", IntegerArgumentType.integer())
                .then(Commands.m_82129_("max_distance", IntegerArgumentType.integer()).executes((cs) -> {
                    ServerPlayer player = cs.getSource().m_81375_();
                    Level level = player.m_9236_();
                    double min_distance = IntegerArgumentType.getInteger(cs, "min_distance");
                    double max_distance = IntegerArgumentType.getInteger(cs, "max_distance");
                    double playerOldX = player.m_20185_();
                    double playerOldZ = player.m_20189_();
                    double coordinate_scale = level.m_6042_().f_63859_();
                    // Any value other than 1 halves both distances, whatever that value is. For
                    // example, 100..400 becomes 50..200.
                    if(coordinate_scale != 1) {
                        min_distance /= 2;
                        max_distance /= 2;
                    }
                    // Random destination around the player in polar coordinates
                    double max_delta = Math.abs(max_distance - min_distance);
                    boolean success = false;
                    // Keeps picking new random points until a spot is found, at most 100 times.
                    int attempts = 0;
                    // The loop condition is tested again only while success is false, so a hit
                    // ends the loop without another draw.
                    while(!success && attempts++ < 100) {
                        // Worked case: min 50, max 200 and a draw of 0.25 give r = 50 + 150*0.5 =
                        // 125.
                        double r = min_distance + max_delta * Math.sqrt(level.f_46441_.m_188500_());
                        double theta = level.f_46441_.m_188500_() * 2.0 * Math.PI;
                        double destX = player.m_20185_() + r * Math.cos(theta);
                        double destZ = player.m_20189_() + r * Math.sin(theta);
                        double y_adder = player.m_20186_();
                        double y_delta = 1;
                        // The scan below runs only while y_adder+1 <= max_build_height and y_adder
                        // > min_build_height. The clamps move the starting y inside that band; for
                        // example, a start above max_build_height begins at max_build_height-3.
                        int max_build_height = level.m_6042_().f_63865_() - 2;
                        int min_build_height = level.m_141937_() + 2;
                        if(y_adder > max_build_height)
                            y_adder = max_build_height - 3;
                        if(y_adder < min_build_height)
                            y_adder = min_build_height + 1;
                        // x_adder and z_adder each step through -5..4, so every layer checks a
                        // 10x10 square. Once z_adder passes 4, both reset and the layer moves by
                        // y_delta.
                        double x_adder = -5;
                        double z_adder = -5;
                        while (!success) {
                            if (y_adder + 1 <= max_build_height && y_adder > min_build_height) {
                                BlockPos check_below = new BlockPos((int) (destX + x_adder), (int) y_adder, (int) (destZ + z_adder));
                                // A spot needs Blocks.f_50016_ at y and y+1, and the first block
                                // below them that is not Blocks.f_50016_ must not be a
                                // LiquidBlock. The player lands on top of that block.
                                if (level.m_8055_(check_below).m_60734_() == Blocks.f_50016_) {
                                    BlockPos check_above = new BlockPos((int) (destX + x_adder), (int) (y_adder + 1), (int) (destZ + z_adder));
                                    if (level.m_8055_(check_above).m_60734_() == Blocks.f_50016_) {
                                        // The downward walk ends at the first block that is not
                                        // Blocks.f_50016_. If that block is a LiquidBlock, the
                                        // walk ends without success and the scan moves to the next
                                        // column.
                                        for (double deltaY = y_adder; deltaY > min_build_height; deltaY -= 1) {
                                            BlockPos check_non_air = new BlockPos((int) (destX + x_adder), (int) deltaY, (int) (destZ + z_adder));
                                            Block liquidCheck = level.m_8055_(check_non_air).m_60734_();
                                            if (liquidCheck != Blocks.f_50016_) {
                                                if (!(liquidCheck instanceof LiquidBlock)) {
                                                    // y_adder becomes one above the block found, and it
                                                    // is this height that is passed to m_6021_.
                                                    y_adder = deltaY + 1;
                                                    success = true;
                                                }
                                                break;
                                            }
                                        }
                                        // Leaving here keeps x_adder and z_adder on the successful
                                        // column, which the target position and the distance below
                                        // are built from.
                                        if (success)
                                            break;
                                    }
                                }
                                x_adder += 1;
                                if (x_adder > 4) {
                                    x_adder = -5;
                                    z_adder += 1;
                                    if (z_adder > 4) {
                                        z_adder = -5;
                                        y_adder += y_delta;
                                    }
                                }
                                continue;
                            }
                            // Searched both up and down: give up on this destination
                            if (y_delta == -1)
                                break;
                            // The second pass sets y_delta to -1 and starts again from one below
                            // the player's y, clamped the same way, so it walks downward until it
                            // leaves the band.
                            y_delta = -y_delta;
                            y_adder = player.m_20186_() - 1;
                            if(y_adder > max_build_height)
                                y_adder = max_build_height - 3;
                            if(y_adder < min_build_height)
                                y_adder = min_build_height + 1;
                        }
                        if(success) {
                            // Adding 0.5 to the int-cast coordinates places the target at the
                            // centre of the found column.
                            player.m_6021_((int) (destX + x_adder) + 0.5f, y_adder, (int) (destZ + z_adder) + 0.5f);
                            // The distance runs from the original x and z to the uncast search
                            // point, so it can differ slightly from the coordinates passed to
                            // m_6021_. Height is not included.
                            double distance = Math.sqrt(Math.pow(destX + x_adder - playerOldX, 2) + Math.pow(destZ + z_adder - playerOldZ, 2));
                            player.m_213846_(Component.m_237113_("Teleported " + distance + " blocks away."));
                        }
                    }
                    if(!success)
                        player.m_213846_(Component.m_237113_("No safe spot found."));
                    return 0;
                })));
    }
}
