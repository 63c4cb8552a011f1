// Stand-in for the game server and Forge's loader: a console host that loads the mod, builds a small server and runs each line typed as the player's command.
package net.minecraft.server;

import com.lanterio.xtracommands.XtraCommands;
import com.lanterio.xtracommands.events.ServerEventHandler;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;

import java.util.List;
import java.util.Scanner;

public class Main {
    public final MinecraftServer server;
    public final ServerPlayer player;
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

    /** Loads the mod, builds three flat levels with the player at x y z in the overworld, and has the mod register its commands. */
    public Main(double x, double y, double z) {
        new XtraCommands();
        MinecraftForge.EVENT_BUS.register(ServerEventHandler.class);
        ServerLevel overworld = new ServerLevel("minecraft:overworld", -64, new DimensionType(1, 384));
        server = new MinecraftServer(List.of(overworld, new ServerLevel("minecraft:the_nether", 0, new DimensionType(8, 128)),
                new ServerLevel("minecraft:the_end", 0, new DimensionType(1, 256))));
        player = new ServerPlayer(overworld);
        player.m_20219_(new Vec3(x, y, z));
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(new Item("minecraft:diamond_sword")));
        player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(new Item("minecraft:bread")));
        String[] armour = {"helmet", "chestplate", "leggings", "boots"};
        for (EquipmentSlot slot : EquipmentSlot.values())
            player.m_8061_(slot, new ItemStack(new Item("minecraft:iron_" + armour[slot.ordinal()])));
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher, new CommandBuildContext()));
    }

    /** Runs one line as the player's command; a leading / is dropped. */
    public int run(String line) throws CommandSyntaxException {
        return dispatcher.execute(line.replaceFirst("^/", ""), new CommandSourceStack(server, player));
    }

    public static void main(String[] args) {
        Main host = args.length == 3 ? new Main(Double.parseDouble(args[0]), Double.parseDouble(args[1]), Double.parseDouble(args[2])) : new Main(0.5, 64, 0.5);
        System.out.println("Ready: type a command, such as /xtracommands quake");
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            try {
                host.run(in.nextLine().strip());
            } catch (Exception e) {
                System.out.println("Error: " + (e instanceof CommandSyntaxException ? e.getMessage() : e));
            }
        }
    }
}
