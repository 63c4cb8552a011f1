// Stand-in for Minecraft's BlockStateArgument: a block id such as minecraft:stone.
package net.minecraft.commands.arguments.blocks;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;

public class BlockStateArgument implements ArgumentType<BlockInput> {
    public static BlockStateArgument m_234650_(CommandBuildContext context) { return new BlockStateArgument(); }
    public static BlockInput m_116123_(CommandContext<?> context, String name) { return context.getArgument(name, BlockInput.class); }

    /**
     * Reads a bare id only, giving its default state; Minecraft also accepts property lists and
     * NBT.
     */
    public BlockInput parse(StringReader reader) throws CommandSyntaxException {
        String id = ResourceLocation.read(reader).toString();
        return new BlockInput(Blocks.byId(id).orElseThrow(() -> new CommandSyntaxException("Unknown block type '" + id + "'")).m_49966_());
    }
}
