/*
 * JUnit tests that run xtracommands command lines through Main, which holds a server, a player at
 * the given coordinates and that player's level, and then read the world back. The helpers build
 * extra hosts (run), read and write single blocks (block, set), count matching blocks in a box
 * (count) and list entities with their NBT (entities). The timeskip tests set and read the times
 * of the first three server levels, and the rtp tests swap the player's level. The config tests
 * reload XtraCommands.TEMPLATES, a static list, and one test rewrites
 * config/xtracommands-common.toml on disk.
 */
package com.lanterio.xtracommands;

import com.lanterio.xtracommands.effects.MobEffectReverse;
import com.lanterio.xtracommands.effects.MobEffectRoll;
import com.lanterio.xtracommands.templates.Template;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.core.BlockPos;
import net.minecraft.server.Main;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class XtraCommandsTest {
    /**
     * JUnit creates a new test instance for each method by default, so every test starts from its
     * own host with the player at (0.5, 64, 0.5).
     */
    private final Main host = new Main(0.5, 64, 0.5);

    /**
     * Builds a separate host at the given position and runs one command there, for tests that need
     * other coordinates than the shared host's.
     */
    private static Main run(double x, double y, double z, String command) throws Exception {
        Main h = new Main(x, y, z);
        h.run(command);
        return h;
    }

    private static String block(Main h, int x, int y, int z) {
        return h.player.m_9236_().m_8055_(new BlockPos(x, y, z)).toString();
    }

    private static void set(Main h, int x, int y, int z, Block block) {
        h.player.m_9236_().m_46597_(new BlockPos(x, y, z), block.m_49966_());
    }

    /** How many of the columns c-r..c+r (x and z), rows y0..y1, hold block id. */
    private static int count(Main h, String id, int c, int r, int y0, int y1) {
        int n = 0;
        // c is the centre for both x and z, so every box sits on the x = z diagonal; c = -1 with r
        // = 2 covers x and z from -3 to 1, which is 25 columns.
        for (int x = c - r; x <= c + r; x++)
            for (int z = c - r; z <= c + r; z++)
                for (int y = y0; y <= y1; y++)
                    n += block(h, x, y, z).equals(id) ? 1 : 0;
        return n;
    }

    private List<String> entities() {
        // Each entity is printed as its own string followed by its nbt, so the tests compare type
        // and tag text together, in the level's entity order.
        return host.player.m_9236_().entities.stream().map(e -> e + " " + e.nbt).toList();
    }

    @Test
    void pitWaterFillsTheCubeAroundThePlayersOwnBlockAtNegativeCoordinates() throws Exception {
        // A player at -0.5 stands in block column -1, so the box is centred with c = -1: x and z
        // run -3..1 and rows -60..-56, giving 5x5x5 = 125 cells. Only this test keeps the leading
        // slash on the command.
        Main h = run(-0.5, 64, -0.5, "/xtracommands pit water");
        assertEquals(125, count(h, "minecraft:water", -1, 2, -60, -56));
        assertEquals(-60, h.player.m_20186_());
    }

    @Test
    void pitLavaFillsTheCubeAndMovesThePlayerIntoIt() throws Exception {
        host.run("xtracommands pit lava");
        // The same box is checked around column 0, and the player must end at x 0.5 and height
        // -60, the box's bottom row.
        assertEquals(125, count(host, "minecraft:lava", 0, 2, -60, -56));
        assertEquals(List.of(0.5, -60.0), List.of(host.player.m_20185_(), host.player.m_20186_()));
    }

    @Test
    void barePitDigsACubeOnlyWithoutATwoHighGapBelow() throws Exception {
        host.run("xtracommands pit");
        assertEquals(125, count(host, "minecraft:air", 0, 2, -60, -56));
        assertEquals(-60, host.player.m_20186_());
        // The second host gets Blocks.f_50016_ at heights 10 and 11 of the player's column -1. The
        // pit command must then leave the player at 10 and put no air anywhere in the -60..-56
        // box.
        Main gap = new Main(-0.5, 64, -0.5);
        set(gap, -1, 10, -1, Blocks.f_50016_);
        set(gap, -1, 11, -1, Blocks.f_50016_);
        gap.run("xtracommands pit");
        assertEquals(10, gap.player.m_20186_());
        assertEquals(0, count(gap, "minecraft:air", 0, 2, -60, -56));
    }

    @Test
    void dropHeldItemsEmptiesBothHandsAndDropsTheirItems() throws Exception {
        // Expects exactly two item entities, the sword and then the bread, and an empty off hand
        // afterwards.
        host.run("xtracommands drophelditems");
        assertEquals(List.of("minecraft:item {Item:\"minecraft:diamond_sword\"}", "minecraft:item {Item:\"minecraft:bread\"}"), entities());
        assertTrue(host.player.m_21120_(net.minecraft.world.InteractionHand.OFF_HAND).isEmpty());
    }

    @Test
    void quakeRemovesExactlyTheThreeByThreeUnderThePlayerAtNegativeCoordinates() throws Exception {
        Main h = run(-0.5, 64, -0.5, "xtracommands quake");
        // Radius 1 and radius 2 both count 9 air cells at height 63. So the 3x3 under column -1 is
        // cleared, and none of the 16 cells around it.
        assertEquals(9, count(h, "minecraft:air", -1, 1, 63, 63));
        assertEquals(9, count(h, "minecraft:air", -1, 2, 63, 63));
    }

    @Test
    void quakeSparesBedrockAndBlockEntities() throws Exception {
        set(host, 0, 63, 0, Blocks.CHEST);
        // The chest set at (0, 63, 0) must survive while (1, 63, 1) is cleared. A second host at
        // height -63 checks that the block at -64 stays bedrock.
        host.run("xtracommands quake");
        assertEquals(List.of("minecraft:chest", "minecraft:air"), List.of(block(host, 0, 63, 0), block(host, 1, 63, 1)));
        assertEquals("minecraft:bedrock", block(run(0.5, -63, 0.5, "xtracommands quake"), 0, -64, 0));
    }

    @Test
    void quakeAboveRemovesTheThreeByThreeTwoAboveThePlayer() throws Exception {
        Main h = run(0.5, 50, 0.5, "xtracommands quake_above");
        // With the player's feet at 50, the 5x5x3 box over heights 51..53 holds 9 air cells, and
        // all 9 lie in the 3x3 at height 52.
        assertEquals(9, count(h, "minecraft:air", 0, 2, 51, 53));
        assertEquals(9, count(h, "minecraft:air", 0, 1, 52, 52));
    }

    @Test
    void setAroundPlacesTheAskedNumberOnFreeSpotsOnly() throws Exception {
        host.run("xtracommands setaround minecraft:stone 5");
        // The expected 9 + 5 is nine stone cells already in the box plus the five placed ones. The
        // lava run asks for 36 but yields 27 - 5 = 22 lava cells. Counts 0 and 37 are refused,
        // while 36 is accepted.
        assertEquals(9 + 5, count(host, "minecraft:stone", 0, 1, 63, 66));
        host.run("xtracommands setaround minecraft:lava 36");
        assertEquals(27 - 5, count(host, "minecraft:lava", 0, 1, 63, 66));
        for (String qty : List.of("0", "37"))
            assertThrows(CommandSyntaxException.class, () -> host.run("xtracommands setaround minecraft:stone " + qty));
    }

    @Test
    void summonNamedInItsThreeFormsWithTheTypeFromTheEntityArgument() throws Exception {
        // Covers four forms: the plain form, a quoted name with NBT, NBT plus the template tough
        // with quoted comma values, and a type with no namespace. The cow's NBT names
        // minecraft:pig as its id, yet the cow check expects a cow with Health 30, so the entity
        // argument decides the type.
        host.run("xtracommands summonnamed minecraft:zombie Bob");
        host.run("xtracommands summonnamed cow \"Big Daisy\" {Health:30,id:\"minecraft:pig\"}");
        host.run("xtracommands summonnamed minecraft:pig Pinky {Health:3} tough \"40,4,10,8,40,0.3\"");
        host.run("xtracommands summonnamed armor_stand Stan");
        assertEquals(List.of("Bob", "Big Daisy", "Pinky", "Stan"), host.player.m_9236_().entities.stream().map(e -> e.customName.text()).toList());
        List<String> spawned = entities();
        assertEquals("minecraft:zombie {id:\"minecraft:zombie\"}", spawned.get(0));
        assertTrue(spawned.get(1).matches("minecraft:cow \\{.*Health:30.*"), spawned.get(1));
        // Filling tough with 40,4,10,8,40,0.3 must give Health 40 and a movement speed base of
        // 0.3.
        assertTrue(spawned.get(2).contains("Health:40") && spawned.get(2).contains("Base:0.3f,Name:\"generic.movement_speed\""), spawned.get(2));
    }

    @Test
    void rtpLandsOnAirAboveSolidGroundWithinTheRingAndGivesUpOverVoid() throws Exception {
        set(host, -4, 63, -4, Blocks.f_49990_);
        // With Blocks.f_49990_ set at (-4, 63, -4), rtp 0 0 must put the player at (-2.5, 64,
        // -3.5).
        host.run("xtracommands rtp 0 0");
        assertEquals(List.of(-2.5, 64.0, -3.5), List.of(host.player.m_20185_(), host.player.m_20186_(), host.player.m_20189_()));
        host.run("xtracommands rtp 100 200");
        // The distance is measured from (-3.5, -3.5). The window 92..208 is the asked range
        // 100..200 widened by 8 on both sides.
        double d = Math.hypot(host.player.m_20185_() + 3.5, host.player.m_20189_() + 3.5);
        assertTrue(d > 92 && d < 208 && host.player.m_20186_() == 64, d + "");
        // Swaps in a level 16 high and sets Blocks.f_50016_ at every height for x and z from -5 to
        // 4. rtp must then return within 10 seconds and leave the player at height 8.
        host.player.level = new ServerLevel("void", 0, new DimensionType(1, 16));
        for (int x = -5; x < 5; x++)
            for (int z = -5; z < 5; z++)
                for (int y = 0; y < 16; y++)
                    set(host, x, y, z, Blocks.f_50016_);
        host.player.m_20219_(new Vec3(0.5, 8, 0.5));
        assertTimeoutPreemptively(Duration.ofSeconds(10), () -> host.run("xtracommands rtp 0 0"));
        assertEquals(8, host.player.m_20186_());
    }

    @Test
    void rtpHalvesBothDistancesWhereTheScaleIsNotOne() throws Exception {
        // Moves the player into the server's second level. Halving 400 and 500 gives 200..250,
        // which is checked as 192..258 from (0.5, 0.5).
        host.player.level = host.server.m_129785_().get(1);
        host.run("xtracommands rtp 400 500");
        double d = Math.hypot(host.player.m_20185_() - 0.5, host.player.m_20189_() - 0.5);
        assertTrue(d > 192 && d < 258, d + "");
    }

    private List<Long> timeskip(String which, long... times) throws Exception {
        // Sets the times of the first three levels from the arguments in order, so times needs at
        // least three values. It then returns the times of all levels after the command.
        List<ServerLevel> levels = host.server.m_129785_();
        for (int i = 0; i < 3; i++)
            levels.get(i).m_8615_(times[i]);
        host.run("xtracommands timeskip " + which);
        return levels.stream().map(ServerLevel::m_46468_).toList();
    }

    @Test
    void timeskipDayGoesToTheNextTick1000InEveryLevel() throws Exception {
        // 999 goes to 1000. 1000 already sits at 1000 in its day, so it moves a whole day on to
        // 25000. 50500 is 2500 into its 24000-tick day, so the next 1000 is 72000 + 1000 = 73000.
        assertEquals(List.of(1000L, 25000L, 73000L), timeskip("day", 999, 1000, 50500));
    }

    @Test
    void timeskipNightGoesToTheNextTick13000InEveryLevel() throws Exception {
        // 12999 goes to 13000, while 13000 and 13001 both go to 37000, which is 24000 + 13000.
        assertEquals(List.of(13000L, 37000L, 37000L), timeskip("night", 12999, 13000, 13001));
    }

    @Test
    void unequipArmorStoresTheArmourOrDropsItWhenTheInventoryIsFull() throws Exception {
        // The host player's four iron pieces must end up in the inventory items, from helmet to
        // boots. The second host first adds 36 dirt stacks through m_36054_, after which all four
        // pieces appear as level entities instead.
        host.run("xtracommands unequiparmor");
        assertEquals("[minecraft:iron_helmet, minecraft:iron_chestplate, minecraft:iron_leggings, minecraft:iron_boots]", host.player.m_150109_().items.toString());
        assertTrue(host.player.m_6844_(EquipmentSlot.FEET).isEmpty());
        Main full = new Main(0.5, 64, 0.5);
        for (int i = 0; i < 36; i++)
            full.player.m_150109_().m_36054_(new ItemStack(new Item("minecraft:dirt")));
        full.run("xtracommands unequiparmor");
        assertEquals(4, full.player.m_9236_().entities.size());
    }

    @Test
    void bothEffectsAreRegisteredUnderTheModId() {
        // Looks up both effects by their full ids, xtracommands:reverse and xtracommands:roll.
        assertInstanceOf(MobEffectReverse.class, ForgeRegistries.MOB_EFFECTS.get("xtracommands:reverse"));
        assertInstanceOf(MobEffectRoll.class, ForgeRegistries.MOB_EFFECTS.get("xtracommands:roll"));
    }

    @Test
    void aNewConfigGetsBothDefaultsAndAReloadReplacesTheList(@TempDir Path dir) throws Exception {
        // Loading a missing file writes one with the defaults, including the template comment, and
        // a template list of tough and enchanted. The duplicate file keeps both Dup and dup, and
        // the test expects DUP to find Dup's {a:1}. Because TEMPLATES is static, this reload
        // changes it for whatever runs later in the same JVM.
        Config.loadConfig(Config.COMMON_CONFIG, dir.resolve("new.toml"));
        assertTrue(Files.readString(dir.resolve("new.toml")).contains("#Templates for NBT attributes"));
        assertEquals(List.of("tough", "enchanted"), XtraCommands.TEMPLATES.templates.stream().map(t -> t.template_name).toList());
        Files.writeString(dir.resolve("dup.toml"), "[templates.templates]\ntemplates = [[\"Dup\", \"{a:1}\"], [\"dup\", \"{a:2}\"]]\n");
        Config.loadConfig(Config.COMMON_CONFIG, dir.resolve("dup.toml"));
        assertEquals(2, XtraCommands.TEMPLATES.templates.size());
        assertEquals("{a:1}", XtraCommands.TEMPLATES.applyTemplate("DUP", "").toString());
    }

    @Test
    void aTemplateAddedToTheConfigFileIsUsedAfterARestart() throws Exception {
        // Edits config/xtracommands-common.toml under the working directory, adding a fast
        // template before the list's closing ]] and line end. A fresh host then fills its two %s
        // with 2.5 and 7.
        Path file = Path.of("config", "xtracommands-common.toml");
        Files.writeString(file, Files.readString(file).replace("]]\n", "], [\"fast\", \"{Speed:%sf,Tag:%s}\"]]\n"));
        Main h = run(0.5, 64, 0.5, "xtracommands summonnamed skeleton Zip {} fast \"2.5,7\"");
        Entity e = h.player.m_9236_().entities.get(0);
        assertEquals("{Speed:2.5f,Tag:7,id:\"minecraft:skeleton\"}", e.nbt.toString());
    }

    @Test
    void templateApplyFillsInOrderAndKeepsValuesAsWritten() {
        // The values are split at commas and fill the placeholders in order. The fourth value,
        // extra, is unused, and $1 and the backslashes go in unchanged. A template with one
        // placeholder and an empty value string gives null.
        Template template = new Template("t", "{a:%s,b:\"%s\",c:\"%s\"}");
        assertEquals("{a:1,b:\"$1\",c:\"x\\\\y\"}", template.apply("1,$1,x\\\\y,extra").toString());
        assertNull(new Template("t", "{a:%s}").apply(""));
    }
}
